/*
 * Lets the user pick a departure or arrival airport from a region list and writes the pick into
 * the activity-scoped SharedViewModel. initView reads direction, flow, trip and booking type from
 * the arguments, asks the screen's view model to load the list through checkAirport, and fills the
 * adapter when getAreaList emits. For most booking types, a tap compares the pick with the airport
 * already set on the opposite side for the same bookingType, then either stores it and navigates
 * back or shows a message. onResume reports a screen view named from bookingType and
 * directionType, and the animation started in initView is stopped in onDestroyView.
 */
package com.obvazo.passenger.ui.selectCity

import android.view.View
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.obvazo.passenger.R
import com.obvazo.passenger.data.rest.selectAirport.LocationInfoList
import com.obvazo.passenger.databinding.FragmentSelectCityBinding
import com.obvazo.passenger.listener.OnClickListener1
import com.obvazo.passenger.ui.base.BaseFragment
import com.obvazo.passenger.ui.main.SharedViewModel
import com.obvazo.passenger.ui.selectAirport.SelectAirPortFragmentViewModel
import com.obvazo.passenger.util.FuncAccessibility
import com.obvazo.passenger.util.GA4ScreenName
import com.obvazo.passenger.util.createCommonAlertDialog
import com.obvazo.passenger.util.setStatusBar
import com.obvazo.passenger.util.toast
import com.obvazo.passenger.util.visible
import com.obvazo.passenger.util.visibleGone
import com.linecorp.apng.ApngDrawable

