/*
 * Turns a stream of holiday info errors into a retry signal: each error is paired with a count
 * from 1 to 3, and counts below 3 are delayed by HolidayInfoRetryDelay.
 */
package com.obvazo.passenger.ui.main

import com.obvazo.passenger.data.rest.etc.HolidayInfo
import io.reactivex.Flowable
import io.reactivex.functions.BiFunction
import org.reactivestreams.Publisher

// 휴일 정보 retry handler
// NOTE: - max 3
class HolidayInfoRetryHandler constructor(private val callback: (HolidayInfo?) -> Unit ) : (Flowable<Throwable>) -> Publisher<*> {

    override fun invoke(errorFlowable: Flowable<Throwable>): Publisher<*> {
        return errorFlowable.zipWith(Flowable.range(1, 3), BiFunction { error: Throwable, retry: Int ->
            if (retry >= 3) {
                callback(null)
                throw error
            } else {
                retry
            }
        }).flatMap { HolidayInfoRetryDelay.invoke(it) };
    }

}
