package com.obvazo.passenger.data.rest.booking

import com.google.gson.annotations.SerializedName

/**
 * [공통.공항] 공항 목록 조회
 * 공항 목록 조회
 */
data class AirportInfoList(
    @SerializedName("airportInfoList") val airportInfoList : List<AirportInfoListElement>
)