class SelectCityFragment : BaseFragment<SelectAirPortFragmentViewModel, FragmentSelectCityBinding>(
    SelectAirPortFragmentViewModel::class.java
), View.OnClickListener {
    override val layoutResourceId: Int
        get() = R.layout.fragment_select_city

    private lateinit var adapter: SelectCityAdapter
    /**
     * Obtained from the activity, so values written here are visible to the screen this fragment
     * returns to.
     */
    private lateinit var shared: SharedViewModel
    /**
     * Held as a field so onDestroyView can stop the same instance that initView started.
     */
    private var loadingDrawable: ApngDrawable? = null    // 로딩 애니메이션 drawable

    override fun initViewModel(viewModel: SelectAirPortFragmentViewModel) {
        binding.viewModel = viewModel
        // Must run before initView, because the tap listener and the adapter both read shared.
        shared = ViewModelProviders.of(requireActivity()).get(SharedViewModel::class.java)
    }

    override fun initView() {
        requireActivity().setStatusBar(binding.statusbar)
        // Returning true consumes every touch on the root, so taps do not reach views lying
        // beneath this fragment.
        binding.layoutRoot.setOnTouchListener { _, _ -> true }

        // loading animation drawable
        loadingDrawable = ApngDrawable.decode(resources, R.raw.loading_ani)
        // decode may yield null, in which case the loader view keeps whatever image it had.
        if (loadingDrawable != null) {
            binding.loadingAni.setImageDrawable(loadingDrawable)
            loadingDrawable?.start()
        }
        val fromAirportCode = arguments?.getString("fromAirportCode") ?: ""
        val toAirportCode = arguments?.getString("toAirportCode") ?: ""
        // These three arguments are required: a missing one makes the non-null assertion throw
        // when the view is built.
        val directionType = arguments?.getString("directionType")!!
        val flowType = arguments?.getString("flowType")!!
        val tripType = arguments?.getString("tripType")!!
        // The elvis default only applies when arguments is null; a Bundle without the key already
        // returns 0 from getInt.
        val bookingType = arguments?.getInt("bookingType") ?: 0

        // 국가 어댑터 클릭 리스너
        val listener = object : OnClickListener1 {
            override fun onClick(item: Any) {
                item as LocationInfoList
                // Any direction other than "D" or "A" makes a tap do nothing.
                when (directionType) {
                    // 출발지
                    "D" -> {
                        // 현재 선택된 도착지
                        val arrivalAirport = when (bookingType) {
                            1 -> shared.bookingBonusToAirport.value
                            2 -> shared.bookingLowestToAirport.value
                            3 -> shared.reservationToAirport.value
                            4 -> shared.searchToAirport.value
                            5 -> shared.statusDepArrToAirport.value
                            6 -> shared.statusScheduleToAirport.value
                            else -> shared.bookingNormalToAirport.value
                        }

                        // For bookingType 2, 3, 4 or any unlisted value except 0, the arrival is
                        // cleared and the departure stored with no duplicate check. For example,
                        // type 3 with arrival code equal to the pick still succeeds, while type 0
                        // in that case shows the alert.
                        if (bookingType != 0 && bookingType != 1 && bookingType != 5 && bookingType != 6) {
                            // 도착지를 비우고 출발지 설정
                            shared.setToAirport(bookingType, LocationInfoList("", "", ""))
                            shared.setFromAirport(bookingType, item)
                            navigateBack(true)
                        } else if (arrivalAirport?.airportCode != item.airportCode) {
                            shared.setFromAirport(bookingType, item)
                            navigateBack(true)
                        } else {
                            val dialog = context?.let { context ->
                                context.createCommonAlertDialog(
                                    getString(R.string.W000448),
                                    {}
                                )
                            }
                            dialog?.show()
                        }
                    }
                    // 도착지
                    "A" -> {
                        val departureAirport = when (bookingType) {
                            1 -> shared.bookingBonusFromAirport.value
                            2 -> shared.bookingLowestFromAirport.value
                            3 -> shared.reservationFromAirport.value
                            4 -> shared.searchFromAirport.value
                            5 -> shared.statusDepArrFromAirport.value
                            6 -> shared.statusScheduleFromAirport.value
                            else -> shared.bookingNormalFromAirport.value
                        }
                        // A null departure never matches, so the first arrival pick is always
                        // accepted.
                        if (departureAirport?.airportCode != item.airportCode) {
                            shared.setToAirport(bookingType, item)
                            navigateBack(true)
                        } else {
                            requireContext().toast(
                                resources.getString(R.string.W000447)
                            )
                        }
                    }
                }
            }
        }

        // The adapter receives shared as well as the listener, so it can read current selections
        // when rendering.
        adapter = SelectCityAdapter(shared, listener)

        /*  로딩바 표시 */
        binding.ProgressBar.visible()

        binding.recvRegion.adapter = adapter
        binding.recvRegion.layoutManager = LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.VERTICAL,
            false
        )
        // 출발/도착 상태조회일 경우 direction type 을 D 로 조회
        viewModel.checkAirport(
            bookingType,
            fromAirportCode,
            toAirportCode,
            if (bookingType == 5) "D" else directionType,
            flowType,
            tripType
        )
        // Observed with viewLifecycleOwner so the callback stops when the view is destroyed.
        viewModel.getAreaList().observe(viewLifecycleOwner) {
            binding.ProgressBar.visibleGone()
            // A null list is treated as a load failure; confirming the alert leaves the screen.
            if (it == null) {
                requireContext().createCommonAlertDialog(
                    resources.getString(R.string.W006311),
                    { navigateBack() }
                ).show()
            } else {
                // The list is copied into a new ArrayList before being handed to the adapter.
                adapter.addItems(bookingType, ArrayList(it))
            }
        }
        /*
         * 클로즈 버튼 : 이전 화면으로 이동
         */
        binding.btnClose.setOnClickListener(this)

        FuncAccessibility.trySetFocus(binding.labelTitle)
    }

    override fun onResume() {
        super.onResume()
        val directionType = arguments?.getString("directionType")
        // Nullable here, so a missing arguments Bundle falls through to NOT_APPLICABLE.
        val bookingType = arguments?.getInt("bookingType")

        // Only types 0, 1, 5 and 6 have named screens; 2, 3 and 4 report NOT_APPLICABLE.
        val screenName = when {
            bookingType == 0 && directionType == "D" -> GA4ScreenName.BOOK_BOOK_DEPARTING_FROM_VIEW_ALL_REGIONS
            bookingType == 0 && directionType == "A" -> GA4ScreenName.BOOK_BOOK_ARRIVING_AT_VIEW_ALL_REGIONS
            bookingType == 1 && directionType == "D" -> GA4ScreenName.BOOK_MILEAGE_BOOKING_DEPARTING_FROM_VIEW_ALL_REGIONS
            bookingType == 1 && directionType == "A" -> GA4ScreenName.BOOK_MILEAGE_BOOKING_ARRIVING_AT_VIEW_ALL_REGIONS
            bookingType == 5 && directionType == "D" -> GA4ScreenName.FLIGHT_STATUS_DEPARTURE_AND_ARRIVAL_DEPARTING_FROM_VIEW_ALL_REGIONS
            bookingType == 5 && directionType == "A" -> GA4ScreenName.FLIGHT_STATUS_DEPARTURE_AND_ARRIVAL_ARRIVING_AT_VIEW_ALL_REGIONS
            bookingType == 6 && directionType == "D" -> GA4ScreenName.FLIGHT_STATUS_SCHEDULES_DEPARTING_FROM_VIEW_ALL_REGIONS
            bookingType == 6 && directionType == "A" -> GA4ScreenName.FLIGHT_STATUS_SCHEDULES_ARRIVING_AT_VIEW_ALL_REGIONS
            else -> GA4ScreenName.NOT_APPLICABLE
        }
        googleAnalyticsScreenView(screenName, shared)
    }

    override fun onClick(v: View) {
        when (v) {
            binding.btnClose -> {
                navigateBack()
            }
        }
    }

    override fun onDestroyView() {
        // Stops the animation before the view hierarchy that shows it is torn down.
        loadingDrawable?.stop()
        super.onDestroyView()
    }
}
