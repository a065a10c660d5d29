package com.obvazo.passenger.ui.trip

import android.text.TextUtils
import com.obvazo.passenger.data.rest.flightinfo.SearchFlightResult
import com.obvazo.passenger.util.toIntDefaultValue

/**
 * 항공편 검색 결과 핸들러 클래스
 * 
 * 항공편 검색 결과를 처리하고,
 * 비행편 번호 필터링 및 비행 정보 필터링을 담당합니다.
 */
internal class SearchFlightResultHandler(
    private val flightNumber: String?,
    private val viewModel: TripViewModel
) : (SearchFlightResult) -> Unit {
    
    /**
     * 항공편 검색 결과를 처리합니다.
     * 
     * @param searchFlightResult API에서 받은 항공편 검색 결과
     */
    override fun invoke(searchFlightResult: SearchFlightResult) {
        val listEntities = searchFlightResult.scheduleInformation?.flightInformation?.flightDetailsList

        // 필터링된 비행편 리스트
        val filteringCodeShareList = if (flightNumber.isNullOrEmpty()) {
            // Kept numbers are an optional KE prefix, 1–4 digits and an optional 1–2 letter
            // suffix, such as "KE123A" or "85". Numbers that parse to 3000 or more, or fall back
            // to the 3000 default, are dropped. Products C, S and E are dropped, as are cleared
            // flights.
            listEntities?.filter { entity ->
                // 비행편 번호가 없으면 편명 형식과 운항 상태로만 필터링
                entity.flightNumber?.let { Regex("^(KE)?[0-9]{1,4}([A-Z]{1,2})?$").matches(it) } == true &&
                        entity.flightNumber.toIntDefaultValue(3000) < 3000 &&
                        entity.productIndicators != "C" &&
                        entity.productIndicators != "S" &&
                        entity.productIndicators != "E" &&
                        entity.scheduleFlightUIInfoMsOutVo?.flightStatus != "cleared"
            }
        } else {
            // 숫자로만 된 비행편 번호는 3자리로 포매팅
            val formattedFlightNumber = flightNumber.let { flightNo ->
                if (!flightNo.contains("KE") && TextUtils.isDigitsOnly(flightNo)) {
                    // Digit-only input is zero-padded for the contains match, so "7" becomes "007"
                    // and "85" becomes "085".
                    val number = flightNo.toInt()
                    String.format("%03d", number)
                } else {
                    flightNo
                }
            }

            // 항공편 번호로 필터링
            listEntities?.filter { entity ->
                entity.flightNumber?.contains(formattedFlightNumber) == true &&
                        entity.flightNumber.toIntDefaultValue(3000) < 3000 &&
                        entity.scheduleFlightUIInfoMsOutVo?.flightStatus != "cleared"
            }
        }

        // 결과 업데이트
        if ((filteringCodeShareList?.size ?: 0) > 0) {
            viewModel._searchFlightResult.postValue(filteringCodeShareList)
        } else {
            viewModel._searchFlightResult.postValue(null)
        }
        // Loading is cleared after the result has been posted.
        viewModel._loading.postValue(false)
    }
}
