package com.obvazo.passenger.ui.trip

import com.obvazo.passenger.data.rest.trip.ReservationItineraryInfo

internal object ReservationRecLocFormatter : (ReservationItineraryInfo?) -> CharSequence {
    override fun invoke(info: ReservationItineraryInfo?): CharSequence {
        // A null info or locator is shown as an empty string.
        return "${info?.reservationRecLoc ?: ""}"
    }

}
