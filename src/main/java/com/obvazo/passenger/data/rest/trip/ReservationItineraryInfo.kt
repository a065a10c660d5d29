/*
 * Carries one reservation's itinerary, holder name and lookup flags as plain strings, without
 * parsing any dates or times.
 */
package com.obvazo.passenger.data.rest.trip

/**
 * Every property has a default, so callers set only what they know and can derive variants with
 * copy.
 */
data class ReservationItineraryInfo(
            val debug: String? = null,
            val secretUI: String? = null,
            val reservationNumber: String? = null,
            val reservationRecLoc: String? = null,
            val isAppOnly : Boolean = false,
            val isRetrieve : Boolean = false,
            val carrierCode: String? = null,
            val carrierNumber: String? = null,
            val departureDate: String? = null,
            val departureTime: String? = null,
            val arrivalDate: String? = null,
            val arrivalTime: String? = null,
            val firstName: String? = null,
            val lastName: String? = null
)
