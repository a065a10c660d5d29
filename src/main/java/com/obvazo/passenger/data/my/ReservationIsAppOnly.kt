/*
 * Pairs a guest's non-null last and first names with an optional ReservationDetail and an optional
 * JourneyResponse, which defaults to null when not given.
 */
package com.obvazo.passenger.data.my

import com.obvazo.passenger.data.rest.trip.JourneyResponse
import com.obvazo.passenger.data.rest.trip.ReservationDetail

data class ReservationIsAppOnly(
    val lastName: String,
    val firstName: String,
    val itemDetail: ReservationDetail?,
    val itemRetrieve: JourneyResponse? = null,
)
