package com.obvazo.passenger.data.my

// MY - 항공권조회
data class FlightSearchItem(
    val searchOption: String,
    val departureLocationCode: String,
    val arrivalLocationCode: String,
    val departureDate: Int,
    val flightNumber: String? = null,
    val businessOption: String? = null,
)
