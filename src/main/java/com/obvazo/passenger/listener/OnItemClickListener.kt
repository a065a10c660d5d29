/*
 * onItemClick must be implemented; onCheckBoxClick has an empty default body, so implementers may
 * skip it.
 */
package com.obvazo.passenger.listener

interface OnItemClickListener {
    fun onItemClick(item: String)

    fun onCheckBoxClick(data: Any?, isSelected: Boolean) {}
}
