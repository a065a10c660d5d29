/*
 * A tab click callback that passes an item of any type and its position.
 */
package com.obvazo.passenger.listener

interface OnTabClickListener {
    fun onClick(item: Any, position: Int)
}
