/*
 * Maps the home-to-airport preview reply from JSON through Gson key names. The five nullable
 * overrides satisfy BaseResponse, and the other fields hold the result code and message, the
 * needed time, and the flight and congestion details.
 */
package com.obvazo.passenger.data.rest.airportpreview

import com.google.gson.annotations.SerializedName

/**
 * Gson sets fields reflectively, so a missing key can leave a non-null field null.
 */
data class HomeToAirportResponse (
    @SerializedName("code") override val code: String?,
    @SerializedName("uuid") override val uuid: String?,
    @SerializedName("status") override val status: String?,
    @SerializedName("message") override val message: String?,
    @SerializedName("trace") override val trace: String?,

    @SerializedName("resultMsg")
    val resultMessage: String,

    @SerializedName("resultCd")
    val resultCode: String,

    @SerializedName("airportNeedTime")
    val airportNeedTime: String,

    @SerializedName("flyInfo")
    val flyInfo: FlyInfo,

    @SerializedName("pstnDrtnList")
    val pstnDrtnList: List<PstnDrtnList>,

    @SerializedName("congestionInfo")
    val congestionInfo: CongestionInfo,
) : BaseResponse
