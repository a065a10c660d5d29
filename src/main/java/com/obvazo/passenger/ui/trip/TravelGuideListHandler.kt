/*
 * Handles the paired travel guide and boarding pass update results. It applies the boarding pass
 * update for idList, then merges the first guide with the user's boarding pass and moves the DDAY
 * anchor to match the current time. Baggage processing runs last, and its completion callback
 * posts the guide list and clears loading.
 */
package com.obvazo.passenger.ui.trip

import android.content.Context
import com.google.gson.JsonElement
import com.obvazo.passenger.data.FlightInfoItinerary
import com.obvazo.passenger.data.rest.trip.TravelGuideResponse
import com.obvazo.passenger.util.Constants
import com.obvazo.passenger.util.SharedPreference
import com.obvazo.passenger.util.getBoardingPassByItinerary
import com.obvazo.passenger.util.getTargetTravelGuideCategory
import retrofit2.Response

/**
 * 여행 가이드 리스트 핸들러 클래스
 * 
 * 여행 가이드 데이터를 처리하고,
 * 탑승권 정보를 업데이트하며, 수하물 정보를 처리합니다.
 */
internal class TravelGuideListHandler(
    private val idList: List<String>,
    private val info: FlightInfoItinerary,
    private val context: Context,
    private val viewModel: TripViewModel
) : (Pair<List<TravelGuideResponse>, Response<out JsonElement>>?) -> Unit {
    
    /**
     * A null pair leaves both travels and response null, and they are passed on as null.
     */
    override fun invoke(pair: Pair<List<TravelGuideResponse>, Response<out JsonElement>>?) {
        val travels = pair?.first
        val response = pair?.second

        TripCommonUtils.handleBoardingPassUpdate(response, idList)

        // 여행 가이드 데이터 병합
        val travelGuide = travels?.getOrNull(0)
        val itinerary = info.getBoardingPassByItinerary()
        // Only a boarding pass whose card number equals the stored secretSN is used; otherwise it
        // is null.
        val boardingPass = itinerary?.firstOrNull { it.documentType == "boardingPass" && it.cardNumber == SharedPreference.secretSN }
        val (mergedTravelGuide, mergedBoardingPass) = TripCommonUtils.mergeTravelGuideData(context, info, travelGuide, boardingPass)

        // DDAY 카테고리 찾기
        val departureCode = info.departureAirport.orEmpty()
        // Missing airports become empty codes instead of null.
        val arrivalCode = info.arrivalAirport.orEmpty()
        
        // Skipped when the merged guide is null or has no DDAY category.
        mergedTravelGuide?.getTargetTravelGuideCategory(Constants.TravelGuideCategoryType.DDAY)?.let { ddayCategory ->
            // DDAY 네비게이션 포커스 처리
            with(viewModel) { ddayCategory.updateAnchoringByCurrentTime(departureCode, arrivalCode) }
        }

        // 수하물 정보 처리
        TripCommonUtils.processBaggageInfoIfNeeded(
            mergedTravelGuide,
            mergedBoardingPass,
            viewModel.repository,
            context,
            viewModel.getDisposable(),
            {
                // The travels list is posted from the incoming pair. Loading is cleared only in
                // this callback, so both steps depend on processBaggageInfoIfNeeded calling it.
                viewModel._travelGuideList.postValue(travels)
                viewModel._loading.postValue(false)
            }
        )
    }
}
