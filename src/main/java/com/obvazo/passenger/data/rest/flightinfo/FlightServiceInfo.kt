/*
 * Gson-mapped wrapper holding the entries parsed from the "flightServiceInfo" JSON array.
 */
package com.obvazo.passenger.data.rest.flightinfo

import com.google.gson.annotations.SerializedName

data class FlightServiceInfo(
    @SerializedName("flightServiceInfo") val flightServiceInfo: List<FlightServiceInfoItem>
)
