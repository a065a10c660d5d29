/*
 * Carries one flight stop as a value object whose nine properties are all nullable, so missing
 * data is simply null.
 */
package com.obvazo.passenger.data.realm

/**
 * Equality and hashing compare every property; arrival and departure date-times stay unparsed
 * strings.
 */
data class FlightStop(
    val aircraftCode: String?,
    val aircraftOwnerAirlineCode: String?,
    val aircraftOwnerAirlineName: String?,
    val arrivalDateTime: String?,
    val departureDateTime: String?,
    val departureTerminal: String?,
    val duration: Int?,
    val isChangeOfGauge: Boolean?,
    val locationCode: String?
)
