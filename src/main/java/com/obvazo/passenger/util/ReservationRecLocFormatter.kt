/*
 * Maps itinerary info to the text of its reservationRecLoc, matching a CharSequence transform
 * signature.
 */
package com.obvazo.passenger.util

import com.obvazo.passenger.data.rest.trip.ReservationItineraryInfo

internal object ReservationRecLocFormatter :
    Function1<ReservationItineraryInfo, CharSequence> {
    override fun invoke(it: ReservationItineraryInfo): CharSequence =
        it.reservationRecLoc.toString()
}
