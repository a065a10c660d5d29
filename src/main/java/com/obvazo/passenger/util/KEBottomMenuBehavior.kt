package com.obvazo.passenger.util

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.view.ScrollingView
import com.google.android.material.behavior.HideBottomViewOnScrollBehavior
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

/**
 * Behaviour of the bottom menu bar inside MainActivity's CoordinatorLayout: the bar slides away
 * while content scrolls on and comes back when it scrolls back. Screens whose lists are not
 * nested-scrolling children (the More menu) forward their scrolls to it.
 */
class KEBottomMenuBehavior(context: Context? = null, attrs: AttributeSet? = null) : HideBottomViewOnScrollBehavior<View>(context, attrs)
