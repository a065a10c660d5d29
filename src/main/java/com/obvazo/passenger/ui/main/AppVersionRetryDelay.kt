package com.obvazo.passenger.ui.main

import io.reactivex.Flowable
import org.reactivestreams.Publisher
import java.util.concurrent.TimeUnit

// 앱 버전 체크 retry delay
// NOTE: - no delay
object AppVersionRetryDelay : (Int) -> Publisher<Long> {

    override fun invoke(retry: Int): Publisher<Long> {
        // A zero-second timer emits at once, so a retry resubscribes without waiting; retry is
        // unused.
        return Flowable.timer(0, TimeUnit.SECONDS);
    }
}
