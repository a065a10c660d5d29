/*
 * Groups FlightEstimateDate entries for one bound, which is identified by its two airports, its
 * departure date string and the departureBound flag.
 */
package com.obvazo.passenger.data.rest.trip

data class BoundEstimate(
        val arrivalAirport: String,
        val departureAirport: String,
        val departureDate: String,
        val departureBound: Boolean,
        val flightEstimateDateList : List<FlightEstimateDate>

)
