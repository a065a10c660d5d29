/*
 * Logs a failed reservation-detail lookup with its locator, date and the names currently held in
 * the shared Ref holders. Only when last is true does it reset the view model, posting an empty
 * reservation detail, then an empty itinerary list, then null to the empty-view holder. Earlier
 * failures only log.
 */
package com.obvazo.passenger.ui.trip

import com.obvazo.passenger.data.rest.trip.emptyReservationDetail
import kotlin.jvm.internal.Ref
import timber.log.Timber

internal class FlightReservationDetailErrorCallback(
    private val reservationRecLoc: String,
    private val departureDate: String,
    private val firstName: Ref.ObjectRef<String>,
    private val lastName: Ref.ObjectRef<String>,
    private val last: Boolean,
    private val viewModel: TripViewModel) : (Throwable?) -> Unit {
    override fun invoke(error: Throwable?) {
        Timber.d("[예약여정조회-실패] PNR: $reservationRecLoc, date: $departureDate, firstName: ${firstName.element}, lastName: ${lastName.element}, error: ${error?.message}")
        if (last) {
            viewModel._reservationDetailData.postValue(emptyReservationDetail())
            viewModel._resultFlightItinerary.postValue(mutableListOf())
            viewModel._emptyView.postValue(null)
        }
    }
}
