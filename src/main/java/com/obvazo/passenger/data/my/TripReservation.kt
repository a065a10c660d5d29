/*
 * Holds one trip reservation as mutable, nullable strings.
 */
package com.obvazo.passenger.data.my

/**
 * Every property is a nullable var, so callers must handle null and may reassign any field after
 * construction.
 */
data class TripReservation (
    var reservationRecLoc: String?, //예약번호
    var fromAirport: String?,
    var toAirport: String?,
    var reservationDate: String?,
    var lastName: String?,
    var firstName: String?,
    var dest:String?,
    var st: String?,
    var pt: String?,
    var hl: String?
)
