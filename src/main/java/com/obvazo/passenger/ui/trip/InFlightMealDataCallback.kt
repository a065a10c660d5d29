/*
 * Fills the meal slots of a flight service list from an in-flight meal response and posts the
 * result to the view model as a FlightServiceDetail. invoke works on a Gson deep copy of the list,
 * so the caller's items stay unchanged unless the copy fails and deepCopy hands back the
 * originals.
 */
package com.obvazo.passenger.ui.trip

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.obvazo.passenger.data.rest.flightinfo.FlightServiceDetail
import com.obvazo.passenger.data.rest.flightinfo.FlightServiceList
import com.obvazo.passenger.data.rest.flightinfo.InFlightMealMsOutVo
import com.obvazo.passenger.util.Constants
import timber.log.Timber

/**
 * 기내식 데이터 콜백 클래스
 * 
 * 기내식 API 응답을 처리하고,
 * 기존 서비스 상세 데이터에 기내식 메뉴를 추가하는 로직을 캡슐화합니다.
 */
internal class InFlightMealDataCallback(
    private val items: List<FlightServiceList>?,
    private val viewModel: TripViewModel
) : (InFlightMealMsOutVo) -> Unit {

    override fun invoke(vo: InFlightMealMsOutVo) {
        // With a null or empty meal list, the copied items are posted without any change.
        val adapterItems = if (!vo.hmpInflightMealMsOutVo.isNullOrEmpty()) {
            // 기내식 서비스 항목마다 displaySort 순번이 1씩 증가합니다.
            var menuIndex = 1
            // The mapIndexed index is ignored, because menuIndex counts only meal entries. If
            // items is null, the posted list is null.
            items?.let { deepCopy(it) }?.mapIndexed { _, data ->
                if (Constants.TRIP.MEAL.contains(data.data?.serviceCode)) {
                    // For example, the second meal entry gets the meals whose displaySort is 2,
                    // ordered by svsCrs.
                    data.inFlightMealList = vo.hmpInflightMealMsOutVo.filter { meal -> meal.displaySort == menuIndex }.sortedBy { meal -> meal.svsCrs }
                    menuIndex++
                }

                data
            }
        } else {
            items?.let { deepCopy(it) }
        }

        // An empty address is turned into null, so later code only has to check for null.
        val downloadPdfAddr = if (vo.downloadPdfAddr.isNullOrEmpty()) null else vo.downloadPdfAddr

        val flightServiceDetail = FlightServiceDetail(adapterItems, downloadPdfAddr, vo.imgUrl)

        // postValue lets this callback run off the main thread.
        viewModel._flightServiceDataWithMeal.postValue(flightServiceDetail)
    }

    /**
     * Gson 직렬화로 리스트를 깊은 복사합니다. 실패하면 원본을 반환합니다.
     */
    private fun deepCopy(list: List<FlightServiceList>): List<FlightServiceList> {
        val startTime = System.currentTimeMillis()
        return try {
            val type = object : TypeToken<List<FlightServiceList>>() {}.type
            // Any failure, including a null result that makes !! throw, is caught below and the
            // original list is used.
            Gson().fromJson<List<FlightServiceList>>(Gson().toJson(list), type)!!
        } catch (e: Exception) {
            list
        } finally {
            Timber.d("deepCopy elapsedTime:${System.currentTimeMillis() - startTime}")
        }
    }
}
