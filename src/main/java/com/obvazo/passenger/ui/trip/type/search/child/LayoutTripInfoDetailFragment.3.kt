package com.obvazo.passenger.ui.trip.type.search.child

import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obvazo.passenger.R
import com.obvazo.passenger.databinding.LayoutTripinfoDetailBinding
import com.obvazo.passenger.listener.OnItemClickListener
import com.obvazo.passenger.ui.base.BaseFragment
import com.obvazo.passenger.ui.flightInfo.FlightInfoDetailArrivalTrafficAdapter
import com.obvazo.passenger.ui.flightInfo.FlightInfoDetailFlightServiceAdapter
import com.obvazo.passenger.ui.flightInfo.FlightInfoDetailLoungeAdapter
import com.obvazo.passenger.ui.trip.TripViewModel
import com.obvazo.passenger.ui.webview.KEScript
import com.obvazo.passenger.ui.webview.WebViewFragment
import com.obvazo.passenger.util.Constants
import com.obvazo.passenger.util.GoogleAnalyticsTools
import com.obvazo.passenger.util.HD_hcountry
import com.obvazo.passenger.util.HD_hlang
import com.obvazo.passenger.util.pushQMEvent
import com.obvazo.passenger.util.setOnSingleClickListener
import com.obvazo.passenger.util.visibleStatus

