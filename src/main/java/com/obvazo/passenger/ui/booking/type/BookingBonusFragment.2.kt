package com.obvazo.passenger.ui.booking.type

import android.view.View
import android.widget.CompoundButton
import androidx.core.os.bundleOf
import com.google.gson.Gson
import com.obvazo.passenger.R
import com.obvazo.passenger.data.dialog.CodeItem
import com.obvazo.passenger.data.js.SearchOption
import com.obvazo.passenger.databinding.FragmentBookingBonusBinding
import com.obvazo.passenger.listener.DialogListener
import com.obvazo.passenger.listener.OnClickListener1
import com.obvazo.passenger.ui.base.BaseFragment
import com.obvazo.passenger.ui.booking.BookingFragment
import com.obvazo.passenger.ui.booking.BookingViewModel
import com.obvazo.passenger.ui.dialog.ItemListModalBottomSheet
import com.obvazo.passenger.ui.login.LoginFragment
import com.obvazo.passenger.ui.main.MainActivity
import com.obvazo.passenger.ui.main.SharedViewModel
import com.obvazo.passenger.ui.selectAirport.SelectAirPortFragment
import com.obvazo.passenger.ui.selectCalendar.SelectCalendarFragment
import com.obvazo.passenger.ui.selectPassenger.SelectPassengerBonusFragment
import com.obvazo.passenger.ui.webview.KEScript
import com.obvazo.passenger.ui.webview.WebViewFragment
import com.obvazo.passenger.util.FuncAccessibility
import com.obvazo.passenger.util.GA4ScreenName
import com.obvazo.passenger.util.GoogleAnalyticsTools
import com.obvazo.passenger.util.checkNetworkState
import com.obvazo.passenger.util.convertDate
import com.obvazo.passenger.util.createCommonAlertDialog
import com.obvazo.passenger.util.pushQMEvent
import com.obvazo.passenger.util.showTryCatch
import com.obvazo.passenger.util.visible
import com.obvazo.passenger.util.visibleGone
import com.obvazo.passenger.util.visibleStatus
import timber.log.Timber

class BookingBonusFragment:BaseFragment<BookingViewModel, FragmentBookingBonusBinding>(), View.OnClickListener, DialogListener, CompoundButton.OnCheckedChangeListener {

    private var cabinClassList = ArrayList<CodeItem>()
    var selectedCabinClass: CodeItem? = null
    private lateinit var shared: SharedViewModel

