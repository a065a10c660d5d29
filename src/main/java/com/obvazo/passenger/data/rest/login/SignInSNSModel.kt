/*
 * Gson names match the properties; snsTypeCode becomes "NAV" only when omitted, so passing null
 * explicitly keeps it null.
 */
package com.obvazo.passenger.data.rest.login

import com.google.gson.annotations.SerializedName

data class SignInSNSModel(
    @SerializedName(value = "app") val app: Boolean?,
    @SerializedName(value = "idToken") val idToken: String?,
    @SerializedName(value = "snsTypeCode",)
    val snsTypeCode: String? = "NAV"
)
