/*
 * Pairs each error from a failed boarding pass save with a running count to decide whether to
 * retry.
 */
package com.obvazo.passenger.ui.webview

import io.reactivex.Flowable
import org.reactivestreams.Publisher
import timber.log.Timber

// Retries once after a delay; the second error is rethrown.
object SaveBoardingPassSubscribeRetry : (Flowable<Throwable>) -> Publisher<*> {
    override fun invoke(errors: Flowable<Throwable>) =
        errors
            .zipWith(
                Flowable.range(1, 3)
            ) { ex, count ->
                when {
                    // Count 1 waits one second and then retries. Count 2 logs and rethrows, so the
                    // range's third value is never reached.
                    count >= 2 -> {
                        Timber.d("탑승권 저장실패")
                        throw ex
                    }
                    else -> count
                }
            }
            .flatMap { SaveBoardingPassRetryDelay.invoke(it) }
}
