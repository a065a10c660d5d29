/*
 * Pairs a departure station code with a ticket number; both may be null.
 */
package com.obvazo.passenger.data.realm

data class RemoveBoardingPass(
        val depStationCode: String?,
        val ticketNumber: String?
)
