/*
 * Immutable holder for departure airport title, check-in place and time, and lounges; all fields
 * nullable.
 */
package com.obvazo.passenger.data.my

import com.obvazo.passenger.data.rest.flightinfo.FlightInfoLoungeItem

data class DepartureAirportInfo(
    val title: String?,
    val checkIn_location: String?,
    val checkIn_time: String?,
    val loungeList: List<FlightInfoLoungeItem>?
)
