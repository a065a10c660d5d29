/*
 * One travel leg, given by departure and arrival airports and departure date as strings.
 */
package com.obvazo.passenger.data.rest.trip

data class TravelSegment(
    val arrivalAirport: String,
    val departureAirport: String,
    val departureDate: String,
)
