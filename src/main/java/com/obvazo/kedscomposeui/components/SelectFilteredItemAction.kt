/*
 * Click action that logs the filtered item at index, then reports the index and that item to
 * onSelectItemIndex; an out-of-range index throws.
 */
package com.obvazo.kedscomposeui.components

import android.util.Log

internal class SelectFilteredItemAction(
    private val filteredList: List<Any>,
    private val index: Int,
    private val onSelectItemIndex: (Int, Any) -> Unit,
) : () -> Unit {
    override fun invoke() {
        Log.d("AirportSearchList", "item = ${filteredList[index]}")
        onSelectItemIndex(index, filteredList[index])
    }
}
