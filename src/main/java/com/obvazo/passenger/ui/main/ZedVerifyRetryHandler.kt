/*
 * Maps the ZedVerify error stream to retry signals: the first error waits one second through
 * ZedVerifyRetryDelay, while the second sets the shared zedVerify flag to false and is rethrown,
 * ending retries.
 */
package com.obvazo.passenger.ui.main

import io.reactivex.Flowable
import io.reactivex.functions.BiFunction
import org.reactivestreams.Publisher

internal class ZedVerifyRetryHandler(
    private val shared: SharedViewModel,
) : Function1<Flowable<Throwable>, Publisher<*>> {
    override fun invoke(errors: Flowable<Throwable>): Publisher<*> {
        return errors
            .zipWith(Flowable.range(1, 3), BiFunction<Throwable, Int, Int> { error, retryCount ->
                when {
                    retryCount >= 2 -> {
                        shared.zedVerify = false
                        throw error
                    }
                    else -> retryCount
                }
            })
            .flatMap { ZedVerifyRetryDelay(it) }
    }
}
