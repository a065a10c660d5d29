/*
 * Gson-parsed token response holding access token, refresh token and expires_in; any absent key is
 * left null.
 */
package com.obvazo.passenger.data.rest.login

import com.google.gson.annotations.SerializedName

data class TokenInfo(
    @field:SerializedName("access_token")
    val access_token: String?,
    @field:SerializedName("refresh_token")
    val refresh_token: String?,
    @field:SerializedName("expires_in")
    val expires_in: Int?
)
