/*
 * Immutable holder for one flight's codes, status flags, meals, stops and nested endpoint and
 * performance data; every property is nullable, so readers must handle absent values.
 */
package com.obvazo.passenger.data.realm

/**
 * No property has a default, so each constructor call passes all eighteen arguments, though any
 * may be null.
 */
data class FlightData(
    val aircraftCode: String?,
    val aircraftOwnerAirlineCode: String?,
    val aircraftOwnerAirlineName: String?,
    val arrival: FlightEndPoint?,
    val departure: FlightEndPoint?,
    val duration: String?,
    val flightStatus: String?,
    val isOpenSegment: Boolean?,
    val isSubjectToGovernmentApproval: Boolean?,
    val marketingAirlineCode: String?,
    val marketingFlightNumber: String?,
    val meals: Meal?,
    val operatingAirlineCode: String?,
    val operatingAirlineFlightNumber: String?,
    val operatingAirlineName: String?,
    val performanceIndicator: FlightPerformanceIndicator?,
    val secureFlightIndicator: Boolean?,
    val stops: List<FlightStop>?
)
