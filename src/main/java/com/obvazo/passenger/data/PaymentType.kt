package com.obvazo.passenger.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * 결제 수단 객체
 */
data class PaymentType(
    @Expose
    @SerializedName("code")
    val code: String,
    @Expose
    @SerializedName("name")
    val name: String,
    @Expose
    @SerializedName("domestic")
    val domestic: String,
    @Expose
    @SerializedName("regionCode")
    val regionCode: String,
)
