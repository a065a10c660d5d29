/*
 * Ignores the retry count and returns a one-second timer, so every retry waits the same time.
 */
package com.obvazo.passenger.ui.pass

import io.reactivex.Flowable
import org.reactivestreams.Publisher
import java.util.concurrent.TimeUnit

object RetryDelay : (Int) -> Publisher<out Long> {
    override fun invoke(it: Int): Publisher<out Long> {
        return Flowable.timer(1, TimeUnit.SECONDS)
    }
}
