package com.obvazo.passenger.ui.main

import io.reactivex.Flowable
import org.reactivestreams.Publisher
import java.util.concurrent.TimeUnit

// 휴일 정보 retry delay
// NOTE: - 5 sec delay
object HolidayInfoRetryDelay : (Int) -> Publisher<Long> {

    override fun invoke(retry: Int): Publisher<Long> {
        // Every retry waits 5 seconds whatever the retry number.
        return Flowable.timer(5, TimeUnit.SECONDS);
    }
}
