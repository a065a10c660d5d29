/*
 * Turns a stream of errors into retry signals. The first error waits one second through
 * RetryDelay; the second error is logged and rethrown, which ends the retries.
 */
package com.obvazo.passenger.ui.pass

import io.reactivex.Flowable
import org.reactivestreams.Publisher
import timber.log.Timber

object RetryWithDelay : (Flowable<Throwable>) -> Publisher<*> {
    override fun invoke(errors: Flowable<Throwable>): Publisher<*> {
        return errors.zipWith(Flowable.range(1, 2)) { error, retryCount ->
            if (retryCount >= 2) {
                Timber.e("[탑승권]데이터 갱신실패 : $error")
                throw error
            }
            retryCount
        }.flatMap { RetryDelay(it) }
    }
}
