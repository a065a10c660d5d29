/*
 * Holds flight lookup fields as nullable strings; only tripType has a default, an empty string.
 */
package com.obvazo.passenger.data.js

data class FlightStatus(
    val departureDate: String?,
    val arrivalDate: String?,
    val flightNumber: String?,
    val departure: String?,
    val arrival: String?,
    val isSchedule: String?,
    val isApp: String?,
    val tripType: String? = ""
)
