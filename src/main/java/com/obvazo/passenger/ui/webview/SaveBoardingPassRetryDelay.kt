/*
 * Supplies a one-second delay before each retry. The count passed in is ignored.
 */
package com.obvazo.passenger.ui.webview

import io.reactivex.Flowable
import org.reactivestreams.Publisher
import java.util.concurrent.TimeUnit

object SaveBoardingPassRetryDelay : (Int) -> Publisher<out Long> {
    override fun invoke(count: Int): Publisher<out Long> = Flowable.timer(1, TimeUnit.SECONDS)
}
