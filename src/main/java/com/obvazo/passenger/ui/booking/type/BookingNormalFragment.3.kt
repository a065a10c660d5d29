package com.obvazo.passenger.ui.booking.type

import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.obvazo.passenger.R
import com.obvazo.passenger.data.dialog.CodeItem
import com.obvazo.passenger.data.js.SearchOption
import com.obvazo.passenger.databinding.FragmentBookingBinding
import com.obvazo.passenger.databinding.FragmentBookingNormalBinding
import com.obvazo.passenger.listener.DialogListener
import com.obvazo.passenger.listener.DialogListener2
import com.obvazo.passenger.ui.base.BaseFragment
import com.obvazo.passenger.ui.booking.BookingCabinClassFragment
import com.obvazo.passenger.ui.booking.BookingFragment
import com.obvazo.passenger.ui.booking.BookingViewModel
import com.obvazo.passenger.ui.main.SharedViewModel
import com.obvazo.passenger.ui.selectAirport.SelectAirPortFragment
import com.obvazo.passenger.ui.selectCalendar.SelectCalendarFragment
import com.obvazo.passenger.ui.selectPassenger.SelectPassengerFragment
import com.obvazo.passenger.ui.webview.KEScript
import com.obvazo.passenger.ui.webview.WebViewFragment
import com.obvazo.passenger.util.FuncAccessibility
import com.obvazo.passenger.util.GoogleAnalyticsTools
import com.obvazo.passenger.util.checkDomestic
import com.obvazo.passenger.util.checkNetworkState
import com.obvazo.passenger.util.createCommonAlertDialog
import com.obvazo.passenger.util.getCabinTypeByCode
import com.obvazo.passenger.util.pushQMEvent
import com.obvazo.passenger.util.visible
import com.obvazo.passenger.util.visibleGone
import com.obvazo.passenger.util.visibleStatus
import timber.log.Timber

/**
 * Handles every tap on the regular booking form: trip type, tooltips, airports, passengers, dates,
 * cabin, swap and search.
 */
