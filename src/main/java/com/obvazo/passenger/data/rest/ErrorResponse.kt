/*
 * Gson reads an error reply's code, uuid, status, message and trace into these nullable strings,
 * leaving absent keys null.
 */
package com.obvazo.passenger.data.rest

import com.google.gson.annotations.SerializedName

data class ErrorResponse (
    @SerializedName("code")
    val code: String?,

    @SerializedName("uuid")
    val uuid: String?,

    @SerializedName("status")
    val status: String?,

    @SerializedName("message")
    val message: String?,

    @SerializedName("trace")
    val trace: String?,

)
