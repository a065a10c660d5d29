/*
 * Update parameters in which orderId, departureDate and travelerList are required, while
 * departureAirport, sds and sdsServiceProvider may be null.
 */
package com.obvazo.passenger.data.realm

import com.obvazo.passenger.data.BoardingPassRequestTraveler

data class BoardingPassUpdateParam constructor(
    val orderId: String,
    val departureDate: String,
    val departureAirport: String?,
    val sdsServiceProvider: String?,
    val sds: Boolean?,
    val travelerList: List<BoardingPassRequestTraveler>
)
