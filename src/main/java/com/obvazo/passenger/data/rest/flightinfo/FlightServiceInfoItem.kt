/*
 * Gson-mapped entry with departure and arrival airport codes and a service type, each left null
 * when absent from the JSON.
 */
package com.obvazo.passenger.data.rest.flightinfo

import com.google.gson.annotations.SerializedName

data class FlightServiceInfoItem(
    @SerializedName("departureAirportCd") val departureAirportCd: String?,
    @SerializedName("arrivalAirportCd") val arrivalAirportCd: String?,
    @SerializedName("serviceType") val serviceType: String?
)
