/*
 * Gson maps the JSON key reservationList onto this list of entries.
 */
package com.obvazo.passenger.data.rest.trip

import com.google.gson.annotations.SerializedName

data class  ReservationList(
    @SerializedName("reservationList")
    val reservationList: List<ReservationListElement>
)
