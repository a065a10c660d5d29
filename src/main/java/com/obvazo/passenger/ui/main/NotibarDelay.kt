/*
 * Supplies a fixed five-second timer as a retry delay, whatever the retry count.
 */
package com.obvazo.passenger.ui.main

import io.reactivex.Flowable
import java.util.concurrent.TimeUnit

internal object NotibarDelay : (Int) -> Flowable<Long> {

    override fun invoke(retryCount: Int): Flowable<Long> = Flowable.timer(5, TimeUnit.SECONDS)
}
