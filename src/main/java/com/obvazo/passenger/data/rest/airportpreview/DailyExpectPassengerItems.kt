/*
 * Wraps the JSON "item" array; a missing array leaves item null.
 */
package com.obvazo.passenger.data.rest.airportpreview

import com.google.gson.annotations.SerializedName

data class DailyExpectPassengerItems(
    @SerializedName("item")
    val item: List<DailyExpectPassengerItem>?,
)
