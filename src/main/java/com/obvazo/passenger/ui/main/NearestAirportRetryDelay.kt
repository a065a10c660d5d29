/*
 * Gives a two-second timer, ignoring the retry number, as the pause before each nearest-airport
 * retry.
 */
package com.obvazo.passenger.ui.main

import io.reactivex.Flowable
import org.reactivestreams.Publisher
import java.util.concurrent.TimeUnit

internal object NearestAirportRetryDelay : Function1<Int, Publisher<out Long>> {
    override fun invoke(it: Int): Publisher<out Long> {
        return Flowable.timer(2, TimeUnit.SECONDS)
    }
}
