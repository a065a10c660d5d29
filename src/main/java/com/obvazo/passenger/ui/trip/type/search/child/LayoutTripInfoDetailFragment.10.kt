package com.obvazo.passenger.ui.trip.type.search.child

import android.content.Context
import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import com.obvazo.passenger.R
import com.obvazo.passenger.data.FlightInfoItinerary
import com.obvazo.passenger.data.rest.flightinfo.FlightDetailsList
import com.obvazo.passenger.data.rest.trip.TripFlightInfo
import com.obvazo.passenger.databinding.LayoutTripinfoDetailBinding
import com.obvazo.passenger.ui.base.BaseFragment
import com.obvazo.passenger.ui.trip.TripViewModel
import com.obvazo.passenger.util.AbnormalFlightStatus
import com.obvazo.passenger.util.Constants
import com.obvazo.passenger.util.invisible
import com.obvazo.passenger.util.isInternational
import com.obvazo.passenger.util.toIntDefaultValue
import com.obvazo.passenger.util.visible
import com.obvazo.passenger.util.visibleGone
import com.obvazo.passenger.util.visibleStatus

@Deprecated("여행 가이드 화면 개편으로 사용안함.")
class LayoutTripInfoDetailFragment: BaseFragment<TripViewModel, LayoutTripinfoDetailBinding>(), View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    private var offlineTripFlightInfo: TripFlightInfo? = null
    var selectedDetailItemAtSearch: FlightDetailsList? = null   // 항공편검색에서 받은 데이터
    private var lastUpdateDate: String = ""

    enum class LayoutKind {
        Search,
        Normal,
    }

    companion object {

        /**
         * Leaves offlineTripFlightInfo null, so isOfflineMode() is false for this instance.
         */
        fun newInstance(item: FlightInfoItinerary): LayoutTripInfoDetailFragment {
            val bundle = bundleOf(
                "FlightInfoItinerary" to item,
            )

            val fragment = LayoutTripInfoDetailFragment()
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Only the itinerary goes into the arguments bundle; the offline trip and lastUpdateDate
         * are set as plain fields, so they exist only on this instance.
         */
        fun newInstance(item: TripFlightInfo, lastUpdateDate: String): LayoutTripInfoDetailFragment {
            val bundle = bundleOf(
                "FlightInfoItinerary" to item.flightInfoItinerary,
            )

            val fragment = LayoutTripInfoDetailFragment()
            fragment.offlineTripFlightInfo = item
            fragment.lastUpdateDate = lastUpdateDate
            fragment.arguments = bundle
            return fragment
        }
        /**
         * 지연상태 설정
         **/
        fun setStatus(context: Context, code: String?): String {
            // A null or unknown code yields an empty string.
            val result = AbnormalFlightStatus.getStatusByCode(code)
            return (result?.let { context.resources.getString(it.multilingual) }) ?: ""
        }

        fun setAbnormalFlightStatusAtSearch(
            context: Context,
            item: FlightDetailsList,
            layoutStatus: View,
            labelPrevStatus: TextView,
            labelStatus: TextView,
            imageNext: ImageView

        ) {
            // The status row is shown only when the schedule's flightStatus is in allCodeList;
            // otherwise it is made invisible, so it still keeps its space.
            if (setVisibleStatus(item)) {
                layoutStatus.visible()
                item.mergedFlightDetailsInfo?.flightStatus1?.let {
                    if (it.isNotEmpty()) {
                        labelPrevStatus.text = setStatus(context, it)
                    }
                }
                // The previous status and the arrow appear only when flightStatus1 is non-empty.
                labelPrevStatus.visibleStatus(!item.mergedFlightDetailsInfo?.flightStatus1.isNullOrEmpty())
                imageNext.visibleStatus(!item.mergedFlightDetailsInfo?.flightStatus1.isNullOrEmpty())
                val flightStatus2 = item.mergedFlightDetailsInfo?.flightStatus2
                if (!flightStatus2.isNullOrEmpty()) {
                    labelStatus.text = setStatus(context, flightStatus2)
                } else { // flightStatus2 가 없으면 스케줄의 운항상태로 표시
                    labelStatus.text = setStatus(context, item.scheduleFlightUIInfoMsOutVo?.flightStatus)
                }
            } else {
                layoutStatus.invisible()
            }

        }

        private fun setVisibleStatus(item: FlightDetailsList): Boolean {
            return AbnormalFlightStatus.allCodeList.contains(item.scheduleFlightUIInfoMsOutVo?.flightStatus)
        }
    }


    /**
     * `type` is one of Constants.FLIGHTINFO TYPE1 to TYPE6; any other value hides nothing but
     * still refreshes the loading state.
     */
    private fun setProgressBar(type: Int) {
        when (type) {
            Constants.FLIGHTINFO.TYPE1 -> {
                binding.pBarFlightInfo.visibleGone()
                binding.btnSlideInternational.visible()
            }
            Constants.FLIGHTINFO.TYPE2 -> {
                binding.pBarFlightService.visibleGone()
                binding.btnSlideFlightService.visible()
            }
            Constants.FLIGHTINFO.TYPE3 -> {
                binding.pBarFlightEntertainment.visibleGone()
                binding.btnSlideEntertainment.visible()
            }
            Constants.FLIGHTINFO.TYPE4 -> {
                binding.pBarFlightWifi.visibleGone()
                binding.btnSlideFlightWifi.visible()
            }
            Constants.FLIGHTINFO.TYPE5 -> {
                binding.pBarArrivalTraffic.visibleGone()
                binding.btnSlideArrivalTraffic.visible()
            }
            Constants.FLIGHTINFO.TYPE6 -> {
                binding.pBarArrivalWeather.visibleGone()
                binding.btnSlideArrivalWeather.visible()
            }
        }



        // Offline mode does no lookups, so loading is switched off directly instead of tallying
        // the bars.
        if (isOfflineMode()) {
            viewModel.searchLoading.postValue(false)
        } else {
            fun reservationData(): Boolean {

                return viewModel.reservationDetailData.value != null

            }
            // Each flag is true while that section's progress bar is still visible, so the loading
            // state is recomputed after the finished section's bar has been hidden above. The
            // argument order must match the six bars.
            viewModel.setSearchLoading(
                binding.pBarFlightInfo.visibility == View.VISIBLE,
                binding.pBarFlightService.visibility == View.VISIBLE,
                binding.pBarFlightEntertainment.visibility == View.VISIBLE,
                binding.pBarFlightWifi.visibility == View.VISIBLE,
                binding.pBarArrivalTraffic.visibility == View.VISIBLE,
                binding.pBarArrivalWeather.visibility == View.VISIBLE,
                reservationData(),
            )
        }
    }

    // 기내서비스/엔터테인먼트 : 국제선인 경우에만 표시
    private fun setDetailInfoVisible() {
        val isVisibleInternational = isInternational()
        binding.layoutFlightService.visibleStatus(isVisibleInternational)
        binding.pBarFlightService.visibleStatus(isVisibleInternational && !isOfflineMode())  // 예매 데이터가 없는 경우임. (= 조회 필요없음.)

        binding.layoutFlightEntertainment.visibleStatus(isVisibleInternational)
        binding.pBarFlightEntertainment.visibleStatus(isVisibleInternational)

    }

    private fun isInternational(): Boolean {
        // 항공편검색과 예매상세 데이터 공용 사용하기 위해, label 이용해서 검색/예매상세 체크함.
        val shortHaulProductCode = binding.labelFlight1.text.toString()
        // Keeps only digits and dots from the flight label, so a label such as "KE 081" becomes
        // "081"; -1 is passed as the fallback when the result does not convert.
        val value = "[^\\d.]".toRegex().replace(shortHaulProductCode, "")
            .toIntDefaultValue( -1)
        return value.isInternational()


    }

    private fun isOfflineMode(): Boolean {
        return offlineTripFlightInfo != null
    }

    private fun makeTerminalText(isDomestic: Boolean, value: String?): String {
        if (isDomestic) {
            if (value?.uppercase() == "D") {    // 국내선 터미널 'D' 는 W010679 문구로 표시
                return resources.getString(R.string.W010679)
            }
        }

        // A null value shows as "-"; a "D" terminal on an international flight also lands here.
        return "${resources.getString(R.string.W002371)} ${value ?: "-"}"
    }

    private fun getServicePeriodYYYYMM(): String {
        return when (getCurrentLayoutKind()) {
            LayoutKind.Search -> {
                val searchDate = selectedDetailItemAtSearch?.departureDate ?: ""
                // Keeps the first six characters, so an eight-digit YYYYMMDD date becomes YYYYMM;
                // a missing date gives an empty string.
                val date = searchDate.take(6)
                date
            }
            LayoutKind.Normal -> {
                val flightInfoItinerary = arguments?.getParcelable<FlightInfoItinerary>("FlightInfoItinerary")
                val reservationDate = flightInfoItinerary?.departureDate ?: ""
                val date = reservationDate.take(6)
                date
            }
        }
    }


}
