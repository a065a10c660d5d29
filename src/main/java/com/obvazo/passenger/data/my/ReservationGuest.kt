/*
 * Guest fields for looking up a reservation; all four are nullable Strings.
 */
package com.obvazo.passenger.data.my

data class ReservationGuest(
    val departureDate: String?,
    val firstName: String?,
    val lastName: String?,
    val reservationNumber: String?
)