class BookingNormalFragment : BaseFragment<BookingViewModel, FragmentBookingNormalBinding>(),
    View.OnClickListener,
    DialogListener, DialogListener2, CompoundButton.OnCheckedChangeListener {

    private lateinit var shared: SharedViewModel

    /**
     * Null until a cabin is chosen; its code seeds the cabin picker and the search request.
     */
    private var selectedCabinClass: CodeItem? = null
    /**
     * Reassigned in each navigation branch just before use; reading it before the first assignment
     * throws.
     */
    private lateinit var bundle: Bundle

    override fun onClick(v: View) {
        val bookingBinding =
            FragmentBookingBinding.bind(layoutInflater.inflate(R.layout.fragment_booking, null))
        when (v) {
            binding.lyRbRound -> {
                // The second argument is true only for one way.
                shared.setWayTypeCalendar(0, false)
                GoogleAnalyticsTools.clickEvent("Book Flights_Round Trip", "Main-Booking")
            }
            binding.lyRbOneway -> {
                shared.setWayTypeCalendar(0, true)
                GoogleAnalyticsTools.clickEvent("Book Flights_One way", "Main-Booking")
            }
            binding.multiSegText -> {
                val gson = Gson()
                // The current bounds are serialized to JSON and passed to the web view as the URL
                // argument. The web page, not this screen, runs the multi-segment search.
                val searchOption = SearchOption(makeBoundsInfo(), "MT", false, "RE")
                val jsonStr = gson.toJson(searchOption)
                val mtFragment: Fragment = WebViewFragment()
                mtFragment.arguments = bundleOf("URL" to KEScript.searchCriteria(jsonStr))
                navigate(mtFragment, addToBackStack = true)
                pushQMEvent(232, "Book_Book_Multi-segments")
                GoogleAnalyticsTools.clickEvent("Book Flights_Multi-segments", "Main-Booking")
            }
            binding.btnTooltipMultiSeg -> {
                // The flexible-dates toggle is called first, then this tooltip is toggled. Focus
                // then goes to the tooltip title if it is open, or the button announces itself if
                // it closed.
                toggleTooltipForFlexibleDates(true)
                toggleTooltip()
                if (binding.lyTooltipMultiSeg.visibility == View.VISIBLE) {
                    FuncAccessibility.trySetFocus(binding.tooltipTitle)
                } else {
                    binding.btnTooltipMultiSeg.announceForAccessibility(binding.btnTooltipMultiSeg.contentDescription)
                }
            }
            binding.btnCloseInfo -> {
                toggleTooltip()
                // Closing from inside the tooltip returns accessibility focus to the button that
                // opened it.
                FuncAccessibility.setAccessibilityFocus(binding.btnTooltipMultiSeg, null)
            }
            binding.btnTooltipFlexibleDates -> {
                // Mirror of the multi-segment case: the other tooltip's toggle runs first, then
                // this one's.
                toggleTooltip(true)
                toggleTooltipForFlexibleDates()
                if (binding.lyTooltipFlexibleDates.visibility == View.VISIBLE) {
                    FuncAccessibility.trySetFocus(binding.tooltipTextView)
                } else {
                    binding.btnTooltipFlexibleDates.announceForAccessibility(
                        binding.btnTooltipFlexibleDates.contentDescription
                    )
                }
            }
            binding.btnCloseFlexibleDatesInfo -> {
                toggleTooltipForFlexibleDates()
                FuncAccessibility.setAccessibilityFocus(binding.btnTooltipFlexibleDates, null)
            }

            binding.constFrom -> {
                if (bookingBinding.btnOption.isChecked) {
                    bookingBinding.btnOption.isChecked = false
                    return
                }
                val selectFromAirportFragment = SelectAirPortFragment()
                bundle = bundleOf(
                    "bookingType" to 0,
                    "bookingDirection" to "D", // From 유형 출발 "D"
                    "bookingFlow" to "RE", //  Book 예약흐름
                    "bookingTrip" to "RO" // Round Trip, 왕복 -> "RO"
                )
                selectFromAirportFragment.arguments = bundle
                navigate(selectFromAirportFragment, addToBackStack = true)
            }
            binding.constTo -> {

                if (shared.bookingNormalFromAirport.value?.airportCode.isNullOrEmpty()) {
                    binding.labelErrorFromto.text = resources.getString(R.string.W003748)
                    // The box is shown only when no departure airport object exists at all. When
                    // the object exists with an empty code, the text is set but visibility becomes
                    // false.
                    binding.lyErrorFromto.visibleStatus(visible = shared.bookingNormalFromAirport.value == null)
                    return
                }

                if (bookingBinding.btnOption.isChecked) {
                    bookingBinding.btnOption.isChecked = false
                    return
                }
                val selectToAirportFragment = SelectAirPortFragment()
                bundle = bundleOf(
                    "bookingType" to 0,
                    "bookingDirection" to "A", // To 유형 도착 "A"
                    "bookingFlow" to "RE", //  Book 예약흐름
                    "bookingTrip" to "RO" // Round Trip, 왕복 -> "RO"
                )
                selectToAirportFragment.arguments = bundle
                navigate(selectToAirportFragment, addToBackStack = true)
            }
            binding.passengerOverlay -> {
                if (bookingBinding.btnOption.isChecked) {
                    bookingBinding.btnOption.isChecked = false
                    return
                }

                val selectPassengerFragment = SelectPassengerFragment()
                // Either code may be null when that airport has not been picked; the result goes
                // to the passenger picker.
                val isDomestic = shared.bookingNormalFromAirport.value?.airportCode.checkDomestic(
                    shared.bookingNormalToAirport.value?.airportCode
                )
                bundle = bundleOf(
                    "isDomestic" to isDomestic
                )
                selectPassengerFragment.arguments = bundle
                // When the picker closes, header and tab focus is held off for 500 ms and focus
                // returns to this field after 300 ms, so a screen reader lands back where the user
                // started.
                selectPassengerFragment.setOnDetachAction {
                    (parentFragment as? BookingFragment)?.preventFocusOnHeaderAndTab(500)
                    FuncAccessibility.trySetFocus(binding.passengerOverlay, 300L)
                }
                navigate(selectPassengerFragment, addToBackStack = true)
                pushQMEvent(232, "Book_Book_Number of passengers")

            }
            binding.boardingDateOverlay -> {
                if (bookingBinding.btnOption.isChecked) {
                    bookingBinding.btnOption.isChecked = false
                    return
                }

                val selectCalendarFragment = SelectCalendarFragment()
                bundle = bundleOf(
                    "bookingType" to 0,
                    "isOneWay" to binding.rbOneway.isChecked,
                    "calendarType" to 100,
                    "departureAirport" to shared.bookingNormalFromAirport.value?.airportCode
                )
                selectCalendarFragment.arguments = bundle
                // Same focus hand-back as the passenger picker, targeting the date field.
                selectCalendarFragment.setOnDetachAction {
                    (parentFragment as? BookingFragment)?.preventFocusOnHeaderAndTab(500)
                    FuncAccessibility.trySetFocus(binding.boardingDateOverlay, 300L)
                }
                navigate(selectCalendarFragment, addToBackStack = true)

            }
            binding.seatOverlay -> {
                val selectBookingCabinClassFragment = BookingCabinClassFragment()
                val isDomestic = shared.bookingNormalFromAirport.value?.airportCode.checkDomestic(
                    shared.bookingNormalToAirport.value?.airportCode
                )

                selectBookingCabinClassFragment.arguments = bundleOf(
                    "isDomestic" to isDomestic,
                    "isRevenueRoute" to (viewModel.isRevenueRoute.value != false),
                    "selectedCabinClassCode" to selectedCabinClass?.code
                )

                // Same focus hand-back, targeting the cabin field.
                selectBookingCabinClassFragment.setOnDetachAction {
                    (parentFragment as? BookingFragment)?.preventFocusOnHeaderAndTab(500)
                    FuncAccessibility.trySetFocus(binding.seatOverlay, 300L)
                }
                navigate(selectBookingCabinClassFragment, addToBackStack = true)
            }
            binding.btnReverse -> {

                if (bookingBinding.btnOption.isChecked) {
                    bookingBinding.btnOption.isChecked = false
                } else {
                    // The swap runs only when the option button is off; the announcement below is
                    // made in both cases.
                    shared.reverseAirport(layoutChange = 0)
                }

                binding.btnReverse.announceForAccessibility(resources.getString(R.string.A000016))
                pushQMEvent(232, "Book_Book_switch button")
            }
            binding.btnLoad -> {
                if (bookingBinding.btnOption.isChecked) {
                    bookingBinding.btnOption.isChecked = false
                    return
                }

                // 부킹 웹뷰 중복 방지
                val optFrag = activity?.supportFragmentManager?.findFragmentById(R.id.container_fragment)
                if (optFrag is WebViewFragment) {
                    Timber.d("부킹 웹뷰 중북 방지!!!!")
                    return
                }
                GoogleAnalyticsTools.clickEvent("Book Flights Search", "Main-Booking", "Book>Book")

                // Departure is checked before arrival, so with both missing the user sees only the
                // departure message and one analytics event.
                if (shared.bookingNormalFromAirport.value?.airportCode.isNullOrEmpty()) {
                    binding.lyErrorFromto.visible()
                    binding.labelErrorFromto.text = resources.getString(R.string.W003748)
                    FuncAccessibility.trySetFocus(binding.lyErrorFromto)
                    pushQMEvent(272, "BLOCK_W003748")
                    return
                }

                if (shared.bookingNormalToAirport.value?.airportCode.isNullOrEmpty()) {
                    binding.lyErrorFromto.visible()
                    binding.labelErrorFromto.text = resources.getString(R.string.W003749)
                    FuncAccessibility.trySetFocus(binding.lyErrorFromto)
                    pushQMEvent(272, "BLOCK_W003749")
                    return
                }

                //항공 맵핑 정보에 목적지 있는지 검증하는 부분
                if (viewModel.isRevenueRoute.value == false) {
                    binding.lyErrorFromto.visible()
                    binding.labelErrorFromto.text = resources.getString(R.string.W011388)
                    FuncAccessibility.trySetFocus(binding.lyErrorFromto)
                    pushQMEvent(272, "BLOCK_W011388")

                    return
                }

                val errorMessage = ""
                shared.setBookingSearchError(errorMessage)

                pushQMEvent(265, "${shared.bookingNormalFromAirport.value?.airportCode}")
                pushQMEvent(266, "${shared.bookingNormalToAirport.value?.airportCode}")

                pushQMEvent(312, "${shared.bookingNormalFromAirport.value?.airportCode}-${shared.bookingNormalToAirport.value?.airportCode}")

                if (!shared.bookingNormalFromAirport.value?.airportCode.isNullOrEmpty() && !shared.bookingNormalToAirport.value?.airportCode.isNullOrEmpty()) {
                    binding.lyErrorFromto.visibleGone()
                }

                if (isValidBoardingDate()) {
                    binding.lyErrorCalendar.visibleGone()
                    val vo = getAlertMessageRequestVo()
                    val arrival = vo.arrivalAirport
                    val departure = vo.departureAirport
                    val inbound = vo.endDate
                    val outbound = vo.startDate
                    val tripType = vo.tripType

                    pushQMEvent(263, if (inbound == null) "Book_One Way" else "Book_Round trip")

                    // Round trip yields "start//end" and one way yields just the start date. A
                    // null end date is what marks the trip as one way, here and in the event
                    // above.
                    val airportDate = if (inbound == null) outbound else "$outbound//$inbound"

                    pushQMEvent(267, airportDate)

                    // Travelers are checked before the cabin, so a traveler failure shows its
                    // dialog and never reaches the seat error.
                    if (!isValidTravelers()) {
                        context?.createCommonAlertDialog(
                            message = getString(R.string.W011850),
                            positiveAction = {},
                            negativeText = ""
                        )?.show()
                        pushQMEvent(272, "BLOCK_W011850")

                        return
                    }

                    if (!isValidSeat()) {
                        binding.lyErrorSeat.visible()
                        FuncAccessibility.trySetFocus(binding.lyErrorSeat)
                        pushQMEvent(272, "BLOCK_W002456")
                        return
                    }

                    // cabinClass 정보 추출하는 부분
                    val cabinType = getCabinTypeByCode(
                        context = requireContext(),
                        code = selectedCabinClass?.code ?: ""
                    )

                    // When offline, only the dialog is shown and no request is sent. The observer
                    // below is still attached.
                    if (checkNetworkState(requireContext())) {
                        viewModel.getAlertMessageInfo(
                            arrival,
                            departure,
                            inbound,
                            "RE",
                            "BG",
                            outbound,
                            tripType,
                            cabinType
                        )
                    } else {
                        requireContext().createCommonAlertDialog(resources.getString(R.string.W006310)).show()
                    }


                    viewModel.alertMessageInfo.observe(viewLifecycleOwner, ObserverBookingAlert())
                } else {
                    binding.lyErrorCalendar.visible()
                    FuncAccessibility.trySetFocus(binding.lyErrorCalendar)
                    pushQMEvent(272, "BLOCK_W002455")
                }
            }
        }
    }
}
