/*
 * Describes a location by type, airport, city, state and country, with every field nullable.
 */
package com.obvazo.passenger.data.rest.trip

data class JourneyLocation (
	val type: String?,
	val airportName: String?,
	val cityCode: String?,
	val cityName: String?,
	val stateCode: String?,
	val countryCode: String?
)
