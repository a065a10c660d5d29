/*
 * Makes the layout both a nested-scrolling parent for its children (as a CoordinatorLayout) and a
 * nested-scrolling child of its own parent, through one NestedScrollingChildHelper. Each
 * nested-scroll callback from a child is passed upward in turn: start opens a scroll with the
 * outer parent, pre-scroll offers the distance to the outer parent first, the leftover scroll goes
 * up after the layout's own behaviors, and stop ends it.
 */
package com.obvazo.passenger.util

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.NestedScrollingChild
import androidx.core.view.NestedScrollingChildHelper

/** A CoordinatorLayout that passes its children's nested scrolling on to the parent it is nested in (the trip list inside a pager page). */
class NestedCoordinatorLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    CoordinatorLayout(context, attrs), NestedScrollingChild {
    /**
     * Enabled when built, so the dispatch calls reach the outer parent without any setter call
     * first.
     */
    private val helper = NestedScrollingChildHelper(this).also { it.isNestedScrollingEnabled = true }

    /**
     * The non-short-circuit `or` runs both calls, so the outer parent's scroll starts even when a
     * behavior accepts; true if either takes it.
     */
    override fun onStartNestedScroll(child: View, target: View, axes: Int, type: Int): Boolean =
        startNestedScroll(axes) or super.onStartNestedScroll(child, target, axes, type)

    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
        val parentConsumed = IntArray(2)
        // Example: dy = 30 and the outer parent takes 10, so consumed[1] = 10 and the layout's
        // behaviors see none of it; only when the parent takes nothing do they get the scroll.
        if (!dispatchNestedPreScroll(dx, dy, parentConsumed, null)) super.onNestedPreScroll(target, dx, dy, consumed, type)
        else { consumed[0] = parentConsumed[0]; consumed[1] = parentConsumed[1] }
    }

    override fun onNestedScroll(target: View, dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, type: Int) {
        super.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type)
        // Sends the same consumed and leftover amounts upward once the layout's own behaviors have
        // seen them.
        dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, null)
    }

    override fun onStopNestedScroll(target: View, type: Int) {
        super.onStopNestedScroll(target, type)
        stopNestedScroll()
    }

    override fun setNestedScrollingEnabled(enabled: Boolean) { helper?.isNestedScrollingEnabled = enabled }
    override fun isNestedScrollingEnabled(): Boolean = helper.isNestedScrollingEnabled
    override fun startNestedScroll(axes: Int): Boolean = helper.startNestedScroll(axes)
    override fun stopNestedScroll() = helper.stopNestedScroll()
    override fun hasNestedScrollingParent(): Boolean = helper.hasNestedScrollingParent()
    override fun dispatchNestedScroll(dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, offsetInWindow: IntArray?): Boolean =
        helper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow)
    override fun dispatchNestedPreScroll(dx: Int, dy: Int, consumed: IntArray?, offsetInWindow: IntArray?): Boolean =
        helper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow)
    override fun dispatchNestedFling(velocityX: Float, velocityY: Float, consumed: Boolean): Boolean = helper.dispatchNestedFling(velocityX, velocityY, consumed)
    override fun dispatchNestedPreFling(velocityX: Float, velocityY: Float): Boolean = helper.dispatchNestedPreFling(velocityX, velocityY)
}
