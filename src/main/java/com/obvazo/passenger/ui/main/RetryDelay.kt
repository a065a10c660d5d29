/*
 * Supplies a fixed one-second wait between retries, whatever the retry count.
 */
package com.obvazo.passenger.ui.main

import io.reactivex.Flowable
import java.util.concurrent.TimeUnit

internal object RetryDelay : (Int) -> Flowable<Long> {

    override fun invoke(retryCount: Int): Flowable<Long> = Flowable.timer(1, TimeUnit.SECONDS)
}
