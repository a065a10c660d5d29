package com.obvazo.passenger.data.realm

/**
 * One entry of the boarding-pass response's dictionaries.journeyElements, keyed by journey element id.
 */
data class JourneyElements(
    val flightId: String?,
    val boardingPassEligibility: BoardingPassEligibility?
)
