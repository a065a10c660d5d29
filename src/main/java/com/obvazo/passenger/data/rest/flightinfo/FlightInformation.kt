/*
 * Wraps a nullable list of FlightDetailsList entries, so callers must handle a missing list as
 * well as an empty one.
 */
package com.obvazo.passenger.data.rest.flightinfo

data class FlightInformation(
	val flightDetailsList: List<FlightDetailsList>?
)
