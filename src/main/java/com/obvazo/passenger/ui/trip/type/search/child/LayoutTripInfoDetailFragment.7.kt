package com.obvazo.passenger.ui.trip.type.search.child

import android.view.View
import android.widget.CompoundButton
import com.obvazo.passenger.R
import com.obvazo.passenger.data.rest.flightinfo.FlightDetailsList
import com.obvazo.passenger.ui.base.BaseFragment
import com.obvazo.passenger.ui.trip.TripViewModel
import com.obvazo.passenger.databinding.LayoutTripinfoDetailBinding
import com.obvazo.passenger.util.AbnormalFlightStatus
import com.obvazo.passenger.util.isInternational
import com.obvazo.passenger.util.toIntDefaultValue
import com.obvazo.passenger.util.visibleGone
import com.obvazo.passenger.util.visibleStatus
import timber.log.Timber

@Deprecated("여행 가이드 화면 개편으로 사용안함.")
class LayoutTripInfoDetailFragment :
    BaseFragment<TripViewModel, LayoutTripinfoDetailBinding>(),
    View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    // 오프라인 모드에서 화면에 표시하는 마지막 업데이트 일시
    private var lastUpdateDate: String = ""

    enum class LayoutKind {
        Search, Normal
    }

    // 세부정보를 표시할 수 없는 운항 상태이면 안내를 보이고 세부정보 영역을 숨긴다
    private fun showDetailIfEnableDetail(item: FlightDetailsList) {
        // A missing flight status is still passed to the list check rather than skipped, so it
        // disables the detail only if that list holds null.
        val isDisableDetail = item.scheduleFlightUIInfoMsOutVo?.flightStatus.let {
            AbnormalFlightStatus.disableDetailCodeList.contains(it)
        }
        with(getBinding()) {
            layoutAbnormalFlightDesc.visibleStatus(isDisableDetail)
            // Setting the listener again replaces the earlier one, so the web view always opens
            // the URL for the latest item.
            btnFlightStatusWebview.setOnClickListener {
                getFlightStatusUrl(item).also { url ->
                    goToCMSWebView(url, resources.getString(R.string.W003019))
                }
            }
            val isInternational = item.flightNumber.toIntDefaultValue().isInternational()
            lyFlightInfo.visibleStatus(!isDisableDetail)
            layoutFlightInfoInternational.visibleStatus(!isDisableDetail)
            // Baggage stays hidden whatever the flight status is.
            layoutFlightBaggage.visibleStatus(false)
            // Service and entertainment show only for international flight numbers whose detail is
            // not disabled.
            layoutFlightService.visibleStatus(isInternational && !isDisableDetail)
            layoutFlightEntertainment.visibleStatus(isInternational && !isDisableDetail)
            layoutFlightArrivalTraffic.visibleStatus(!isDisableDetail)
            layoutFlightArrivalWeather.visibleStatus(!isDisableDetail)
        }
    }

    private fun initLayout(kind: LayoutKind) {
        Timber.d("서비스 가이드 (상세) initLayout Kind:$kind")
        // Both kinds hide the same layouts; only the result count differs, shown for Search.
        when (kind) {
            LayoutKind.Normal -> {
                with(getBinding()) {
                    layoutStatus.visibleStatus(false)
                    layoutOtherSearch.visibleStatus(false)
                    layoutAbnormalFlightDesc.visibleStatus(false)
                    resultFlightsCount.visibleStatus(false)
                }
            }
            LayoutKind.Search -> {
                with(getBinding()) {
                    layoutStatus.visibleStatus(false)
                    layoutOtherSearch.visibleStatus(false)
                    layoutAbnormalFlightDesc.visibleStatus(false)
                    resultFlightsCount.visibleStatus(true)
                }
            }
        }
        // The row shows only offline with a non-empty date, but the label text is set either way.
        getBinding().layoutLastUpdateDate.visibleStatus(
            isOfflineMode() && !lastUpdateDate.isNullOrEmpty()
        )
        getBinding().labelLastUpdateDatetime.text = lastUpdateDate
    }

    private fun initDetail() {
        // The text and tag are cleared too, so no earlier flight's data stays on the hidden label.
        getBinding().labelFlight2.text = ""
        getBinding().labelFlight2.setTag(null)
        getBinding().labelFlight2.visibleGone()
        setToggleAllOffNScrollToTop()
    }

    // 하단 아코디언 세부 정보 로딩 상태 처리용
    fun initDetailProgress(isOfflineMode: Boolean = false) {
        // Offline, spinners hide and only the service, traffic and weather slide buttons show; the
        // international, entertainment and wifi buttons stay hidden in both modes.
        getBinding().pBarFlightInfo.visibleStatus(!isOfflineMode)
        getBinding().pBarFlightService.visibleStatus(!isOfflineMode)
        getBinding().pBarFlightEntertainment.visibleStatus(!isOfflineMode)
        getBinding().pBarFlightWifi.visibleStatus(!isOfflineMode)
        getBinding().pBarArrivalTraffic.visibleStatus(!isOfflineMode)
        getBinding().pBarArrivalWeather.visibleStatus(!isOfflineMode)
        getBinding().btnSlideInternational.visibleGone()
        getBinding().btnSlideFlightService.visibleStatus(isOfflineMode)
        getBinding().btnSlideEntertainment.visibleGone()
        getBinding().btnSlideFlightWifi.visibleGone()
        getBinding().btnSlideArrivalTraffic.visibleStatus(isOfflineMode)
        getBinding().btnSlideArrivalWeather.visibleStatus(isOfflineMode)
    }
}
