/*
 * Holds date-time, estimated date-time, gate, location code and terminal, each a nullable string.
 */
package com.obvazo.passenger.data.rest.flightinfo

data class FlightEndPoint(
    val dateTime: String?,
    val estimatedDateTime: String?,
    val gate: String?,
    val locationCode: String?,
    val terminal: String?
)
