/*
 * Carries search input fields; flightNumber defaults to null when omitted.
 */
package com.obvazo.passenger.data

data class FlightInputBody(
	val searchOption: String,
	val departureLocationCode: String,
	val arrivalLocationCode: String,
	val departureDate: Int,
	val businessOption: String,
	val flightNumber: String? = null,
)
