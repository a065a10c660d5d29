/*
 * Groups a departure date, two names and a reservation locator, all required and non-null.
 */
package com.obvazo.passenger.data.my

data class StringFour(
    val departureDate: String,
    val firstName: String,
    val lastName: String,
    val reservationRecLoc: String
)
