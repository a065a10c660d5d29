/*
 * A click callback with an Int type code and an item of any type, which the implementer
 * interprets.
 */
package com.obvazo.passenger.listener

interface OnAnyClickListener {
    fun onClick(type: Int, item: Any)
}
