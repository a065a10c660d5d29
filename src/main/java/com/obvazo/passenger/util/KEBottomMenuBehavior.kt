package com.obvazo.passenger.util

import android.view.View
import androidx.core.view.ScrollingView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Returns null when unknown: the view is not a RecyclerView with a LinearLayoutManager, no item is
 * completely visible, or there is no adapter.
 */
fun ScrollingView.isScrolledToBottom(): Boolean? {
    return if (this is RecyclerView && this.layoutManager is LinearLayoutManager) {
        val lastVisibleItemPosition = (layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition()
        if (lastVisibleItemPosition == RecyclerView.NO_POSITION) {
            null
        } else {
            adapter?.let {
                // For example, item 9 fully visible with 10 items means the bottom.
                lastVisibleItemPosition + 1 == it.itemCount
            }
        }
    } else if (this !is RecyclerView && this is View) {
        !canScrollVertically(1)
    } else {
        null
    }
}
