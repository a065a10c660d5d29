package com.obvazo.passenger.ui.trip

import com.obvazo.passenger.data.rest.trip.ReservationItineraryInfo

internal object ReservationRecLocFormatter : (ReservationItineraryInfo?) -> CharSequence {
    override fun invoke(info: ReservationItineraryInfo?): CharSequence {
        // String templating turns a null info or locator into the text "null".
        return "${info?.reservationRecLoc}"
    }

}
