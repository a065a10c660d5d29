/*
 * Wraps a journey reply: a nullable list of journeys plus nullable dictionaries.
 */
package com.obvazo.passenger.data.rest.trip

data class JourneyResponse(
    val data: List<JourneyData>?,
    val dictionaries: JourneyDictionary?
)
