/*
 * Wraps the JSON "items" array, which Gson reads into a nullable FlightInfo list.
 */
package com.obvazo.passenger.data.rest.airportpreview

import com.google.gson.annotations.SerializedName

data class BodyData(
    @SerializedName("items")
    val items: List<FlightInfo>?
)
