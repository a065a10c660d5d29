package com.obvazo.passenger.util

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * Lets a drag that starts on one axis keep that axis: once the RecyclerView starts dragging, a move
 * more along the other axis stops its scroll, so nested horizontal and vertical lists don't both move.
 */
class SingleScrollDirectionEnforcer : RecyclerView.OnItemTouchListener {
    private var scrollPointerId = -1
    private var initialTouchX = 0f
    private var initialTouchY = 0f
    private var checked = false

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        when (e.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                scrollPointerId = e.getPointerId(0)
                initialTouchX = e.x
                initialTouchY = e.y
                checked = false
            }
            MotionEvent.ACTION_MOVE -> {
                val index = e.findPointerIndex(scrollPointerId)
                if (index >= 0 && !checked && rv.scrollState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    checked = true
                    val dx = abs(e.getX(index) - initialTouchX)
                    val dy = abs(e.getY(index) - initialTouchY)
                    val layoutManager = rv.layoutManager ?: return false
                    val horizontal = layoutManager.canScrollHorizontally()
                    if (horizontal != layoutManager.canScrollVertically() && (if (horizontal) dy > dx else dx > dy)) {
                        rv.stopScroll()
                    }
                }
            }
        }
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
}
