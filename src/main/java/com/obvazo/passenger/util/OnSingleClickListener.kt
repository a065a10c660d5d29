package com.obvazo.passenger.util

import android.view.View
import java.util.concurrent.atomic.AtomicBoolean

/**
 *  클릭 빈도를 조정해주는 함수
 *
 * @param clickListener  : View.onClickListener   (Listener)
 * @param intervalMs  : Delay - Tap TIme (Default = 1000L)
 */
class OnSingleClickListener(
    private val clickListener: View.OnClickListener?,
    private val clickListener2: (() -> Unit)?,
    private val intervalMs: Long = 1000L
) : View.OnClickListener {
    private var canClick = AtomicBoolean(true)

    override fun onClick(v: View) {
        // getAndSet checks and locks in one step, so only the first tap in each interval gets
        // through.
        if (canClick.getAndSet(false)) {
            // Posted before the listener runs, so the lock is lifted even if the listener throws.
            v.postDelayed({ canClick.set(true) }, intervalMs)
            // clickListener wins when both are given; clickListener2 runs only when clickListener
            // is null.
            if(clickListener != null) clickListener.onClick(v)
            else clickListener2?.invoke()
        }
    }
}
