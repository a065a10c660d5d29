package com.obvazo.passenger.ui.trip.type.search.child

import android.text.TextUtils
import android.view.View
import android.widget.CompoundButton
import androidx.core.os.bundleOf
import com.obvazo.passenger.R
import com.obvazo.passenger.data.rest.flightinfo.FlightDetailsList
import com.obvazo.passenger.databinding.LayoutTripinfoDetailBinding
import com.obvazo.passenger.ui.base.BaseFragment
import com.obvazo.passenger.ui.main.SharedViewModel
import com.obvazo.passenger.ui.trip.TripViewModel
import com.obvazo.passenger.ui.trip.type.search.TripInfoSearchResultFragment
import com.obvazo.passenger.ui.webview.CMSWebViewFragment
import com.obvazo.passenger.util.Constants
import com.obvazo.passenger.util.FuncAccessibility.access_string
import com.obvazo.passenger.util.convertDate
import com.obvazo.passenger.util.isDomestic
import com.obvazo.passenger.util.toIntDefaultValue
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.math.floor

/**
 * Flight detail panel under the trip search results. It keeps the toggle titles' accessibility
 * text in step with the switch states.
 */
@Deprecated(message = "여행 가이드 화면 개편으로 사용안함.")
class LayoutTripInfoDetailFragment : BaseFragment<TripViewModel, LayoutTripinfoDetailBinding>(), View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    private lateinit var shared: SharedViewModel

    /**
     * Each title's description is its label plus the switch's on or off text. Rerun this after any
     * switch changes, or screen readers announce the old state.
     */
    private fun setToggleAccessibility() {
        if(getBinding().btnSlideInternational.isChecked) getBinding().layoutFlightInfoInternationalTitle.contentDescription = getString(R.string.W006292) + access_string.get_toggle_true()
        else getBinding().layoutFlightInfoInternationalTitle.contentDescription = getString(R.string.W006292) + access_string.get_toggle_false()

        if(getBinding().btnSlideFlightService.isChecked) getBinding().layoutFlightServiceTitle.contentDescription = getString(R.string.W003660) + access_string.get_toggle_true()
        else getBinding().layoutFlightServiceTitle.contentDescription = getString(R.string.W003660) + access_string.get_toggle_false()

        if(getBinding().btnSlideEntertainment.isChecked) getBinding().layoutFlightEntertainmentTitle.contentDescription = getString(R.string.W003668) + access_string.get_toggle_true()
        else getBinding().layoutFlightEntertainmentTitle.contentDescription = getString(R.string.W003668) + access_string.get_toggle_false()

        if(getBinding().btnSlideFlightWifi.isChecked) getBinding().layoutFlightWifiTitle.contentDescription = getString(R.string.W012230) + access_string.get_toggle_true()
        else getBinding().layoutFlightWifiTitle.contentDescription = getString(R.string.W012230) + access_string.get_toggle_false()

        if(getBinding().btnSlideArrivalTraffic.isChecked) getBinding().layoutFlightArrivalTrafficTitle.contentDescription = getString(R.string.W003672) + access_string.get_toggle_true()
        else getBinding().layoutFlightArrivalTrafficTitle.contentDescription = getString(R.string.W003672) + access_string.get_toggle_false()

        if(getBinding().btnSlideArrivalWeather.isChecked) getBinding().layoutFlightArrivalWeatherTitle.contentDescription = getBinding().labelFlightArrivalWeather.text.toString() + access_string.get_toggle_true()
        else getBinding().layoutFlightArrivalWeatherTitle.contentDescription = getBinding().labelFlightArrivalWeather.text.toString() + access_string.get_toggle_false()
    }

    /**
     * 상위 검색 결과 화면의 병합된 항공편 목록 (없으면 빈 목록)
     */
    fun getMergeItemsAtSearch(): List<FlightDetailsList> {
        // Returns an empty list when this fragment is not hosted by TripInfoSearchResultFragment.
        return (parentFragment as? TripInfoSearchResultFragment)?.getMergedSearchResultList() ?: emptyList()
    }

    private fun getBookingClassForMeal(cabinCls: String?): String {
        // A null or unknown cabin class gives an empty string, not a code.
        return when(cabinCls) {
            "ECONOMY" -> "EY"
            "PRESTIGE" -> "PR"
            "FIRST" -> "FC"
            else -> ""
        }
    }

    /**
     * 홈업무 - 스케쥴 검색후 최종 선택된 항공편 아이템에 대한 정보 표시하기
     */
    private fun showSelectedFlightTitleAtSearch(item: FlightDetailsList) {
        // A null or non-digit flight number becomes 0. Being outside 1..2999, it falls through to
        // the aircraft name or the "KE" plus raw number label.
        val flightNo: Int? = when {
            item.flightNumber != null && TextUtils.isDigitsOnly(item.flightNumber) -> item.flightNumber?.toInt()
            else -> 0
        }

        //항공편
        getBinding().labelSelectedFlights1.text = when(flightNo in 1..2999) {
            // Pads to three digits, so flight 12 shows as "KE012".
            true -> String.format("%s%03d", "KE", flightNo)
            else -> item.aircraftName ?: "KE${item.flightNumber}"
        }
        //출발시간, 도착시간
        val startTime = "${item.departureTime?.substring(0, 2)}:${item.departureTime?.substring(2, 4)}"
        // Times are read as HHmm, so "1430" becomes "14:30".
        val endTime = "${item.arrivalTime?.substring(0, 2)}:${item.arrivalTime?.substring(2, 4)}"
        //시간정보
        getBinding().labelSelectedFlights2.text = "$startTime ~ $endTime"
        //다음날 도착 여부
        getBinding().labelSelectedFlights3.text = when(setDate(item) > 0) {
            true -> {
                String.format(resources.getString(R.string.W005454), setDate(item).toString())
            }
            else -> ""
        }

        var accessibility_text = resources.getString(R.string.A010803)
        // The format gets the flight label, an empty second value, the start time, and the end
        // time followed by the day-offset text.
        accessibility_text = String.format(accessibility_text, getBinding().labelSelectedFlights1.text, "", startTime, endTime + " " + getBinding().labelSelectedFlights3.text)

        // The button hint is added only when the parent search holds more than one flight.
        if(getMergeItemsAtSearch().size > 1) accessibility_text += access_string.get_button()

        getBinding().layoutSelectedFlightsAtSearch.contentDescription = accessibility_text
    }

    private fun setDate(item: FlightDetailsList): Int {
        var dif = 0L
        val dateTypeformat1 = SimpleDateFormat("yyyyMMdd", Locale.ENGLISH)
        try {
            if(!item.arrivalDate.isNullOrEmpty() && !item.departureDate.isNullOrEmpty()){
                val ddd1 = dateTypeformat1.parse(item.arrivalDate)
                val ddd2 = dateTypeformat1.parse(item.departureDate)
                dif = floor(((ddd1!!.time - ddd2!!.time) / (24 * 60 * 60 * 1000)).toDouble()).toLong()
            }
        } catch (e: Exception) { }

        // Gives 0 when either date is missing or fails to parse, because the exception is
        // swallowed.
        return dif.toInt()
    }

    private fun getFlightStatusUrl(item: FlightDetailsList): String {
        val dateParser = SimpleDateFormat("yyyyMMdd", Locale.ENGLISH)
        // departureDate must be yyyyMMdd. A parse failure is not caught here.
        return Constants.BASE_DOMAIN + "/flight-status?flightNumber=${item.flightNumber}&departureDate=${convertDate(2, dateParser.parse(item.departureDate))}&isApp=T"
    }

    private fun goToCMSWebView(url: String?, title: String = "") {
        // A null URL navigates nowhere.
        url?.let { URL ->
            navigate(CMSWebViewFragment().also { it.setShared(shared) }.apply { arguments = bundleOf(Pair("URL", URL)) }, true, "CMSWeb")
        }
    }

    /**
     * 홈업무-스케쥴 세부정보 검색
     */
    @Deprecated(message = "여행가이드 검색 사라짐")
    private fun showSelectedFlightItem(item: FlightDetailsList) {
        // [항공편/출발지/도착지/출발일]정보가 없으면 세부정보 검색/표시 아예 차단.
        if (item.flightNumber.isNullOrEmpty() || item.departureAirport.isNullOrEmpty() || item.arrivalAirport.isNullOrEmpty() || item.departureDate.isNullOrEmpty() || item.flightNumber.isNullOrEmpty()) return

        // Progress bars are set up before their visibility is read into setSearchLoading, so the
        // flags show which sections start loading.
        initDetailProgress()
        setToggleAllOffNScrollToTop()
        setSearchDetail(item)
        getViewModel().setSearchLoading(getBinding().pBarFlightInfo.visibility == View.VISIBLE,
            getBinding().pBarFlightService.visibility == View.VISIBLE,
            getBinding().pBarFlightEntertainment.visibility == View.VISIBLE,
            getBinding().pBarFlightWifi.visibility == View.VISIBLE,
            getBinding().pBarArrivalTraffic.visibility == View.VISIBLE,
            getBinding().pBarArrivalWeather.visibility == View.VISIBLE,
            getViewModel().reservationDetailData.value != null)
        showDetailIfEnableDetail(item)
        getViewModel().getSeatCount("KE", item.flightNumber.toIntDefaultValue(), item.departureAirport ?: "", item.arrivalAirport ?: "", item.departureDate.toIntDefaultValue())
        getViewModel().getFlightServiceType(item.arrivalAirport ?: "", item.departureAirport ?: "", item.flightNumber ?: "")
        // Whether the flight is domestic is decided from the flight number, not the airports.
        getViewModel().getDepartureAirportInfo(item.departureAirport ?: "", item.flightNumber.toIntDefaultValue().isDomestic())
        getViewModel().getArrivalAirportInfo(item.arrivalAirport ?: "", resources.getString(R.string.W005151), resources.getString(R.string.W003675), resources.getString(R.string.W003673))
        getViewModel().getArrivalAirportWeather(item.arrivalAirport ?: "")
    }
}
