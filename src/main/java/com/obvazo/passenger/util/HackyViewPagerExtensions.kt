/*
 * A ViewPager whose only change is touch interception: when the parent's intercept fails, it
 * reports false, so the touch is left to child views.
 */
package com.obvazo.passenger.util

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class HackyViewPagerExtensions: ViewPager {
    constructor(context: Context): super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    // Swallows IllegalArgumentException from ViewPager's touch interception
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
       return try {
            super.onInterceptTouchEvent(ev)
        } catch (e: IllegalArgumentException) {
            false
        }
    }
}
