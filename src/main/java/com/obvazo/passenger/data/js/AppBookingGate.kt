/*
 * Holds booking inputs as mutable, nullable strings, so dates and flags stay unparsed text.
 */
package com.obvazo.passenger.data.js

data class AppBookingGate(
    var bookingType: String?,
    var tripType: String?,
    var departure: String?,
    var arrival: String?,
    var isLoginMendatory: String?,
    var departureDate: String?,
    var returnDate: String?,
    var cabinClass: String?,
)
