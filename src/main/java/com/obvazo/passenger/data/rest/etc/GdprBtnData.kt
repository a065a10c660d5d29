/*
 * Gson model for one button; every field is nullable and mapped by @SerializedName to its
 * same-named JSON key.
 */
package com.obvazo.passenger.data.rest.etc

import com.google.gson.annotations.SerializedName

data class GdprBtnData(
    @SerializedName("clickButtonCd")
    val clickButtonCd: String?,
    @SerializedName("clickButtonNm")
    val clickButtonNm: String?,
    @SerializedName("displaySeq")
    val displaySeq: Int?,
    @SerializedName("displayYn")
    val displayYn: String?,
    @SerializedName("linkUrlAddress")
    val linkUrlAddress: String?
)
