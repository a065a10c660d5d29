/*
 * Adds a departure station code and a service provider to the BoardingPassRequest fields.
 */
package com.obvazo.passenger.data

data class BoardingPassRequestForSCI(
    val depStationCode: String,
    val sdsServiceProvider: String,
    val departureDate: String,
    val orderId: String,
    val travelers: List<BoardingPassRequestTraveler>
)
