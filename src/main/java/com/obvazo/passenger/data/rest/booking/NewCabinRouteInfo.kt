/*
 * Carries one route's departure and ticketing date ranges, kept as strings, plus its
 * departure-arrival entries and flows.
 */
package com.obvazo.passenger.data.rest.booking

data class NewCabinRouteInfo(
    val routeId: String,
    val departureStartDate: String,
    val departureEndDate: String,
    val ticketingStartDate: String,
    val ticketingEndDate: String,
    val depArrList: List<DepArrInfo>,
    val flows: List<String>,
)
