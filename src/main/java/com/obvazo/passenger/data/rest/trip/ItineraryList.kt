/*
 * Holds one flight segment as an immutable record of carrier, flight, airport, terminal, schedule,
 * cabin and status values. Kotlin's data class derives equality, hashCode, toString and copy from
 * these constructor properties, so two segments with identical values compare equal.
 */
package com.obvazo.passenger.data.rest.trip

/**
 * Dates and times stay unparsed strings, scheduled and estimated ones in separate fields. Nullable
 * fields such as cancelled, delayed and status need null checks before use, while the remaining
 * properties can never hold null.
 */
data class ItineraryList (
    val aircraft             : String,
    val arrivalAirport       : String,
    val arrivalDate          : String?,
    val arrivalTerminal      : String,
    val arrivalTime          : String?,
    val bookingClass         : String,
    val cabinClass           : String,
    val cancelled            : Boolean?,
    val carrierCode          : String,
    val carrierNumber        : String,
    val couponNumber         : String?,
    val dayChangeIndicator   : String?,
    val delayed              : Boolean?,
    val departureAirport     : String,
    val departureDate        : String,
    val departureTerminal    : String,
    val departureTime        : String,
    val domestic             : String,
    val flightNumber         : String,
    val numberOfStop         : String,
    val operatingAirlineCode : String?,
    val otherAirlineCode     : String,
    val stTatooNumber        : String,
    val status               : List<String>?,
    val suffix               : String?,
    val isItinerary          : Boolean?,
    val departureEstimatedDate: String?,
    val departureEstimatedTime: String?,
    val arrivalEstimatedDate: String?,
    val arrivalEstimatedTime: String?
)
