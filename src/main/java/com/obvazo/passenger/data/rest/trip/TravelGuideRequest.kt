/*
 * Request body pairing a reservation record locator with its segments; offline may be omitted.
 */
package com.obvazo.passenger.data.rest.trip

data class TravelGuideRequest(
    val offline: String = "",
    val reservationRecLoc: String,
    val segList: List<TravelSegment>,
)
