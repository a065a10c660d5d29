/*
 * Pairs two nullable FlightEndPoint values, one for departure and one for arrival.
 */
package com.obvazo.passenger.data.rest.flightinfo

data class Flight(
    val departure: FlightEndPoint?,
    val arrival: FlightEndPoint?
)
