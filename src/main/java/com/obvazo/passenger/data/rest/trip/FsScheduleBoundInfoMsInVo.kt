/*
 * Holds one bound's two airports, its departure date as plain text, and a departure-bound flag.
 */
package com.obvazo.passenger.data.rest.trip

data class FsScheduleBoundInfoMsInVo(
    val arrivalAirport: String,
    val departureAirport: String,
    val departureDate: String,
    val departureBound: Boolean
)
