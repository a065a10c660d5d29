package com.obvazo.passenger.data.rest.airportpreview

import com.google.gson.annotations.SerializedName

/**
 * 공항 주차장 혼잡도 정보 Wrapper
 */
data class ParkingAvailabilityItem(
    @SerializedName("parkingAirportName") val parkingAirportName: String?, // 주차공항명
    @SerializedName("parkingCapacity") val parkingCapacity: String?,      // 주차용량
    @SerializedName("updateDate") val updateDate: String?,                // 업데이트 일자
    @SerializedName("updateTime") val updateTime: String?,                // 업데이트 시간
    @SerializedName("enteredVehicleCount") val enteredVehicleCount: String?, // 입차차량대수
    @SerializedName("exitedVehicleCount") val exitedVehicleCount: String?,   // 출차차량대수
    @SerializedName("parkedVehicleCount") val parkedVehicleCount: String?,  // 주차차량대수
    @SerializedName("parkingAirportCode") val parkingAirportCode: String?,   // 주차공항 코드
    @SerializedName("parkingCongestionCode") val parkingCongestionCode: String? // 혼잡도 코드
)
