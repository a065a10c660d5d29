/*
 * Holds one bag's tracking record as nullable, mutable strings, including flight, airports,
 * status, and check-in and loading times.
 */
package com.obvazo.passenger.data.rest.trip

data class BaggageTrackingResponse(
    var baggageNumber: String?,
    var marketingCarrier: String?,
    var flightNumber: String?,
    var departureDate: String?,
    var boardPointAirportCode: String?,
    var offPointAirportCode: String?,
    var baggageStatus: String?,
    var loadingDateTime: String?,
    var checkinDateTime: String?
)
