/*
 * Starts the animation of the child drawable a state change selects, checking for LottieDrawable
 * first and any other Animatable second.
 */
package com.obvazo.passenger.util

import android.graphics.drawable.Animatable
import android.graphics.drawable.StateListDrawable

import com.airbnb.lottie.LottieDrawable

class AnimationStateListDrawable : StateListDrawable() {
    override fun selectDrawable(index: Int): Boolean {
        val ret = super.selectDrawable(index)
        // super returns true only when the selected child changed, so repeated state updates with
        // the same child do not restart it.
        if (ret) {
            try {
                when (current) {
                    is LottieDrawable -> {
                        (current as LottieDrawable).start()
                    }
                    is Animatable -> {
                        (current as Animatable).start()
                    }
                }
            } catch (e: Exception) {
            }
        }
        return ret
    }

}
