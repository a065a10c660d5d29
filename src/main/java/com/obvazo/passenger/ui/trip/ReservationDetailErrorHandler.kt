/*
 * Turns a failed reservation-detail request's Throwable into a failed ResponseReservationDetail
 * carrying the error's message, logs it, then runs onComplete; either target is skipped when null.
 */
package com.obvazo.passenger.ui.trip

import com.obvazo.passenger.data.rest.trip.ResponseReservationDetail
import com.obvazo.passenger.util.SingleLiveEvent
import timber.log.Timber

internal class ReservationDetailErrorHandler(
    private val resultReservationDetail: SingleLiveEvent<ResponseReservationDetail>?,
    private val onComplete: (() -> Unit)?
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        resultReservationDetail?.postValue(
            ResponseReservationDetail(
                result = false,
                message = error.message
            )
        )
        Timber.d("[다른예약조회] 실패 $error")
        onComplete?.invoke()
    }
}