@Deprecated("여행 가이드 화면 개편으로 사용안함.")
class LayoutTripInfoDetailFragment(): BaseFragment<TripViewModel, LayoutTripinfoDetailBinding>(), View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    /**
     * 데이터값이 다 내려올때까지 노출하는 진행다얄로그
     */
    private var parentProgressBar: View? = null

    /**
     * These are assigned in initResultAdapters. Reading one before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var resultLoungeAdapter : FlightInfoDetailLoungeAdapter                  // 출국 라운지 어댑터
    private lateinit var resultServiceAdapter : FlightInfoDetailFlightServiceAdapter          // 기내 서비스 어댑터
    private lateinit var resultArrivalTrafficAdapter: FlightInfoDetailArrivalTrafficAdapter  // 목적지 교통 어댑터

    /**
     * 모든 응답이 있는지 확인
     */
    private fun isAllResponse(map: Map<String, Boolean?>): Boolean =
        map.filterValues { it == null }.isEmpty()

    /**
     * 실패(false)한 응답이 있으면 기내 엔터테인먼트 더보기 버튼을 비활성화합니다.
     */
    private fun setButtonStatus(map: Map<String, Boolean>, fragment: LayoutTripInfoDetailFragment) {
      // Any false disables the button and shows the failure text. An empty map enables it. Run
      // isAllResponse on the nullable map first, so this only sees complete results.
      if(map.filterValues { it == false }.isNotEmpty()) {
          fragment.binding.btnFlightEntertainmentMore.isEnabled = false
          fragment.binding.btnFlightEntertainmentMore.text = fragment.getString(R.string.W010835)
      } else {
          fragment.binding.btnFlightEntertainmentMore.isEnabled = true
          fragment.binding.btnFlightEntertainmentMore.text = fragment.getString(R.string.W003671)
      }
    }


    /**
     * 접근성 구현
     * 기준이 되는 view 와 뒤에 나오는 view 를 정의해주면 접근성 포커스가 해당 뷰를 순차적으로 진행함.
     */
    private fun changeOrderOfAccessibility(standard: View, after: View) {
        // This replaces any delegate already on the standard view, so repeated calls do not stack.
        // The last call decides the order.
        ViewCompat.setAccessibilityDelegate(
            standard,
            object : AccessibilityDelegateCompat() {
                override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
                    super.onInitializeAccessibilityNodeInfo(host, info)
                    // This is set each time node info is built, so the standard view is always
                    // announced before the after view.
                    info.setTraversalBefore(after)
                }
            }
        )
    }

    /**
     * 라인의 한줄인지 판단하고 한줄이상인지에 따른 대응
     */
    private fun countTheLine(contentTextView: TextView, viewForOne: ConstraintLayout, viewForTwo: ConstraintLayout) {
        if (contentTextView.length() > 0) {
            // The limit counts characters, not rendered lines. 12 characters use the one-line
            // layout and 13 or more use the two-line one. Empty text changes neither the layouts
            // nor the focus order.
            if (contentTextView.length() < 13) {
                visibleStatus(viewForOne, true)
                visibleStatus(viewForTwo, false)

                // 접근성 대응으로 라인수에 따라서 접근성 포커스 변경
                changeOrderOfAccessibility(
                    binding.labelArrivalDateTv,
                    binding.layoutFlightArrivalWeatherToday
                )
            } else if (contentTextView.length() >= 13) {
                visibleStatus(viewForOne, false)
                visibleStatus(viewForTwo, true)

                // 접근성 대응으로 라인수에 따라서 접근성 포커스 변경
                changeOrderOfAccessibility(
                    binding.labelArrivalDateTv2,
                    binding.layoutFlightArrivalWeatherToday
                )
            }
        }
    }

    /**
     * 진행다이얼로그 노출관련
     */
    private fun addLoadingImageObserver() {
        // Both loading and searchLoading drive the same progress view. The latest emission from
        // either one decides whether it shows. This does nothing while parentProgressBar is null.
        viewModel.loading.observe(viewLifecycleOwner, Observer { it ->
            parentProgressBar?.let { progressBar ->
                visibleStatus(progressBar, it)
            }
        })
        viewModel.searchLoading.observe(viewLifecycleOwner, Observer {
            parentProgressBar?.let { progressBar ->
                visibleStatus(progressBar, it)
            }
        })
    }

    private fun addEventListener() {
        binding.layoutFlightInfoInternationalTitle.setOnClickListener(this)
        binding.layoutFlightServiceTitle.setOnClickListener(this)
        binding.layoutFlightEntertainmentTitle.setOnClickListener(this)
        binding.layoutFlightWifiTitle.setOnClickListener(this)
        binding.btnMoreInFlightMealMenu.setOnClickListener(this)
        binding.btnFlightEntertainmentMore.setOnSingleClickListener(this)
        binding.btnMoreMorningCalm.setOnSingleClickListener(this)
        binding.btnMoreFlightWifi.setOnSingleClickListener (this)
        binding.layoutFlightArrivalTrafficTitle.setOnClickListener(this)
        binding.layoutFlightArrivalWeatherTitle.setOnClickListener(this)
        binding.layoutFlightBaggageTitle.setOnClickListener(this)
        binding.labelStatus.setOnSingleClickListener(this)
        binding.labelPrevStatus.setOnSingleClickListener(this)
        // In offline mode labelFlight2 gets no click listener, so taps on it are ignored.
        if(!isOfflineMode()) {
            binding.labelFlight2.setOnSingleClickListener(this)
        }

        // All section switches share onCheckedChanged, which must tell them apart by the button it
        // receives.
        binding.btnSlideInternational.setOnCheckedChangeListener(this)
        binding.btnSlideFlightService.setOnCheckedChangeListener(this)
        binding.btnSlideEntertainment.setOnCheckedChangeListener(this)
        binding.btnSlideFlightWifi.setOnCheckedChangeListener(this)
        binding.btnSlideArrivalTraffic.setOnCheckedChangeListener(this)
        binding.btnSlideArrivalWeather.setOnCheckedChangeListener(this)
        binding.btnSlideBaggageService.setOnCheckedChangeListener(this)
    }

    /**
     * 어댑터 세팅
     */
    private fun initResultAdapters() {
        resultLoungeAdapter = FlightInfoDetailLoungeAdapter(object : OnItemClickListener {
            override fun onItemClick(item: String) {
                val webViewFragment = WebViewFragment().apply {
                    // The lounge path ends with the departure code as labelDepartureCode shows it
                    // at click time.
                    arguments =  bundleOf("URL" to KEScript.changeURL("/plan-your-travel/at-the-airport/lounge/"+binding.labelDepartureCode.text))
                }

                navigate(webViewFragment, true)

                // QM 데이터 수집 ID 232번. 라운지 자세히보기
                pushQMEvent(232, "My Trips_Trip Guide_Lounge Learn More")
                // 구글 트래킹
                GoogleAnalyticsTools.clickEvent("Learn more", "Trip Guide - Departure Airport Information", "Trip Guide")
            }

            override fun onCheckBoxClick(data: Any?, isSelected: Boolean) {
                super.onCheckBoxClick(data, isSelected)
            }
        })

        binding.recyclerViewDeparture.adapter = resultLoungeAdapter
        binding.recyclerViewDeparture.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)

        // isOfflineMode is read once, when the adapter is built, and is not re-checked later.
        resultServiceAdapter = FlightInfoDetailFlightServiceAdapter(object : OnItemClickListener {
            override fun onItemClick(item: String) {
                // Only "IN_FLIGHT_SHOPPING" is handled. Clicks on any other service item do
                // nothing.
                when(item) {
                    "IN_FLIGHT_SHOPPING" -> {
                        val title = resources.getString(R.string.W003574)
                        // Country and language are read at click time, so the link follows the
                        // current locale settings.
                        val url = "${Constants.BASE_DOMAIN}/${HD_hcountry()}/${HD_hlang()}/in-flight/onboard-service/dutyfree/overview.mbapp"
                        goToCMSWebView(url, title)

                        // QM 데이터 수집 ID 232번. 기내 면세 쇼핑
                        pushQMEvent(232, "My Trips_Trip Guide_Duty Free")
                        // 구글 트래킹
                        GoogleAnalyticsTools.clickEvent("In-flight duty-free shopping", "Trip Guide - In-Flight Services", "Trip Guide")
                    }
                }
            }

            override fun onCheckBoxClick(data: Any?, isSelected: Boolean) {
                super.onCheckBoxClick(data, isSelected)
            }
        }, isOfflineMode())

        binding.recyclerViewFlightService.adapter = resultServiceAdapter
        binding.recyclerViewFlightService.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)

        // The traffic list gets no click listener, so its rows are display-only.
        resultArrivalTrafficAdapter = FlightInfoDetailArrivalTrafficAdapter()

        binding.recyclerViewTraffic.adapter = resultArrivalTrafficAdapter
        binding.recyclerViewTraffic.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
    }

}
