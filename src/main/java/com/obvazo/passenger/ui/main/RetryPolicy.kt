/*
 * Has the shape of an RxJava retryWhen handler. It pairs each error with a count from 1 to 3 and
 * waits one second through RetryDelay before a resubscribe.
 */
package com.obvazo.passenger.ui.main

import io.reactivex.Flowable
import io.reactivex.functions.BiFunction
import timber.log.Timber

internal object RetryPolicy : (Flowable<Throwable>) -> Flowable<*> {

    override fun invoke(errors: Flowable<Throwable>): Flowable<*> = errors
        .zipWith(Flowable.range(1, 3), BiFunction<Throwable, Int, Int> { error, retryCount ->
            Timber.d("[탑승권] 에러 발생 retryCount:$retryCount $error")
            // Count 2 rethrows, so the first error gets one retry after one second and the second
            // error ends the stream.
            if (retryCount >= 2) {
                Timber.e("[탑승권]데이터 갱신실패 : $error")
                throw error
            }
            retryCount
        })
        .flatMap { RetryDelay(it) }
}
