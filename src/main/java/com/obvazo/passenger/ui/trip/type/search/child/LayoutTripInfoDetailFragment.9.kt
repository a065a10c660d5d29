package com.obvazo.passenger.ui.trip.type.search.child

import android.graphics.Paint
import android.text.TextUtils
import android.view.View
import android.widget.CompoundButton
import com.obvazo.passenger.R
import com.obvazo.passenger.data.FlightInfoItinerary
import com.obvazo.passenger.data.realm.RealmManager
import com.obvazo.passenger.data.rest.flightinfo.FlightDetailsList
import com.obvazo.passenger.data.rest.trip.TripFlightInfo
import com.obvazo.passenger.databinding.LayoutTripinfoDetailBinding
import com.obvazo.passenger.ui.base.BaseFragment
import com.obvazo.passenger.ui.trip.TripViewModel
import com.obvazo.passenger.util.HD_hlang
import com.obvazo.passenger.util.checkDomestic
import com.obvazo.passenger.util.convertDate
import com.obvazo.passenger.util.toIntDefaultValue
import com.obvazo.passenger.util.visible
import com.obvazo.passenger.util.visibleGone
import com.obvazo.passenger.util.visibleStatus
import java.text.SimpleDateFormat
import java.util.Locale

@Deprecated("여행 가이드 화면 개편으로 사용안함.")
class LayoutTripInfoDetailFragment : BaseFragment<TripViewModel, LayoutTripinfoDetailBinding>(), View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    // 오프라인 모드용 항공편 정보
    private var offlineTripFlightInfo: TripFlightInfo? = null

    // 도착일 문자열
    private var weatherArrivalDayStr = ""

    private fun setSearchDetail(flightDetailListItem: FlightDetailsList) {
        // Departure and arrival use a date in yyyyMMdd followed by a time in HHmm, 12 digits in
        // all. Locale.ENGLISH keeps parsing independent of the device locale.
        val df = SimpleDateFormat("yyyyMMddHHmm", Locale.ENGLISH)

        // 지연, 결항 상태 초기화
        setAbnormalFlightStatusAtSearch(requireContext(), flightDetailListItem,
            binding.layoutStatus, binding.labelPrevStatus, binding.labelStatus, binding.imageNext)

        // 상태정보 GONE 처리 ( 출발/도착 지연 또는 결항 상태가 존재하느 경우 )
        binding.layoutStatus.visibleStatus(setVisibleStatus(flightDetailListItem))

        // 지연, 결항 링크
        binding.labelStatus.tag = getFlightStatusUrl(flightDetailListItem)
        // The tag holds the status URL and the underline marks the label as a link.
        binding.labelStatus.paintFlags = Paint.UNDERLINE_TEXT_FLAG

        // This has to run after setAbnormalFlightStatusAtSearch, which decides whether the
        // previous-status label is shown. The label only gets the link when it is visible.
        if (binding.labelPrevStatus.visibility == View.VISIBLE) {
            binding.labelPrevStatus.tag = getFlightStatusUrl(flightDetailListItem)
            binding.labelPrevStatus.paintFlags = Paint.UNDERLINE_TEXT_FLAG
        }

        // 항공편명
        binding.labelFlight1.text = flightDetailListItem.flightNumber.let {
            if (it.isNullOrEmpty()) {
                flightDetailListItem.aircraftName ?: "KE${flightDetailListItem.flightNumber}"
            } else {
                // KE123(+alphabet) / KE0012(+alphabet) / 123(+alphabet) / 0012(+alphabet)
                val pattern = "^(KE)?[0-9]{1,4}([A-Z]{1,2})?$"
                // A value that doesn't match the pattern falls back to the aircraft name, just as
                // an empty value does.
                if (!it.matches(pattern.toRegex())) {
                    flightDetailListItem.aircraftName ?: "KE${flightDetailListItem.flightNumber}"
                } else {
                    // A digits-only number without the prefix gets "KE" and zero-padding to at
                    // least three digits, so "12" and "0012" both become "KE012", while "1234"
                    // becomes "KE1234". A number that already has the prefix or a letter suffix is
                    // shown unchanged.
                    if (!it.contains("KE") && TextUtils.isDigitsOnly(it)) {
                        String.format("%s%03d", "KE", it.toInt())
                    } else {
                        it
                    }
                }
            }
        }

        // 출발 공항정보
        binding.labelDepartureCode.text = flightDetailListItem.departureAirport
        binding.labelDepartureName.text = RealmManager.getAirportName(HD_hlang(), flightDetailListItem.departureAirport ?: "")
        // Throws if the joined date and time cannot be parsed, so both fields must be present in
        // that format.
        binding.labelDepartureTime.text = convertDate(18, df.parse(flightDetailListItem.departureDate + flightDetailListItem.departureTime)!!, requireContext())
        binding.labelDepartureTerminal.text = makeTerminalText(checkDomestic(flightDetailListItem.departureAirport, flightDetailListItem.arrivalAirport), flightDetailListItem.departureTerminal)

        // 도착 공항정보
        binding.labelArrivalCode.text = flightDetailListItem.arrivalAirport
        binding.labelArrivalName.text = RealmManager.getAirportName(HD_hlang(), flightDetailListItem.arrivalAirport ?: "")
        binding.labelArrivalTime.text = convertDate(18, df.parse(flightDetailListItem.arrivalDate + flightDetailListItem.arrivalTime)!!, requireContext())
        binding.labelArrivalTerminal.text = makeTerminalText(checkDomestic(flightDetailListItem.departureAirport, flightDetailListItem.arrivalAirport), flightDetailListItem.arrivalTerminal)

        // 기후(날씨) 정보
        (getString(R.string.W012657).format(binding.labelArrivalName.text.split("/").firstOrNull() ?: "")).let { binding.labelFlightArrivalWeather.text = it }
        weatherArrivalDayStr = flightDetailListItem.arrivalDate.toString()

        // 전체 디테일 항목 보이게 처리
        setDetailInfoVisible()
    }

    private fun setItineraryDetail(item: FlightInfoItinerary) {
        // 일정 정보 셋팅
        updateFlightInformation(item)

        // 디테일 항목 보이기
        setDetailInfoVisible()

        // Every newly shown itinerary starts with all slide sections switched off.
        binding.btnSlideInternational.isChecked = false
        binding.btnSlideFlightService.isChecked = false
        binding.btnSlideEntertainment.isChecked = false
        binding.btnSlideFlightWifi.isChecked = false
        binding.btnSlideArrivalTraffic.isChecked = false
        binding.btnSlideArrivalWeather.isChecked = false

        // 오프라인 여부에 따라 API 호출하지 않는다.
        if (isOfflineMode()) {
            // Offline mode has no data for these sections, so they are hidden.
            binding.layoutFlightInfoInternational.visibleGone()
            binding.layoutFlightBaggage.visibleGone()
            binding.layoutFlightEntertainment.visibleGone()

            // Posts even a null value, so meal data from an earlier flight is cleared. The fields
            // below are only posted when present, so earlier values stay.
            viewModel.flightServiceDataWithMeal.postValue(offlineTripFlightInfo?.flightServiceDetail)

            // 목적지 공항 정보
            offlineTripFlightInfo?.arrivalAirportInfoAirportName?.let { viewModel.lbArrivalAirportInfoAirportName.postValue(it) }
            // 도착지 교통/환율 정보
            offlineTripFlightInfo?.arrivalTransportation?.let { viewModel.arrivalTransportation.postValue(it) }
            // 도착지 추가 기후(날씨)정보
            offlineTripFlightInfo?.arrivalWeatherItem?.let { viewModel.arrivalWeather.postValue(it) }

            // 항공기 종류
            offlineTripFlightInfo?.aircraftName?.let {
                // The aircraft label is only shown when offline data carries a name.
                binding.labelFlight2.text = it
                binding.labelFlight2.visible()
            }
        } else {
            // 좌석 배치도 정보 가져오는 api 호출
            viewModel.getSeatCount("KE", item.carrierNumber.toIntDefaultValue(),
                item.departureAirport ?: "", item.arrivalAirport ?: "", item.departureDate.toIntDefaultValue())
            // 최상단 기내식 서비스 및 좌석피치 정보 api 호출
            viewModel.getFlightServiceType(item.arrivalAirport ?: "", item.departureAirport ?: "", item.carrierNumber ?: "")

            // 출발지 공항 추가 정보(교통,환율,기후 등) api 호출
            viewModel.getDepartureAirportInfo(item.departureAirport ?: "", checkDomestic(item.departureAirport, item.arrivalAirport))

            // wifi 정보 api 호출
            viewModel.getWifiInfo(item.arrivalAirport ?: "", item.carrierCode ?: "",
                item.departureAirport ?: "", item.departureDate ?: "", item.carrierNumber ?: "", HD_hlang(), !isInternational())

            // 목적지 공항 아웃바운드 정보 api 호출 ( offline Mode 인 경우엔 호출하지 않는다 )
            viewModel.getArrivalAirportInfo(item.arrivalAirport ?: "",
                resources.getString(R.string.W005151),
                resources.getString(R.string.W003675),
                resources.getString(R.string.W003673))

            // 목적지 공항 실시간 날씨정보 api 호출
            viewModel.getArrivalAirportWeather(item.arrivalAirport ?: "")
        }
    }
}
