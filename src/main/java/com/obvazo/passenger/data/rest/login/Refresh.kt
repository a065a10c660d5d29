/*
 * Pairs required token info with an optional salt flag that stays null when omitted.
 */
package com.obvazo.passenger.data.rest.login

import com.google.gson.annotations.SerializedName

data class Refresh(
    @SerializedName("tokenInfo")
    val tokenInfo: TokenInfo,
    @SerializedName("salt") val salt: Boolean? = null
)
