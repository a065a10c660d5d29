/*
 * Only callType is required; every string field defaults to empty when omitted.
 */
package com.obvazo.passenger.data.my

data class TripCheckIn(
    val callType: Int,
    val reservationRecLoc : String = "",
    val departureDate: String = "",
    val lastName: String = "",
    val firstName: String = ""
)