    override fun onClick(v: View) {
        // This single value goes into every navigation bundle and shared-model call in this
        // handler.
        val bookingType = 1
        when(v) {
            binding.lyRbRound -> {
                // The second argument is true for one-way and false for round trip.
                shared.setWayTypeCalendar(1, false)
                GoogleAnalyticsTools.clickEvent("Book Flights_Round Trip", "Main-Booking_Awards")
            }
            binding.lyRbOneway -> {
                shared.setWayTypeCalendar(1, true)
                GoogleAnalyticsTools.clickEvent("Book Flights_One way", "Main-Booking_Awards")
            }
            binding.multiSegText -> {
                // The multi-segment search always uses a fixed trip code. The SkyTeam search below
                // derives its trip code from the one-way radio button instead.
                val searchOption = SearchOption(makeBoundsInfo(), "MT", false, "NR")
                val jsonString = Gson().toJson(searchOption)

                val loginAccessToken = shared.loginAccessToken.getValue()?.peekContent()
                // Both a null token and an empty token go to login. Login receives the same search
                // URL that the webview would otherwise open.
                loginAccessToken.let {
                    if(it.isNullOrEmpty()) {
                        val bundle = bundleOf("booking" to bookingType, "URL" to KEScript.searchCriteria(jsonString), "Title" to resources.getString(R.string.W000117), "auth" to true)
                        navigate(LoginFragment("nonCMS").apply { arguments = bundle }, true)
                    } else {
                        navigate(WebViewFragment().apply { arguments = bundleOf("URL" to KEScript.searchCriteria(jsonString))  }, true)
                    }
                }

                pushQMEvent(232, "Book_mileage booking_Multi-segments")
                GoogleAnalyticsTools.clickEvent("Book Flights_Multi-segments", "Main-Booking_Awards")
            }
            binding.btnTooltipMultiSeg -> {
                toggleTooltipForFlexibleDates(true)
                toggleTooltipForSkyTeamBonus(true)
                toggleTooltip()
                // Visibility is read after toggling, so it reflects the new state. Focus moves
                // into an opened tooltip, and the button re-announces itself when the tooltip
                // closes.
                if (binding.lyTooltipMultiSeg.visibility == View.VISIBLE)
                    FuncAccessibility.trySetFocus(binding.tooltipTitle)
                else
                    binding.btnTooltipMultiSeg.announceForAccessibility(binding.btnTooltipMultiSeg.contentDescription)
            }
            binding.btnCloseInfo -> {
                toggleTooltip()
                // After a close, focus returns to the button that opened this tooltip.
                FuncAccessibility.setAccessibilityFocus(binding.btnTooltipMultiSeg, null)
            }
            binding.btnTooltipFlexibleDates -> {
                toggleTooltip(true)
                toggleTooltipForSkyTeamBonus(true)
                toggleTooltipForFlexibleDates()
                if (binding.lyTooltipFlexibleDates.visibility == View.VISIBLE)
                    FuncAccessibility.trySetFocus(binding.tooltipTextView)
                else
                    binding.btnTooltipFlexibleDates.announceForAccessibility(binding.btnTooltipFlexibleDates.contentDescription)
            }
            binding.btnCloseFlexibleDatesInfo -> {
                toggleTooltipForFlexibleDates()
                FuncAccessibility.setAccessibilityFocus(binding.btnTooltipFlexibleDates, null)
            }
            binding.btnTooltipSkyTeamBonus -> {
                toggleTooltip(true)
                toggleTooltipForFlexibleDates(true)
                toggleTooltipForSkyTeamBonus()
                if (binding.lyTooltipSkyTeamBonus.visibility == View.VISIBLE)
                    FuncAccessibility.trySetFocus(binding.tooltipTitleSkyTeamBonus)
                else
                    binding.btnTooltipSkyTeamBonus.announceForAccessibility(binding.btnTooltipSkyTeamBonus.contentDescription)
            }
            binding.btnCloseSkyTeamBonusInfo -> {
                toggleTooltipForSkyTeamBonus()
                FuncAccessibility.setAccessibilityFocus(binding.btnTooltipSkyTeamBonus, null)
            }
            binding.passengerOverlay -> {
                val fragment = SelectPassengerBonusFragment()
                // When the passenger screen detaches, focus returns to the overlay that opened it.
                fragment.setOnDetachAction {
                    FuncAccessibility.trySetFocus(binding.passengerOverlay)
                }
                navigate(fragment, true)
                pushQMEvent(232, "Book_mileage booking_Passenger")
            }
            binding.boardingDateOverlay -> {
                navigate(SelectCalendarFragment().apply {
                    // The departure code is null when no departure airport has been chosen yet.
                    arguments = bundleOf("bookingType" to bookingType, "isOneWay" to this@BookingBonusFragment.binding.rbOneway.isChecked, "calendarType" to 100, "departureAirport" to this@BookingBonusFragment.shared.bookingBonusFromAirport.value?.airportCode)
                    setOnDetachAction {
                        (this@BookingBonusFragment.parentFragment as? BookingFragment)?.preventFocusOnHeaderAndTab(500L)
                        FuncAccessibility.trySetFocus(this@BookingBonusFragment.binding.boardingDateOverlay, 300L)
                    }
                }, true)
            }
            binding.seatOverlay -> {
                val itemModal = ItemListModalBottomSheet.newInstance(getString(R.string.W000468), screenName = GA4ScreenName.BOOK_MILEAGE_BOOKING_CABIN_CLASS.screenName, shared = shared)
                itemModal.addItemList(cabinClassList, selectedCabinClass)
                itemModal.addItemClickListener(object : OnClickListener1 {
                    override fun onClick(position: Int) {
                        // getOrNull makes an out-of-range position clear the selection instead of
                        // throwing.
                        selectedCabinClass = cabinClassList.getOrNull(position)
                        itemModal.dismiss()
                    }
                })
                showTryCatch(itemModal, childFragmentManager, itemModal.javaClass.simpleName)
            }
            binding.constFrom -> {
                navigate(SelectAirPortFragment().apply {
                    arguments = bundleOf("bookingType" to bookingType, "bookingDirection" to "D", "bookingFlow" to "NR", "bookingTrip" to "RO")
                }, true)
            }
            binding.constTo -> {
                binding.lyErrorFromto.visibleStatus(shared.bookingBonusFromAirport.value == null)
                // Arrival selection opens only once a non-empty departure code exists. Otherwise
                // the departure error text is set.
                if (shared.bookingBonusFromAirport.value?.airportCode?.isNotEmpty() == true) {
                    navigate(SelectAirPortFragment().apply {
                        arguments = bundleOf("bookingType" to bookingType, "bookingDirection" to "A", "bookingFlow" to "NR", "bookingTrip" to "RO")
                    }, true)
                } else {
                    binding.labelErrorFromto.text = getString(R.string.W003748)
                }
            }
            binding.btnReverse -> {
                shared.reverseAirport(bookingType)
                // The announcement runs after the swap, so it follows the updated airports.
                binding.btnReverse.announceForAccessibility(getString(R.string.A000016))
            }
            binding.skyTeamBonusText -> {
                val cabinCd = makeBoundsInfo()
                val searchOption = SearchOption(
                    cabinCd,
                    if (binding.rbOneway.isChecked) "OW" else "RT",
                    false,
                    "ST"
                )
                val jsonString = Gson().toJson(searchOption)

                val loginAccessToken = shared.loginAccessToken.getValue()?.peekContent()
                loginAccessToken.let {
                    if(it.isNullOrEmpty()) {
                        val bundle = bundleOf("booking" to bookingType, "URL" to KEScript.searchCriteria(jsonString), "auth" to true)
                        navigate(LoginFragment("nonCMS").apply { arguments = bundle }, true)
                    } else {
                        navigate(WebViewFragment().apply { arguments = bundleOf("URL" to KEScript.searchCriteria(jsonString))  }, true)
                    }
                }

                pushQMEvent(232, "Book_mileage booking_SkyTeam awards")
                GoogleAnalyticsTools.clickEvent("SkyTeam awards", "Main-Booking_Awards", "Book>Mileage Booking")
            }
            binding.btnLoad -> {
                // 부킹 웹뷰 중복 실행 방지
                val fragment = activity?.supportFragmentManager?.findFragmentById(com.obvazo.passenger.R.id.container_fragment)
                // Only the fragment currently in the activity's container is checked, so a
                // repeated tap while the booking webview is on top returns before any tracking or
                // validation runs.
                if (fragment is WebViewFragment) {
                    Timber.d("부킹 웹뷰 중북 방지!!!!")
                    return
                }

                GoogleAnalyticsTools.clickEvent("Book Flights Search", "Main-Booking_Awards", "Book>Mileage Booking")

                // The departure airport is validated before the arrival airport. Each failure
                // reuses the same error layout with its own message, moves accessibility focus
                // there and stops the search.
                if (shared.bookingBonusFromAirport.value?.airportCode.isNullOrEmpty()) {
                    binding.lyErrorFromto.visible()
                    binding.labelErrorFromto.text = getString(R.string.W003748)
                    FuncAccessibility.trySetFocus(binding.lyErrorFromto)
                    pushQMEvent(277, "BLOCK_W003748")
                    return
                }
                if (shared.bookingBonusToAirport.value?.airportCode.isNullOrEmpty()) {
                    binding.lyErrorFromto.visible()
                    binding.labelErrorFromto.text = getString(R.string.W003749)
                    FuncAccessibility.trySetFocus(binding.lyErrorFromto)
                    pushQMEvent(277, "BLOCK_W003749")
                    return
                }
                if (!shared.bookingBonusFromAirport.value?.airportCode.isNullOrEmpty() && !shared.bookingBonusToAirport.value?.airportCode.isNullOrEmpty()) {
                    binding.lyErrorFromto.visibleGone()
                }
                clearBookingSearchError()

                // Route events are pushed only after both airport codes have passed validation,
                // and before the date check, so a blocked date still records the route.
                pushQMEvent(273, shared.bookingBonusFromAirport.value?.airportCode.toString())
                pushQMEvent(274, shared.bookingBonusToAirport.value?.airportCode.toString())
                pushQMEvent(315, "${shared.bookingBonusFromAirport.value?.airportCode}-${shared.bookingBonusToAirport.value?.airportCode}")

                if (isValidBoardingDate().not()) {
                    binding.lyErrorCalendar.visible()
                    FuncAccessibility.trySetFocus(binding.lyErrorCalendar)
                    pushQMEvent(277, "BLOCK_W002455")
                    return
                }
                binding.lyErrorCalendar.visibleGone()

                // These non-null assertions rely on the airport checks above: a non-empty
                // airportCode implies a non-null value. The calendar assertions below assume
                // isValidBoardingDate has already returned true.
                val departAirPort = shared.bookingBonusToAirport.value!!.airportCode
                val arriveAirPort = shared.bookingBonusFromAirport.value!!.airportCode

                // A null return time marks a one-way search, both for the trip event and for
                // getAlertMessageInfo.
                val returnTime       = if (isOneWay()) {
                    null
                } else {
                    convertDate(2, shared.bookingBonusToCalendar.value!!.time)
                }

                val departTime = convertDate(2, shared.bookingBonusFromCalendar.value!!.time)
                val bookingTrip = if(isOneWay()) "OW" else "RT"

                pushQMEvent(313, if(returnTime!=null) "Book_Round trip" else "Book_One Way")

                // For departure A and return B this gives "A//B". A one-way search sends A alone.
                val multiTime = if (returnTime == null) {
                    departTime
                } else {
                    "$departTime//$returnTime"
                }
                pushQMEvent(275, multiTime)

                // The remaining gates run in this order: passenger data, sleep account, then
                // network. The alert-message request is made only when all of them pass.
                if (isValidPassangerData().not()) {
                    return
                }

                if ((activity as? MainActivity)?.checkSleepAccount() == true) {
                    return
                }

                if(!checkNetworkState(requireContext())) {
                    createCommonAlertDialog(requireContext(), getString(R.string.W006310)).show()
                    return
                }

                viewModel.getAlertMessageInfo(departAirPort, arriveAirPort, returnTime, "NR", "BG", departTime, bookingTrip)
            }

            binding.labelErrorLink -> {
                showWeb(true)
            }

            binding.btnLogin -> {
                LoginFragment().apply { arguments = bundleOf("bonusLogin" to true) }.run {
                    navigate(this, true)
                }
            }
        }
    }
}
