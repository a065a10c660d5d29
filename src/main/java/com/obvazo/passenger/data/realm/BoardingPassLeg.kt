/*
 * Groups departure and arrival endpoints, boarding time and gate, seat, lounges and services for
 * one leg; every field is nullable, so any may be absent.
 */
package com.obvazo.passenger.data.realm

data class BoardingPassLeg constructor(
    val arrival: FlightEndPoint?,
    val boardingDateTime: String?,
    val boardingGate: String?,
    val departure: FlightEndPoint?,
    val lounges: List<BoardingPassLounge>?,
    val seat: SeatmapSeatProperties?,
    val services: List<BoardingPassService>?
)
