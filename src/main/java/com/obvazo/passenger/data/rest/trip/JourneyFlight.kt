/*
 * Holds one flight segment, with departure and arrival each given as a JourneyFlightInfo.
 */
package com.obvazo.passenger.data.rest.trip

/**
 * No field has a default, so every argument must be passed, though any of them may be null.
 */
data class JourneyFlight (
	val marketingAirlineCode: String?,
	val operatingAirlineCode: String?,
	val operatingAirlineName: String?,
	val marketingFlightNumber: String?,
	val operatingAirlineFlightNumber: String?,
	val departure: JourneyFlightInfo?,
	val arrival: JourneyFlightInfo?,
	val aircraftCode: String?,
	val duration: Int?,
	val isOpenSegment: Boolean?,
	val secureFlightIndicator: Boolean?,
	val id: String?,
	val status: String?,
	val acceptanceStatus: String?,
	val operatingFlightNumber: String?,
	val isIATCI: Boolean?,
	val isPassive: Boolean?,
	val isPilgrimConfirmationRequired: Boolean?
)
