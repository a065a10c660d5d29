/*
 * Holds a card code and name read by Gson; either may be null.
 */
package com.obvazo.passenger.data.rest

import com.google.gson.annotations.SerializedName

data class CardAdapOutVo (
    @SerializedName("cardCode")
    val cardCode: String?,

    @SerializedName("cardName")
    val cardName: String?,
)
