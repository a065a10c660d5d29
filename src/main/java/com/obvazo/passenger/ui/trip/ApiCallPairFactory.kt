package com.obvazo.passenger.ui.trip

import com.google.gson.JsonElement
import com.obvazo.passenger.data.rest.trip.TravelGuideResponse
import retrofit2.Response

/**
 * API 호출 쌍 팩토리 클래스
 * 
 * 여행 가이드 API와 항공권 API의 응답을 쌍으로 만드는
 * 팩토리 로직을 캡슐화합니다.
 */
internal class ApiCallPairFactory : (List<TravelGuideResponse>, Response<out JsonElement>) -> 
    Pair<List<TravelGuideResponse>, Response<out JsonElement>> {
    /**
     * Both results are paired unchanged so TravelGuideListHandler receives them as one value.
     */
    override fun invoke(
        travelGuideList: List<TravelGuideResponse>,
        boardingPassUpdateResponse: Response<out JsonElement>
    ): Pair<List<TravelGuideResponse>, Response<out JsonElement>> = 
        travelGuideList to boardingPassUpdateResponse
}
