/*
 * Holds one endpoint's scheduled and estimated times as unparsed strings, plus location and
 * terminal.
 */
package com.obvazo.passenger.data.realm

data class FlightEndPoint(
    val dateTime: String?,
    val estimatedDateTime: String?,
    val locationCode: String?,
    val terminal: String?
)
