/*
 * Wraps the JSON "item" array as a list of flight status records, possibly null.
 */
package com.obvazo.passenger.data.rest.airportpreview

import com.google.gson.annotations.SerializedName

data class DomesticOutboundFlightStatusItems(
    @SerializedName("item")
    val item: List<DomesticOutboundFlightStatusItem>?,
)
