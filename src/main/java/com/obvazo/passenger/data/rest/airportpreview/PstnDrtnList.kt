/*
 * Maps one JSON object holding dep-prefixed and arr-prefixed code and id fields, plus
 * mvmnNeedTimesEx and orderNum, all kept as nullable strings.
 */
package com.obvazo.passenger.data.rest.airportpreview

import com.google.gson.annotations.SerializedName

/**
 * Because orderNum is a String, sorting on it compares text rather than numbers unless callers
 * parse it, and a missing key yields null.
 */
data class PstnDrtnList(
    @SerializedName("depTmnlCd")
    val depTmnlCd: String?,
    @SerializedName("depPstnCd")
    val depPstnCd: String?,
    @SerializedName("depPstnId")
    val depPstnId: String?,
    @SerializedName("depCode")
    val depCode: String?,
    @SerializedName("arrPstnCd")
    val arrPstnCd: String?,
    @SerializedName("arrPstnId")
    val arrPstnId: String?,
    @SerializedName("arrCode")
    val arrCode: String?,
    @SerializedName("mvmnNeedTimesEx")
    val mvmnNeedTimesEx: String?,
    @SerializedName("orderNum")
    val orderNum: String?
)
