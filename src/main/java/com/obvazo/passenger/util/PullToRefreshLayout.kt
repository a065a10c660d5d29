/*
 * Extends the library refresh layout with an optional check that can block its touch interception.
 */
package com.obvazo.passenger.util

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.dinuscxj.refresh.RecyclerRefreshLayout

class PullToRefreshLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RecyclerRefreshLayout(context, attrs) {

    var ignoreWhen: (() -> Boolean)? = null

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // True leaves touches to the child views, so no pull starts; a null or false check keeps
        // the library behavior.
        if (ignoreWhen?.invoke() == true) {
            return false
        }
        return super.onInterceptTouchEvent(ev)
    }
}
