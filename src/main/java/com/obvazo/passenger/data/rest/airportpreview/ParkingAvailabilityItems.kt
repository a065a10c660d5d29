package com.obvazo.passenger.data.rest.airportpreview

import com.google.gson.annotations.SerializedName

/**
 * 상세 주차 데이터 정보 Wrapper
 */
data class ParkingAvailabilityItems(
    @SerializedName("item") val item: List<ParkingAvailabilityItem>?
)
