/*
 * Holds one itinerary's route and times as plain data; transfer stops and original times are
 * optional and default to null.
 */
package com.obvazo.kedscomposeui.components

import java.time.Instant

/**
 * Callers must supply both endpoint city names and airport codes plus the two Instant times; every
 * other field has a default.
 */
data class ItineraryItem(
    val departureCityName: String,
    val departureAirportCode: String,
    val arrivalCityName: String,
    val arrivalAirportCode: String,
    val transfer1CityName: String? = null,
    val transfer1AirportCode: String? = null,
    val transfer2CityName: String? = null,
    val transfer2AirportCode: String? = null,
    val departureDateTime: Instant,
    val arrivalDateTime: Instant,
    val originalDepartureDateTime: Instant? = null,
    val originalArrivalDateTime: Instant? = null,
    val showDelayBadge: Boolean = false,
    val showPrimaryDateTime: Boolean = true,
)
