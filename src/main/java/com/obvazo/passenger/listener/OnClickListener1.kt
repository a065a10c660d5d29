/*
 * A single click callback that hands over one non-null item of any type.
 */
package com.obvazo.passenger.listener

interface OnClickListener1 {
    fun onClick(item: Any)
}
