/*
 * Ties one traveler to one flight through travelerId and flightId, and keeps the cabin and the
 * check-in, boarding-pass and boarding statuses as plain strings.
 */
package com.obvazo.passenger.data.rest.trip

data class JourneyElement(
    val id: String?,
    val travelerId: String?,
    val flightId: String?,
    val orderId: String?,
    val cabin: String?,
    val acceptanceEligibility: AcceptanceEligibility?,
    val checkInStatus: String?,
    val boardingPassEligibility: AcceptanceEligibility?,
    val boardingPassPrintStatus: String?,
    val boardingStatus: String?,
    val bookingStatusCode: String?,
    val isStandbyEarly: Boolean?
)
