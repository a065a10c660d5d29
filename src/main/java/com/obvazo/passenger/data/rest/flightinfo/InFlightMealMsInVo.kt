/*
 * Bundles route, class, flight and date fields; departureDate is never null.
 */
package com.obvazo.passenger.data.rest.flightinfo

data class InFlightMealMsInVo(
    val arrivalAirport: String? = null,
    val bookingClass: String?,
    val departureAirport: String? = null,
    val departureDate: String,
    val flightNumber: String?
)
