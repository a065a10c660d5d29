/*
 * Holds mutable, nullable token and user info, so either may be reassigned later or absent.
 */
package com.obvazo.passenger.data.rest.login

import com.google.gson.annotations.SerializedName

data class SkypassInfo (
    @SerializedName("tokenInfo")
    var tokenInfo: TokenInfo?,
    @SerializedName("userInfo")
    var userInfo: UserInfo?
)
