/*
 * Pairs a departure code with an arrival code; neither may be null.
 */
package com.obvazo.passenger.data.my

data class SearchFlightNumber(
    val departureCode: String,
    val arrivalCode: String,
)
