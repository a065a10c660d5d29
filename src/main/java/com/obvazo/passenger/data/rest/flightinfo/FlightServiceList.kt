/*
 * Holds an optional service, a title and a replaceable meal list; the image preloader treats a
 * null meal list as empty.
 */
package com.obvazo.passenger.data.rest.flightinfo

data class FlightServiceList(
    val data : FlightService?,
    val title: String? = null,
    var inFlightMealList : List<InFlightMeal>? = null,
)
