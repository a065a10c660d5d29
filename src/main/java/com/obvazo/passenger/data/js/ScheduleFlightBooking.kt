/*
 * Holds a date and an origin–destination pair of location codes, all nullable.
 */
package com.obvazo.passenger.data.js

data class ScheduleFlightBooking(
    val departureDate: String?,
    val originLocationCode: String?,
    val destinationLocationCode: String?
)
