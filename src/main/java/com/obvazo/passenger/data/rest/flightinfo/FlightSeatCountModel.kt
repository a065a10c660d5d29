/*
 * Carries a flight's seat count with its aircraft type, carrier code and flight number, each of
 * which may be null.
 */
package com.obvazo.passenger.data.rest.flightinfo

data class FlightSeatCountModel(
	val seatCount: Int?,
	val aircraftType: String?,
	val carrierCode: String?,
	val flightNumber: String?
)
