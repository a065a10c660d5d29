/*
 * Pairs a flight and carrier with bag tag numbers kept in one string, which is empty by default.
 */
package com.obvazo.passenger.data.rest.trip

data class BaggageTrackingText(
    var flightNumber: String?,
    var marketingCarrier: String?,
    var bagTagNumbers: String = ""
)
