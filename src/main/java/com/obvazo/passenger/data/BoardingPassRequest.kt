/*
 * Request body tying one order and departure date to its travelers.
 */
package com.obvazo.passenger.data

data class BoardingPassRequest(
    val departureDate: String,
    val orderId: String,
    val travelers: List<BoardingPassRequestTraveler>
)
