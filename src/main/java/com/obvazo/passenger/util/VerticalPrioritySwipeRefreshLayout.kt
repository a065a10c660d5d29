/*
 * Lets a SwipeRefreshLayout claim drags that are more vertical than horizontal by asking its
 * parent not to intercept them. A down event records the start point. Later move events compare
 * the distance along each axis against the touch slop until a drag is flagged. Whether to
 * intercept is still decided by SwipeRefreshLayout.
 */
package com.obvazo.passenger.util

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import unnamed.MotionEventInvoker
import unnamed.StringDecoder

class VerticalPrioritySwipeRefreshLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SwipeRefreshLayout(context, attrs)
{
    /**
     * These hold the start point of the current gesture. They are written on ACTION_DOWN and
     * subtracted from later move positions.
     */
    @JvmField var downX = 0f
    @JvmField var downY = 0f
    /**
     * Once this is true, move events skip the slope test, so the parent is asked at most once per
     * gesture.
     */
    @JvmField var isDragging = false
    /**
     * This is read once at construction. It is the distance in pixels that either axis must exceed
     * before a move counts as a drag.
     */
    @JvmField val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean
    {
        when (MotionEventInvoker.call(ev, MotionEventInvoker.GET_ACTION, arrayOfNulls<Any>(
            if (StringDecoder.decode(byteArrayOf(-46), 2049988611, 920129683, false).toInt() > 1) 1 else 0)) as Int)
        {
            MotionEvent.ACTION_DOWN ->
            {
                downX = MotionEventInvoker.call(ev, MotionEventInvoker.GET_X, arrayOfNulls<Any>(
                    if (StringDecoder.decode(byteArrayOf(-46), 2049988611, 920129683, false).toInt() > 1) 1 else 0)) as Float
                downY = MotionEventInvoker.call(ev, MotionEventInvoker.GET_Y, arrayOfNulls<Any>(
                    if (StringDecoder.decode(byteArrayOf(-46), 2049988611, 920129683, false).toInt() > 1) 1 else 0)) as Float
                isDragging = StringDecoder.decode(byteArrayOf(-46), 2049988611, 920129683, false).toInt() > 1
            }

            MotionEvent.ACTION_MOVE ->
            {
                if(!isDragging)
                {
                    val offsetX = (MotionEventInvoker.call(ev, MotionEventInvoker.GET_X, arrayOfNulls<Any>(
                        if (StringDecoder.decode(byteArrayOf(-46), 2049988611, 920129683, false).toInt() > 1) 1 else 0)) as Float) - downX
                    val absArgs = arrayOfNulls<Any>(
                        if (StringDecoder.decode(byteArrayOf(32), 1101379161, 202132630, 335223862, 216263656, false).toInt() > 0) 1 else 0)
                    absArgs[if (StringDecoder.decode(byteArrayOf(-46), 2049988611, 920129683, false).toInt() > 1) 1 else 0] = offsetX
                    // dx and dy are absolute distances from the down point. With touchSlop 8, dx 3
                    // and dy 20 pass the test below; dx 20 and dy 3 pass the slop check but fail
                    // dy > dx.
                    val dx = MotionEventInvoker.call(null, MotionEventInvoker.ABS, absArgs) as Float
                    val offsetY = (MotionEventInvoker.call(ev, MotionEventInvoker.GET_Y, arrayOfNulls<Any>(0)) as Float) - downY
                    val dy = MotionEventInvoker.call(null, MotionEventInvoker.ABS, arrayOf<Any?>(offsetY)) as Float
                    // A mostly vertical drag keeps the parent from intercepting the gesture
                    if ((dx > touchSlop || dy > touchSlop) && dy > dx)
                    {
                        isDragging = true
                        // When there is no parent, the request is skipped.
                        parent?.let{ MotionEventInvoker.call(it, MotionEventInvoker.REQUEST_DISALLOW_INTERCEPT_TOUCH_EVENT, arrayOf<Any?>(true)) }
                    }
                }
            }
        }
        // The return value always comes from SwipeRefreshLayout; this override only records state
        // and signals the parent.
        return super.onInterceptTouchEvent(ev)
    }
}
