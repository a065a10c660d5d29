/*
 * All five fields are non-null; flight number and departure date are Ints, the rest are Strings.
 */
package com.obvazo.passenger.data.rest.flightinfo

data class FlightInfoInputVo(
    val carrierCode: String,
    val flightNumber: Int,
    val departureAirport: String,
    val arrivalAirport: String,
    val departureDate: Int
)
