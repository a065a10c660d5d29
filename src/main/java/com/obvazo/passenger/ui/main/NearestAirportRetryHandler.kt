/*
 * Maps the nearest-airport error stream to retry signals: count 1 from range 1 to 3 waits two
 * seconds through NearestAirportRetryDelay, and the second error is rethrown, ending retries.
 */
package com.obvazo.passenger.ui.main

import io.reactivex.Flowable
import io.reactivex.functions.BiFunction
import org.reactivestreams.Publisher

internal object NearestAirportRetryHandler : Function1<Flowable<Throwable>, Publisher<*>> {
    override fun invoke(errors: Flowable<Throwable>): Publisher<*> {
        return errors
            .zipWith(Flowable.range(1, 3), BiFunction<Throwable, Int, Int> { error, retryCount ->
                when {
                    retryCount >= 2 -> throw error
                    else -> retryCount
                }
            })
            .flatMap { NearestAirportRetryDelay(it) }
    }
}
