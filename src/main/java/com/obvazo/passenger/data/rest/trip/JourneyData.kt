/*
 * Groups one journey's ID and type, its flight and journey-element references, travelers, baggage
 * and acceptance data; every property is nullable, so each needs a null check.
 */
package com.obvazo.passenger.data.rest.trip

data class JourneyData(
    val id: String?,
    val type: String?,
    val flights: List<JourneyId>?,
    val travelers: List<JourneyTraveler>?,
    val journeyElements: List<JourneyId>?,
    val baggages: List<JourneyBaggage>?,
    val acceptanceEligibility: AcceptanceEligibility?,
    val acceptance: Acceptance?,
    val isGroupBooking: Boolean?
)
