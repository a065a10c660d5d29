/*
 * Pairs an alias name with a reservation record locator, with Gson mapping the JSON keys.
 */
package com.obvazo.passenger.data.rest.trip

import com.google.gson.annotations.SerializedName

data class ReservationAlias(
    @SerializedName("aliasName")
    val aliasName: String,
    @SerializedName("reservationRecLoc")
    val reservationRecLoc: String
)
