/*
 * Holds an event participation value and its name, both nullable, as read by Gson.
 */
package com.obvazo.passenger.data.rest

import com.google.gson.annotations.SerializedName

data class EventAdapOutVo (
    @SerializedName("eventParticipation")
    val eventParticipation: String?,

    @SerializedName("eventParticipationName")
    val eventParticipationName: String?,
)
