/*
 * Holds one aircraft's amenity list and per-cabin seat counts and names.
 */
package com.obvazo.passenger.data.rest.flightinfo

/**
 * Every property defaults to null, so callers can set any subset; seat counts stay strings.
 */
data class AircraftAmenitiesVO(
    val carrierCode: String? = null,
    val aircraftType: String? = null,
    val flightNumber: String? = null,
    val amenityList: MutableList<String>? = null,
    val firstSeatCount: String? = null,
    val prestigeSeatCount: String? = null,
    val economySeatCount: String? = null,
    val totalSeatCount: String? = null,

    val firstSeatName: String? = null,
    val prestigeSeatName: String? = null
)
