/*
 * Holds one segment's airports, departure date and segmentTatoo, plus the guide categories
 * returned for it.
 */
package com.obvazo.passenger.data.rest.trip

data class TravelGuideResponse(
    val segmentTatoo: String,
    val departureAirport: String,
    val arrivalAirport: String,
    val departureDate: String,
    val travelGuideCategoryList: List<TravelGuideCategory>,
)
