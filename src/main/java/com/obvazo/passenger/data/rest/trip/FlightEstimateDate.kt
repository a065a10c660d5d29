/*
 * Estimated departure and arrival date-times for one carrier's flight, with a schedule action;
 * every field is nullable.
 */
package com.obvazo.passenger.data.rest.trip

data class FlightEstimateDate(
        val carrierCode: String?,
        val flightNumber: String?,
        val scheduleAction: String?,
        val estimateDepartureDateTime: String?,
        val estimateArrivalDateTime: String?
)
