/*
 * Request body whose three nullable fields are vars and stay mutable after construction.
 */
package com.obvazo.passenger.data.rest.trip

data class BaggageTrackingRequest(
    var bagTagNumber: String?,
    var departureDate: String?,
    var flightNumber: String?
)
