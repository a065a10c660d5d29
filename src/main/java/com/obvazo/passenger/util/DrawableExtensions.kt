/*
 * Suspends until Lottie has loaded the raw animation resource, then sets it as this drawable's
 * composition and resumes with the same drawable.
 */
package com.obvazo.passenger.util

import android.content.Context
import androidx.annotation.RawRes
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieDrawable
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

suspend fun LottieDrawable.initWithRawRes(context: Context, @RawRes rawRes: Int): LottieDrawable {
    return suspendCoroutine { cb ->
        LottieCompositionFactory.fromRawRes(context, rawRes).addListener {
            composition = it
            cb.resume(this)
        }
    }
}
