/*
 * Pairs a location code with a date-time and an estimated date-time, all kept as strings.
 */
package com.obvazo.passenger.data.rest.trip

data class JourneyFlightInfo (
	val locationCode: String?,
	val dateTime: String?,
	val estimatedDateTime: String?
)
