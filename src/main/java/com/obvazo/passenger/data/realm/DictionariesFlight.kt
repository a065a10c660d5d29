/*
 * Holds marketing and operating airline codes and flight numbers, plus departure and arrival
 * endpoints; every field is nullable.
 */
package com.obvazo.passenger.data.realm

data class DictionariesFlight(
    val marketingAirlineCode: String?,
    val operatingAirlineCode: String?,
    val marketingFlightNumber: String?,
    val operatingAirlineFlightNumber: String?,
    val departure: FlightEndPoint?,
    val arrival: FlightEndPoint?
)
