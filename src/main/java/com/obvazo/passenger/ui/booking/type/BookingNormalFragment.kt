/*
 * Runs the round-trip and one-way flight search form. Observers copy airports, dates, passengers,
 * cabin class and the flexible-price flag from the activity-scoped SharedViewModel into
 * BookingViewModel and the binding, and onClick turns taps into navigation to the airport,
 * calendar, passenger and cabin pickers. A search tap checks, in order, airports, route revenue
 * status, dates, companion ages and cabin class, then requests alert messages.
 * ObserverBookingAlert either calls showWeb directly or shows a dialog whose DialogListener
 * callbacks call it. showWeb serialises a Search built from makeBoundsInfo and passenger codes,
 * saves the itinerary in Realm and opens WebViewFragment, while loading flags lock the form and
 * the parent's tabs.
 */
package com.obvazo.passenger.ui.booking.type

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.widget.CompoundButton
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.obvazo.passenger.R
import com.obvazo.passenger.data.dialog.CodeItem
import com.obvazo.passenger.data.my.BonusFamilyList
import com.obvazo.passenger.databinding.FragmentBookingNormalBinding
import com.obvazo.passenger.listener.DialogListener
import com.obvazo.passenger.listener.DialogListener2
import com.obvazo.passenger.ui.base.BaseFragment
import com.obvazo.passenger.ui.booking.BookingFragment
import com.obvazo.passenger.ui.booking.BookingViewModel
import com.obvazo.passenger.ui.main.SharedViewModel
import com.obvazo.passenger.util.FuncAccessibility
import com.obvazo.passenger.util.getCabinClassItem
import com.obvazo.passenger.util.isUpgradeSeatClass
import com.obvazo.passenger.util.setDateFormat
import com.obvazo.passenger.util.visible
import com.obvazo.passenger.util.visibleGone
import com.obvazo.passenger.util.visibleStatus
import com.linecorp.apng.ApngDrawable
import java.util.GregorianCalendar
import com.obvazo.passenger.util.GA4ScreenName
import com.obvazo.passenger.util.getDp
import com.obvazo.passenger.util.setLocationTooltipVertex
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.obvazo.passenger.data.js.SearchOption
import com.obvazo.passenger.databinding.FragmentBookingBinding
import com.obvazo.passenger.ui.booking.BookingCabinClassFragment
import com.obvazo.passenger.ui.selectAirport.SelectAirPortFragment
import com.obvazo.passenger.ui.selectCalendar.SelectCalendarFragment
import com.obvazo.passenger.ui.selectPassenger.SelectPassengerFragment
import com.obvazo.passenger.ui.webview.KEScript
import com.obvazo.passenger.ui.webview.WebViewFragment
import com.obvazo.passenger.util.GoogleAnalyticsTools
import com.obvazo.passenger.util.checkDomestic
import com.obvazo.passenger.util.checkNetworkState
import com.obvazo.passenger.util.createCommonAlertDialog
import com.obvazo.passenger.util.getCabinTypeByCode
import com.obvazo.passenger.util.pushQMEvent
import timber.log.Timber
import android.graphics.Typeface
import com.obvazo.passenger.data.my.Passenger
import com.obvazo.passenger.data.rest.selectAirport.LocationInfoList
import com.obvazo.passenger.ui.flightInfo.FlightStatusFragment
import com.obvazo.passenger.util.ColorS
import com.obvazo.passenger.util.calAge
import com.obvazo.passenger.util.getCalDateTime
import com.obvazo.passenger.util.setCustomTypeface
import com.obvazo.passenger.data.js.Search
import com.obvazo.passenger.data.realm.RBookingItinerary
import com.obvazo.passenger.data.realm.RealmManager
import com.obvazo.passenger.ui.booking.BookingCabinClassDialogFragment
import com.obvazo.passenger.util.SharedPreference
import com.obvazo.passenger.util.createSimpleDateFormat
import com.obvazo.passenger.util.getCabinAllList
import com.obvazo.passenger.util.getCabinList
import com.obvazo.passenger.util.isAvailableUpgradeSeatAirport
import com.obvazo.passenger.util.showTryCatch
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import com.obvazo.passenger.data.js.Bounds
import com.obvazo.passenger.data.rest.booking.AlertMessageVo
import com.obvazo.passenger.ui.main.MainActivity
import com.obvazo.passenger.util.convertDate
import com.obvazo.passenger.util.departureDateTime
import com.obvazo.passenger.util.isTalkBackEnabled
import com.obvazo.passenger.util.setAccessibilityWithBottomMenuBar
import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.accessibility.AccessibilityNodeInfo
import androidx.core.content.ContextCompat
import com.obvazo.passenger.data.parcel.PMessageList
import com.obvazo.passenger.databinding.DialogAuthBinding
import com.obvazo.passenger.ui.base.BaseActivity
import com.obvazo.passenger.ui.booking.BookingAlertDialogFragment
import com.obvazo.passenger.ui.booking.BookingEventDialogFragment
import com.obvazo.passenger.util.getNumberOfDaysBeforeToday
import com.obvazo.passenger.util.setBackgroundInsetDrawable
import com.obvazo.passenger.util.setBookingName
import com.obvazo.passenger.util.setTextHTML
import com.obvazo.passenger.util.toIntDefaultValue
import com.obvazo.passenger.util.todayDateOfAirport
import com.obvazo.passenger.util.yyyyMMdd
import com.obvazo.passenger.util.setIsButtonRole
import java.util.ArrayList

/**
 * The fragment is its own click, dialog and checked-change listener. One instance therefore
 * handles every form button through the binding's clickListener, both dialog result callbacks, and
 * the trip-type radio buttons plus the flexible-dates checkbox.
 */
class BookingNormalFragment : BaseFragment<BookingViewModel, FragmentBookingNormalBinding>(BookingViewModel::class.java), View.OnClickListener, DialogListener, DialogListener2, CompoundButton.OnCheckedChangeListener {

    /**
     * Activity-scoped state shared with the picker screens. It is assigned in initViewModel and
     * initView reads it without a check, so initViewModel must run first. Several helpers still
     * guard with isInitialized before touching it.
     */
    private lateinit var shared : SharedViewModel
    override val layoutResourceId: Int = R.layout.fragment_booking_normal

    /**
     * Holds the arguments most recently built for a picker fragment. Each click branch overwrites
     * it just before navigating, so it never carries values from one picker to another.
     */
    private var bundle : Bundle? = null

    /**
     * Written by the two airport observers on every change. newFromAirportCode starts empty and
     * stays empty until a departure with a code arrives; ObserverToAirport reads it to choose how
     * the revenue-route flag is handled.
     */
    private var oldFromAirportCode = ""
    private var newFromAirportCode = ""
    private var oldToAirportCode = ""
    private var newToAirportCode = ""

    /**
     * Local copy of shared.normalCabinClass, kept current by its observer. Validation, the
     * cabin-class fallback in getCabinClassByCondition, the picker arguments and the search
     * payload all read this copy, not the LiveData.
     */
    private var selectedCabinClass: CodeItem? = null

    /**
     * Animated loading image. Both loading observers decode it again on every state change, then
     * start it while loading and stop it when loading ends.
     */
    private var loadingDrawable : ApngDrawable? = null

    /**
     * Raised just after ObserverBookingAlert is attached for a search and cleared by the first
     * delivery that follows. A value already held in alertMessageInfo can be delivered while
     * observe() attaches, before the flag is raised, and is then ignored, so a stale alert list
     * cannot start a search on its own.
     */
    private var isAwaitingAlertMessage = false

    /**
     * Seeds the departure and arrival name labels with their placeholder strings, then binds the
     * view model and this click listener. It also fetches the SharedViewModel from the activity,
     * so every fragment on that activity sees the same booking state.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun initViewModel(viewModel: BookingViewModel) {

        // fromToText 디폴트값 설정
        val fromAirportName = requireActivity().resources.getString(R.string.W000079)
        val toAirportName = requireActivity().resources.getString(R.string.W000080)

        viewModel.normalFromAirportName.value = fromAirportName
        viewModel.normalToAirportName.value = toAirportName

        binding.viewModel = viewModel
        binding.clickListener = this
        shared = ViewModelProviders.of(requireActivity()).get(SharedViewModel::class.java)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initView() {
        // These listeners consume every touch on an open tooltip, so taps on its body never reach
        // the form controls underneath.
        binding.lyTooltipMultiSeg.setOnTouchListener { _, _ -> return@setOnTouchListener true }
        binding.lyTooltipFlexibleDates.setOnTouchListener { _, _ -> return@setOnTouchListener true }

        // Matches the date area to a departure date that may already be in shared state when the
        // view is recreated, before the date observers deliver.
        if(shared.bookingNormalFromCalendar.value != null){
            binding.labelCalendarNo.visibleGone()
            binding.lyCalendarYes.visible()
        }else {
            binding.labelCalendarNo.visible()
            binding.lyCalendarYes.visibleGone()
        }

        // The separator between departure and return dates shows only when a return date exists.
        binding.labelCheckway.visibleStatus(shared.bookingNormalToCalendar.value != null )

        binding.rbRound.setOnCheckedChangeListener(this@BookingNormalFragment)
        binding.rbOneway.setOnCheckedChangeListener(this@BookingNormalFragment)
        // The change listeners are attached first, so checking round trip here runs
        // onCheckedChanged, which unchecks one-way and refreshes the date labels. ObserverIsOneWay
        // can flip this later when shared state delivers its value.
        binding.rbRound.isChecked = true
        binding.cbFlexibleDates.setOnCheckedChangeListener(this)

        // A cabin code handed over in the parent fragment's arguments is applied once and then
        // removed, so coming back to this screen does not apply it again over the user's later
        // choice.
        var cabinClassStr: String? = parentFragment?.arguments?.getString("cabinClass")
        if (cabinClassStr != null) {
            shared.setCabinClass(item = context?.getCabinClassItem(code = cabinClassStr))
        }
        parentFragment?.arguments?.remove("cabinClass")

        // Keeps selectedCabinClass in step with shared state. A non-empty code hides the seat
        // error, the seat label and its spoken text are redrawn, and the flexible-dates checkbox
        // is disabled while an upgrade class is selected.
        shared.normalCabinClass.observe(viewLifecycleOwner, Observer {
            activity?.runOnUiThread {
                selectedCabinClass = it
                if(!it?.code.isNullOrEmpty()){
                    binding.lyErrorSeat.visibleGone()
                }
                updateSeatOverlayContentDescription()

                binding.cbFlexibleDates.isEnabled = !isUpgradeSeatClass(shared.normalCabinClass.value?.code)
            }
        })
        shared.bookingNormalFromAirport.observe(viewLifecycleOwner, ObserverFromAirport())
        shared.bookingNormalToAirport.observe(viewLifecycleOwner, ObserverToAirport())
        // Only an explicit false is treated as a non-revenue route; null falls into the else
        // branch like true. On false the route error takes focus and the date and seat errors are
        // hidden, so only one message is shown.
        viewModel.isRevenueRoute.observe(viewLifecycleOwner, Observer {
            // 수익 운임이 아닌 경우
            if(it == false){
                // 출발공항 도착공항 에러로 표시
                binding.lyErrorFromto.visible()
                binding.labelErrorFromto.text = resources.getString(R.string.W000449)
                FuncAccessibility.trySetFocus(binding.lyErrorFromto)

                // 날짜 에러 영역 그리지 않기
                binding.lyErrorCalendar.visibleGone()
                binding.lyErrorSeat.visibleGone()
            }
            else {
                // 출발공항 도착공항 에러 치우기
                binding.lyErrorFromto.visibleGone()

                // On a valid route the cabin class is recomputed for the current airport pair.
                // This can replace an upgrade class the new airports do not support.
                val fromAirportCode = shared.bookingNormalFromAirport.value?.airportCode
                val toAirportCode = shared.bookingNormalToAirport.value?.airportCode
                updateCabinClassInfo(fromAirportCode, toAirportCode)
            }
        })
        // Search errors, trip type and both dates arrive through dedicated observer classes
        // defined further down.
        shared.bookingSearchError.observe(viewLifecycleOwner, ObserverBookingSearchError())
        shared.bookingNormalIsOneWay.observe(viewLifecycleOwner, ObserverIsOneWay())
        shared.bookingNormalFromCalendar.observe(viewLifecycleOwner, ObserverFromCalendar())
        shared.bookingNormalToCalendar.observe(viewLifecycleOwner, ObserverToCalendar())
        // A null flag leaves the checkbox unchecked. Setting it here re-enters onCheckedChanged,
        // which writes the same value back to shared state.
        shared.normalFlexPrice.observe(viewLifecycleOwner, Observer {
            binding.cbFlexibleDates.isChecked = it == true
        })

        // A true value starts the web search through the companion helper; false is ignored.
        shared.bookingNormalIsToContinueStep2.observe(viewLifecycleOwner, Observer {bool ->
            activity?.runOnUiThread(Runnable {
                onInitViewResult(bool, this@BookingNormalFragment)
            })
        })

        // 인원, 탑승클래스 관련
        shared.normalPassenger.observe(viewLifecycleOwner, ObserverNormalPassenger())

        //인원도 현재 예매의 입장에서 본 동행자
        shared.memberInfo.observe(viewLifecycleOwner, Observer {memberInfo ->
            if(memberInfo != null){
                // Companions are requested only once a member is known and the shared list has not
                // been loaded yet, so later member updates do not refetch it.
                if (::shared.isInitialized) {
                    if(shared.bonusFamilyList.value?.list == null){
                        viewModel.getFamilyInfoList()   // 동행자리스트 가저오기
                    }
                }
            }
        })
        // The fetched list replaces the shared one only when it is non-empty and the shared list
        // is missing or has a different size. A fetched list of the same size but with different
        // entries is not applied.
        viewModel.familyList.observe(viewLifecycleOwner, Observer {pair ->
            val first = pair.first
            if(!first.isNullOrEmpty()){
                // 현재 동행자 리스트가 null 이거나 가저온 동행자 리스트와 size가 다를때
                if(shared.bonusFamilyList.value?.list == null || first.size != shared.bonusFamilyList.value?.list?.size){
                    //동행자 리스트를 세팅
                    shared.setBonusFamilyList(BonusFamilyList(0, first))
                }
            }
        })

        // 이벤트 메세지
        viewModel.promotionMessageInfo.observe(viewLifecycleOwner, ObserverBookingEvent())
        // 전체 공항 리스트
        viewModel.getAllAirportList()
        // The airport list is forwarded to shared state. getCabinClassByCondition reads
        // viewModel.allAirportList directly when it checks whether the airports support upgrades.
        viewModel.allAirportList.observe(viewLifecycleOwner, Observer {
            if (::shared.isInitialized) {
                shared.setAllAirportList(it)
            }
        })

        // When loading starts, the animation runs, the parent's tabs are blocked
        // (blockTheTab(false)) and touchEnable(false) disables the form; when loading ends, all
        // three are reversed. If decoding yields no drawable, only the progress bar changes and
        // the previous lock state remains.
        viewModel.loadWhether.observe(viewLifecycleOwner, Observer { isLoading ->
            binding.bookingNormalProgressBar.visibleStatus(isLoading)

            loadingDrawable = ApngDrawable.decode(resources, R.raw.loading_ani)
            loadingDrawable?.let {
                binding.ivLoadingAni.setImageDrawable(it)
                if (true == isLoading) {
                    loadingDrawable?.start()
                    (parentFragment as? BookingFragment)?.blockTheTab(false)
                    touchEnable(false)
                } else {
                    loadingDrawable?.stop()
                    (parentFragment as? BookingFragment)?.blockTheTab(true)
                    touchEnable(true)
                }
            }
        })

        // A true flag opens the promotion dialog. Its OK button is what lifts the tab and touch
        // lock.
        viewModel.alertWhether.observe(viewLifecycleOwner, Observer {
            if (it) {
                context?.let { it1 -> alertDialogForPromotion(it1) }
            }
        })

        // Same handling as the first loading flag. The two flags share one lock, so whichever
        // changed last decides whether the form is enabled.
        viewModel.loadWhetherOf.observe(viewLifecycleOwner, Observer { isLoading ->
            binding.bookingNormalProgressBar.visibleStatus(isLoading)

            loadingDrawable = ApngDrawable.decode(resources, R.raw.loading_ani)
            loadingDrawable?.let {
                binding.ivLoadingAni.setImageDrawable(it)
                if (true == isLoading) {
                    loadingDrawable?.start()
                    (parentFragment as? BookingFragment)?.blockTheTab(false)
                    touchEnable(false)
                } else {
                    loadingDrawable?.stop()
                    (parentFragment as? BookingFragment)?.blockTheTab(true)
                    touchEnable(true)
                }
            }
        })

        viewModel.alertWhetherOf.observe(viewLifecycleOwner, Observer {
            if (it) {
                context?.let { it1 -> alertDialogForPromotion(it1) }
            }
        })

        // 접근성
            FuncAccessibility.ignoreFocus(binding.seatOverlay, 1000)
            updateBoardingDateOverlayContentDescription()
        updatePassengerOverlayContentDescription()
        updateSeatOverlayContentDescription()

        updateReverseBtnActiveState()
        updateTooltipButtonContentDescription()

        // When TalkBack focuses the departure field, the multi-segment tooltip is force-closed so
        // it does not cover the field being read. The arrival field, reverse button and
        // multi-segment text use the same delegate below.
        ViewCompat.setAccessibilityDelegate(binding.constFrom, object : AccessibilityDelegateCompat() {
            @SuppressLint("SwitchIntDef")
            override fun onInitializeAccessibilityEvent(host: View, event: AccessibilityEvent) {
                when(event.eventType) {
                    AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED -> {
                        toggleTooltip(true)
                    }
                    else -> {
                    }
                }
                // The super call still fills in the default event data after the tooltip has been
                // closed.
                super.onInitializeAccessibilityEvent(host, event)
            }
        })

        // Same behaviour for the arrival field: accessibility focus force-closes the multi-segment
        // tooltip.
        ViewCompat.setAccessibilityDelegate(binding.constTo, object : AccessibilityDelegateCompat() {
            @SuppressLint("SwitchIntDef")
            override fun onInitializeAccessibilityEvent(host: View, event: AccessibilityEvent) {
                when(event.eventType) {
                    AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED -> {
                        toggleTooltip(true)
                    }
                    else -> {
                    }
                }
                super.onInitializeAccessibilityEvent(host, event)
            }
        })

        ViewCompat.setAccessibilityDelegate(binding.btnReverse, object : AccessibilityDelegateCompat() {
            @SuppressLint("SwitchIntDef")
            override fun onInitializeAccessibilityEvent(host: View, event: AccessibilityEvent) {
                when(event.eventType) {
                    AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED -> {
                        toggleTooltip(true)
                    }
                    else -> {
                    }
                }
                super.onInitializeAccessibilityEvent(host, event)
            }
        })

        ViewCompat.setAccessibilityDelegate(binding.multiSegText, object : AccessibilityDelegateCompat() {
            @SuppressLint("SwitchIntDef")
            override fun onInitializeAccessibilityEvent(host: View, event: AccessibilityEvent) {
                when(event.eventType) {
                    AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED -> {
                        toggleTooltip(true)
                    }
                    else -> {
                    }
                }
                super.onInitializeAccessibilityEvent(host, event)
            }
        })

        // The passenger, seat and flexible-dates controls force-close the flexible-dates tooltip
        // instead, because that tooltip sits near them.
        ViewCompat.setAccessibilityDelegate(binding.passengerOverlay, object : AccessibilityDelegateCompat() {
            @SuppressLint("SwitchIntDef")
            override fun onInitializeAccessibilityEvent(host: View, event: AccessibilityEvent) {
                when(event.eventType) {
                    AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED -> {
                        toggleTooltipForFlexibleDates(true)
                    }
                    else -> {
                    }
                }
                super.onInitializeAccessibilityEvent(host, event)
            }
        })

        ViewCompat.setAccessibilityDelegate(binding.seatOverlay, object : AccessibilityDelegateCompat() {
            @SuppressLint("SwitchIntDef")
            override fun onInitializeAccessibilityEvent(host: View, event: AccessibilityEvent) {
                when(event.eventType) {
                    AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED -> {
                        toggleTooltipForFlexibleDates(true)
                    }
                    else -> {
                    }
                }
                super.onInitializeAccessibilityEvent(host, event)
            }
        })

        ViewCompat.setAccessibilityDelegate(binding.cbFlexibleDates, object : AccessibilityDelegateCompat() {
            @SuppressLint("SwitchIntDef")
            override fun onInitializeAccessibilityEvent(host: View, event: AccessibilityEvent) {
                when(event.eventType) {
                    AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED -> {
                        toggleTooltipForFlexibleDates(true)
                    }
                    else -> {
                    }
                }
                super.onInitializeAccessibilityEvent(host, event)
            }
        })

        // Bottom padding is recalculated whenever the bottom bar height changes.
        shared.bottomBarHeight.observe(viewLifecycleOwner, Observer {
            adjustBottomSpace()
        })
    }

    /**
     * A null value leaves the radio buttons alone. Otherwise exactly one is checked, and
     * onCheckedChanged then refreshes the date labels for the new trip type.
     */
    inner class ObserverIsOneWay : Observer<Boolean?> {
        override fun onChanged(t: Boolean?) {
            if(t != null){
                binding.rbOneway.isChecked = t
                binding.rbRound.isChecked = !t
            }
        }
    }

    /**
     * Formats the return date into the view model, hiding the separator when it is null. The
     * refresh that follows puts the return placeholder back for a round trip without a return
     * date.
     */
    inner class ObserverToCalendar : Observer<GregorianCalendar?> {
        override fun onChanged(t: GregorianCalendar?) {
            binding.labelCheckway.visibleStatus(t != null )
            viewModel.normalToDate.value = setDateFormat(t, context)

            updateBoardingDateByTripType()
            updateBoardingDateOverlayContentDescription()
        }
    }




    /**
     * Registers the TalkBack listener; onPause removes it again, so it exists only while the
     * screen is resumed.
     */
    override fun onResume() {
        super.onResume()
        googleAnalyticsScreenView(GA4ScreenName.BOOK_BOOK, shared)
        addTalkBackStateChangeListener()

        // Place each tooltip's vertex under its button once the layout is ready.
        binding.trTooltipMultiSeg.run {
            post {
                setLocationTooltipVertex(
                    binding.btnTooltipMultiSeg,
                    true,
                    offsetX = -resources.getDimension(R.dimen.common_margin_horizontal).toInt()
                )
            }
        }

        // The flexible-dates pointer is shifted 8 dp further left than the multi-segment one, on
        // top of the shared horizontal margin.
        binding.trTooltipFlexibleDates.run {
            post {
                setLocationTooltipVertex(
                    binding.btnTooltipFlexibleDates,
                    true,
                    offsetX = -resources.getDimension(R.dimen.common_margin_horizontal).toInt() - getDp(8).toInt()
                )
            }
        }
    }

    /**
     * Removing the listener also turns the main activity's bottom menu bar behaviour back on.
     */
    override fun onPause() {
        removeTalkBackStateChangeListener()
        super.onPause()
    }

    companion object {
        /**
         * Static helper that takes the fragment explicitly. true calls its showWeb, and false does
         * nothing.
         */
        private fun onInitViewResult(capturedImage: Boolean, view: BookingNormalFragment) {
            when (capturedImage) {
                true -> view.showWeb()
                false -> {}
            }
        }
    }




    /**
     * bookingBinding is the parent BookingFragment's binding, or a freshly inflated one when there
     * is no such parent. Most branches first close the parent's checked option toggle and return,
     * so a tap that lands while it is open only dismisses it.
     */
    override fun onClick(v: View) {
        val bookingBinding =
            (parentFragment as? BookingFragment)?.binding ?: FragmentBookingBinding.bind(layoutInflater.inflate(R.layout.fragment_booking, null))
        when (v) {
            // The trip type is changed through shared state. ObserverIsOneWay then checks the
            // matching radio button.
            binding.lyRbRound -> {
                shared.setWayTypeCalendar(0, false)
                GoogleAnalyticsTools.clickEvent("Book Flights_Round Trip", "Main-Booking")
            }
            binding.lyRbOneway -> {
                shared.setWayTypeCalendar(0, true)
                GoogleAnalyticsTools.clickEvent("Book Flights_One way", "Main-Booking")
            }
            // The multi-segment search opens the web view with an "MT" search option built from
            // the current bounds. If a required airport or date is missing, makeBoundsInfo returns
            // an empty list and the option carries no bounds.
            binding.multiSegText -> {
                val gson = Gson()
                val searchOption = SearchOption(makeBoundsInfo(), "MT", false, "RE")
                val jsonStr = gson.toJson(searchOption)
                val mtFragment: Fragment = WebViewFragment()
                mtFragment.arguments = bundleOf("URL" to KEScript.searchCriteria(jsonStr))
                navigate(mtFragment, ignoringProcess = true)
                pushQMEvent(232, "Book_Book_Multi-segments")
                GoogleAnalyticsTools.clickEvent("Book Flights_Multi-segments", "Main-Booking")
            }
            // The flexible-dates tooltip is force-closed before this one toggles. If it opened,
            // focus moves into it; otherwise the button's refreshed description is announced.
            binding.btnTooltipMultiSeg -> {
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
                FuncAccessibility.setAccessibilityFocus(binding.btnTooltipMultiSeg, null)
            }
            // Mirror of the multi-segment case: the other tooltip is closed first, then this one
            // toggles and focus or an announcement follows.
            binding.btnTooltipFlexibleDates -> {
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

            // The direction "D" and the other codes tell the shared airport picker which slot and
            // flow it is filling.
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
                navigate(selectFromAirportFragment, ignoringProcess = true)
            }
            // An arrival can be picked only after a departure. This check runs before the option
            // toggle check, so the error appears even while the toggle is open.
            binding.constTo -> {

                if (shared.bookingNormalFromAirport.value?.airportCode.isNullOrEmpty()) {
                    binding.labelErrorFromto.text = resources.getString(R.string.W003748)
                    binding.lyErrorFromto.visibleStatus(isVisible = true)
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
                navigate(selectToAirportFragment, ignoringProcess = true)
            }
            // The domestic flag is passed so the passenger picker can apply route-specific rules.
            // onDetachAction briefly holds off header and tab focus and returns accessibility
            // focus to the overlay after the picker closes.
            binding.passengerOverlay -> {
                if (bookingBinding.btnOption.isChecked) {
                    bookingBinding.btnOption.isChecked = false
                    return
                }

                val selectPassengerFragment = SelectPassengerFragment()
                val isDomestic = shared.bookingNormalFromAirport.value?.airportCode.checkDomestic(
                    shared.bookingNormalToAirport.value?.airportCode
                )
                bundle = bundleOf(
                    "isDomestic" to isDomestic
                )
                selectPassengerFragment.arguments = bundle
                // The detach action runs when the picker leaves. Without it TalkBack focus would
                // not come back to the field the user just edited.
                selectPassengerFragment.onDetachAction = {
                    (parentFragment as? BookingFragment)?.preventFocusOnHeaderAndTab(500)
                    FuncAccessibility.trySetFocus(binding.passengerOverlay, 300L)
                }
                navigate(selectPassengerFragment, ignoringProcess = true)
                pushQMEvent(232, "Book_Book_Number of passengers")

            }
            // The trip type is taken from the radio button rather than shared state. The departure
            // code may be null when no departure has been chosen yet.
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
                selectCalendarFragment.onDetachAction = {
                    (parentFragment as? BookingFragment)?.preventFocusOnHeaderAndTab(500)
                    FuncAccessibility.trySetFocus(binding.boardingDateOverlay, 300L)
                }
                navigate(selectCalendarFragment, ignoringProcess = true)

            }
            // The cabin picker opens without the option toggle check. The route counts as revenue
            // unless the flag is explicitly false, and the current code lets the picker mark the
            // existing selection.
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

                selectBookingCabinClassFragment.onDetachAction = {
                    (parentFragment as? BookingFragment)?.preventFocusOnHeaderAndTab(500)
                    FuncAccessibility.trySetFocus(binding.seatOverlay, 300L)
                }
                navigate(selectBookingCabinClassFragment, ignoringProcess = true)
            }
            // The tap either closes the open option toggle or swaps the airports, and the
            // announcement is made in both cases.
            binding.btnReverse -> {

                if (bookingBinding.btnOption.isChecked) {
                    bookingBinding.btnOption.isChecked = false
                } else {
                    shared.reverseAirport(type = 0)
                }

                binding.btnReverse.announceForAccessibility(resources.getString(R.string.A000016))
                pushQMEvent(232, "Book_Book_switch button")
            }
            // Search entry point. Every failed check shows its error, moves accessibility focus to
            // it, logs a block event and returns, so only the first failing check is reported.
            binding.btnLoad -> {
                if (bookingBinding.btnOption.isChecked) {
                    bookingBinding.btnOption.isChecked = false
                    return
                }

                // 부킹 웹뷰 중복 방지
                val currentFragment = activity?.supportFragmentManager?.findFragmentById(R.id.container_fragment)
                if (currentFragment is WebViewFragment) {
                    Timber.d("부킹 웹뷰 중북 방지!!!!")
                    return
                }
                GoogleAnalyticsTools.clickEvent("Book Flights Search", "Main-Booking", "Book>Book")

                // An empty or missing departure code blocks the search before arrival and route
                // are checked.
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
                    // The route is rejected only when the revenue check explicitly returned false.
                    binding.lyErrorFromto.visible()
                    binding.labelErrorFromto.text = resources.getString(R.string.W011388)
                    FuncAccessibility.trySetFocus(binding.lyErrorFromto)
                    pushQMEvent(272, "BLOCK_W011388")

                    return
                }

                // Clearing the shared search error makes ObserverBookingSearchError hide the error
                // banner.
                val errorMessage = ""
                shared.setBookingSearchError(errorMessage)

                pushQMEvent(265, "${shared.bookingNormalFromAirport.value?.airportCode}")
                pushQMEvent(266, "${shared.bookingNormalToAirport.value?.airportCode}")

                pushQMEvent(312, "${shared.bookingNormalFromAirport.value?.airportCode}-${shared.bookingNormalToAirport.value?.airportCode}")

                if (!shared.bookingNormalFromAirport.value?.airportCode.isNullOrEmpty() && !shared.bookingNormalToAirport.value?.airportCode.isNullOrEmpty()) {
                    binding.lyErrorFromto.visibleGone()
                }

                // The checks run in order: dates, then companion ages, then cabin class. Only
                // after all of them pass does an alert request go out.
                if (isValidBoardingDate()) {
                    binding.lyErrorCalendar.visibleGone()
                    // Both airports and the departure date were confirmed above, so the non-null
                    // assertions inside getAlertMessageRequestVo hold at this point.
                    val vo = getAlertMessageRequestVo()
                    val arrival = vo.arrivalAirport
                    val departure = vo.departureAirport
                    val inbound = vo.endDate
                    val outbound = vo.startDate
                    val tripType = vo.tripType

                    pushQMEvent(263, if (inbound == null) "Book_One Way" else "Book_Round trip")

                    // A round trip joins the two dates with "//", for example "A//B"; a one-way
                    // trip sends the outbound date alone.
                    val airportDate = if (inbound == null) outbound else "$outbound//$inbound"

                    pushQMEvent(267, airportDate)

                    // An invalid companion age mix shows a modal alert instead of an inline error.
                    if (!isValidTravelers()) {
                        context?.createCommonAlertDialog(
                            title = getString(R.string.W011850),
                            okAction = {}
                        )?.show()
                        pushQMEvent(272, "BLOCK_W011850")

                        return
                    }

                    // The seat error stays visible until the cabin observer receives a non-empty
                    // code.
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
                    // is attached only when a request goes out.
                    if (checkNetworkState(requireContext())) {
                        // Removing before re-adding keeps exactly one ObserverBookingAlert per
                        // fragment, so repeated taps cannot stack observers that would each call
                        // showWeb.
                        viewModel.alertMessageInfo.removeObservers(viewLifecycleOwner)
                        viewModel.alertMessageInfo.observe(viewLifecycleOwner, ObserverBookingAlert())
                        isAwaitingAlertMessage = true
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
                        // When the network check fails, the user sees the dialog and the loading
                        // lock is never raised.
                        requireContext().createCommonAlertDialog(resources.getString(R.string.W006310)).show()
                    }
                } else {
                    binding.lyErrorCalendar.visible()
                    FuncAccessibility.trySetFocus(binding.lyErrorCalendar)
                    pushQMEvent(272, "BLOCK_W002455")
                }
            }
        }
    }




    /**
     * Copies this form's airports and dates into the type-6 slots of shared state, skipping null
     * values, and then opens the flight status screen in schedule mode.
     */
    private fun gotoScheduleSearch(){
        if (::shared.isInitialized) {
            if (shared.bookingNormalFromAirport.value != null) {
                shared.setFromAirport(6, shared.bookingNormalFromAirport.value as LocationInfoList)
            }

            if (shared.bookingNormalToAirport.value != null) {
                shared.setToAirport(6, shared.bookingNormalToAirport.value as LocationInfoList)
            }

            if (shared.bookingNormalFromCalendar.value != null) {
                shared.setFromCalendar(6, shared.bookingNormalFromCalendar.value as GregorianCalendar)
            }

            if (shared.bookingNormalToCalendar.value != null) {
                shared.setToCalendar(6, shared.bookingNormalToCalendar.value as GregorianCalendar)
            }
        }
        val flightStatusFragment = FlightStatusFragment()
        // The trip type is read from the radio button: "OW" when one-way is checked, "RT"
        // otherwise.
        val tripType = if(binding.rbOneway.isChecked) "OW" else "RT"
        flightStatusFragment.arguments = bundleOf("DIV" to "SCHEDULE", "tripType" to tripType)
        navigate(flightStatusFragment)
    }

    /**
     * A round trip needs both dates; one-way needs only the departure. The method returns true if
     * shared is not initialized yet or if neither radio button is checked.
     */
    private fun isValidBoardingDate(): Boolean {
        if (binding.rbRound.isChecked) {
            if (::shared.isInitialized) {
                if (shared.bookingNormalFromCalendar.value == null ) {
                    return false
                }
                if (shared.bookingNormalToCalendar.value == null ) {
                    return false
                }
            }
        }

        if (binding.rbOneway.isChecked) {
            if (::shared.isInitialized) {
                if (shared.bookingNormalFromCalendar.value == null ) {
                    return false
                }
            }
        }
        return true
    }

    /**
     * Only upgrade classes are checked. Each requested passenger must be matched by a registered
     * companion in the same age band on the departure date. For example, 2 adults requested
     * against companions of 1 adult and 1 child gives countAdult 1, which is less than 2, so the
     * result is false. Any other class passes.
     */
    private fun isValidTravelers(): Boolean {
        if(isUpgradeSeatClass(selectedCabinClass?.code)) {
            val adult: Int = shared.normalPassenger.value?.adult ?:0
            val child: Int = shared.normalPassenger.value?.child ?: 0
            val infant: Int = shared.normalPassenger.value?.infant ?: 0
            val isCorDomesticFlight = checkDomestic(shared.bookingNormalFromAirport.value?.airportCode, shared.bookingNormalToAirport.value?.airportCode)

            // 연령대별 수집
            var countAdult = 0
            var countChild = 0
            var countInfant = 0

            // An absent companion list counts as empty, so any non-zero adult count then fails.
            for (key in shared.bonusFamilyList.value?.list ?: emptyList()) {
                // dob가 없는 경우가 있음
                key.dateOfBirth?.let { dob ->
                    // 0: 성인, 1: 소아, 2: 유아
                    val ageType = calAge(isCorDomesticFlight, dob, shared.bookingNormalFromCalendar.value.getCalDateTime())
                    when (ageType) {
                        0 -> countAdult++
                        1 -> countChild++
                        2 -> countInfant++
                    }
                }
            }

            // 출발일 기준 연령대 구성이 유효한지 확인
            return if (isCorDomesticFlight) {
                // Domestic routes leave infants out of the comparison; international routes
                // require enough companions for infants as well.
                countAdult >= adult && countChild >= child
            } else {
                countAdult >= adult && countChild >= child && countInfant >= infant
            }
        }
        return true
    }

    /**
     * A missing class or an empty code fails the check.
     */
    private fun isValidSeat(): Boolean {
        return !selectedCabinClass?.code.isNullOrEmpty()
    }

    /**
     * With no departure date, the placeholder is shown: departure ~ return for a round trip,
     * departure alone for one-way. With a date, the date layout is shown, the return part is
     * hidden for one-way, and a missing round-trip return is filled with its placeholder. The
     * method ends by restyling the labels.
     */
    private fun updateBoardingDateByTripType() {
        if (viewModel.normalFromDate.value.isNullOrEmpty()) {

            binding.labelCalendarNo.visible()
            binding.lyCalendarYes.visibleGone()

            if(binding.rbRound.isChecked)
                binding.labelCalendarNo.text = getString(R.string.W000055) + " ~ " + getString(R.string.W000056)
            else
                binding.labelCalendarNo.text = "" + getString(R.string.W000055)

        } else {
            binding.labelCalendarNo.visibleGone()
            binding.lyCalendarYes.visible()

            binding.labelCheckway.visibleStatus(binding.rbRound.isChecked)
            binding.labelToDate.visibleStatus(binding.rbRound.isChecked)

            if(binding.rbRound.isChecked) {
                if(::shared.isInitialized) {
                    // 왕복 오는 날 미정일 시 기본 문구 표시
                    if(shared.bookingNormalToCalendar.value == null) {
                        viewModel.normalToDate.value = "" + getString(R.string.W000056)
                    }
                }
            }
        }
        updateBoardingDateTextAttr()
    }

    /**
     * The date labels are bold dark blue once the dates are complete for the trip type, and normal
     * grey otherwise. Nothing is restyled while the fragment has no context.
     */
    private fun updateBoardingDateTextAttr() {
        if (isValidBoardingDate()) {
            context?.let { context ->
                binding.labelCheckway.setTextColor(ColorS(context, R.color.darkBlue100))
                binding.labelFromDate.setTextColor(ColorS(context, R.color.darkBlue100))
                binding.labelToDate.setTextColor(ColorS(context, R.color.darkBlue100))
                binding.labelCheckway.setCustomTypeface(null, Typeface.BOLD)
                binding.labelFromDate.setCustomTypeface(null, Typeface.BOLD)
                binding.labelToDate.setCustomTypeface(null, Typeface.BOLD)
            }
        } else {
            context?.let { context ->
                binding.labelCheckway.setTextColor(ColorS(context, R.color.neutral70))
                binding.labelFromDate.setTextColor(ColorS(context, R.color.neutral70))
                binding.labelToDate.setTextColor(ColorS(context, R.color.neutral70))
                binding.labelCheckway.setCustomTypeface(null, Typeface.NORMAL)
                binding.labelFromDate.setCustomTypeface(null, Typeface.NORMAL)
                binding.labelToDate.setCustomTypeface(null, Typeface.NORMAL)
            }
        }
    }

    /**
     * Builds the spoken date text: the field label plus the placeholder when there is no departure
     * date. Otherwise it is the departure with one trailing "." removed, followed for a round trip
     * by " ~ " and the return text. For example, "X." and "Y" give "label X ~ Y".
     */
    private fun updateBoardingDateOverlayContentDescription() {
        val contentDescriptor = "${resources.getString(R.string.W000006)} "
        val descriptor = if (viewModel.normalFromDate.value.isNullOrEmpty()) {
            contentDescriptor + binding.labelCalendarNo.text
        } else {
            contentDescriptor + (viewModel.normalFromDate.value?.removeSuffix(".")) +
                    if (binding.rbRound.isChecked) {
                        if (viewModel.normalToDate.value.isNullOrEmpty()) {
                            ""
                        } else {
                            " ~ ${viewModel.normalToDate.value}"
                        }
                    } else {
                        ""
                    }
        }
        binding.boardingDateOverlay.contentDescription = descriptor
    }

    /**
     * passengerTotal is the summary built by ObserverNormalPassenger, framed by the field label
     * and the action hint.
     */
    private fun updatePassengerOverlayContentDescription() {
        val contentDescriptor = "${getString(R.string.W010933)}, ${viewModel.passengerTotal.value}, ${getString(R.string.A000687)}"
        binding.passengerOverlay.contentDescription = contentDescriptor
    }

    /**
     * Runs on the UI thread. With a named class, the name is shown in bold dark blue; otherwise
     * the placeholder is shown in grey. The spoken text uses the same label, value, hint pattern
     * in both cases.
     */
    private fun updateSeatOverlayContentDescription() {
        activity?.runOnUiThread {
            // 선택된 좌석 등급이 없거나 context가 없으면 기본 문구로 표시
            selectedCabinClass?.name?.let { name ->
                binding.selectedCabinClass.text = name
                binding.seatOverlay.contentDescription = "${getString(R.string.W000468)}, $name, ${getString(R.string.A000687)}"
                context?.let { context ->
                    binding.selectedCabinClass.setTextColor(ColorS(context, R.color.darkBlue100))
                    binding.selectedCabinClass.setCustomTypeface(null, Typeface.BOLD)
                }
            } ?: run {
                val selectedCabinClassText = getString(R.string.W011802)
                binding.selectedCabinClass.text = selectedCabinClassText
                binding.seatOverlay.contentDescription = "${getString(R.string.W000468)}, $selectedCabinClassText, ${getString(R.string.A000687)}"
                context?.let { context ->
                    binding.selectedCabinClass.setTextColor(ColorS(context, R.color.neutral70))
                    binding.selectedCabinClass.setCustomTypeface(null, Typeface.NORMAL)
                }
            }
        }
    }




    /**
     * The result goes through shared.setCabinClass, and its observer then updates
     * selectedCabinClass and the seat label.
     */
    private fun updateCabinClassInfo(departureAirportCode: String?, arrivalAirportCode: String?, includingAirportChecksForUpgrade: Boolean = true) {
        val cabinClassByCondition = getCabinClassByCondition(departureAirportCode, arrivalAirportCode, includingAirportChecksForUpgrade)
        shared.setCabinClass(item = cabinClassByCondition)
    }

    /**
     * Decision order: an upgrade class on airports without upgrade support triggers an alert, then
     * falls back to the first domestic class, or null when international. A class matching both
     * code and name in the route's full list is kept. Otherwise an upgrade class maps to the first
     * of getCabinList(7, …), a domestic route to its first class, and an international route to
     * null.
     */
    private fun getCabinClassByCondition(departureAirportCode: String?, arrivalAirportCode: String?, includingAirportChecksForUpgrade: Boolean = true): CodeItem? {
        val checkDomestic = checkDomestic(departureAirportCode, arrivalAirportCode)
        val allAirportList = viewModel.allAirportList.value
        val upgradeSeatClass = isUpgradeSeatClass(selectedCabinClass?.code)
        val availableUpgradeSeatAirport = isAvailableUpgradeSeatAirport(arrayOf(departureAirportCode, arrivalAirportCode), allAirportList)

        // 업그레이드 좌석을 고른 상태에서 업그레이드가 안 되는 공항이면 안내 후 기본 CabinClass로 되돌림
        if (includingAirportChecksForUpgrade && upgradeSeatClass && !availableUpgradeSeatAirport) {
            context?.let {
                val message = getString(R.string.W011793)
                it.createCommonAlertDialog(message, okAction = {})?.show()
            }
            // International routes get null here, so the seat error appears on the next search
            // until a class is picked.
            return if (checkDomestic) {
                context?.getCabinList(isDomestic = checkDomestic)?.get(0)
            } else {
                null
            }
        }

        // 코드와 이름이 모두 같은 CabinClass가 목록에 있으면 그대로 유지함
        context?.getCabinAllList(isDomestic = checkDomestic)
            ?.firstOrNull { it.code == selectedCabinClass?.code && it.name == selectedCabinClass?.name }
            ?.let { return it }

        // The code or name did not match the route's list, so a default for the route is chosen.
        return if (upgradeSeatClass) {
            context?.getCabinList(7, checkDomestic)?.get(0)
        } else if (checkDomestic) {
            context?.getCabinList(isDomestic = checkDomestic)?.get(0)
        } else {
            null
        }
    }

    /**
     * The reverse button is enabled only when neither code holds the "From" or "To" placeholder
     * that the airport observers write. touchEnable can override this while loading.
     */
    private fun updateReverseBtnActiveState() {
        binding.btnReverse.isEnabled = viewModel.normalFromAirportCode.value != "From" && viewModel.normalToAirportCode.value != "To"
    }

    /**
     * innerFlightCabinClass comes back through onClickDialog. When it is given, it supplies the
     * cabin type directly and the regional check is skipped. Both airports must be set, because
     * the assertions below throw otherwise.
     */
    fun showWeb(innerFlightCabinClass: String? = null) {
        val fromAirportCode = shared.bookingNormalFromAirport.value!!.airportCode
        val toAirportCode = shared.bookingNormalToAirport.value!!.airportCode
        val regionalAirports = arrayOf("PUS", "TAE")
        // The route counts as regional international when it is not domestic and either end,
        // uppercased, is one of the listed airports.
        val isRegionalInternational = !checkDomestic(fromAirportCode, toAirportCode) &&
            (fromAirportCode.uppercase(Locale.ROOT) in regionalAirports || toAirportCode.uppercase(Locale.ROOT) in regionalAirports)

        // 부산/대구 국제선에서 프레스티지/일등석을 골랐으면 좌석 등급 선택 창을 띄우고 검색을 멈춤
        val cabinType = innerFlightCabinClass?.let { requireContext().getCabinTypeByCode(it) }
            ?: (if (isRegionalInternational) {
                if (selectedCabinClass?.code == "PR" || selectedCabinClass?.code == "FR") {
                    val fragment = BookingCabinClassDialogFragment()
                    fragmentManager?.let {
                        fragment.setTargetFragment(this, 119)
                        fragment.showTryCatch(it, "")
                    }
                    null
                } else {
                    ""
                }
            } else {
                ""
            })
            ?: return

        // Always derived from the selected class and kept separate from the cabinType override
        // above. A missing class passes an empty code.
        val selectedCabinType = requireContext().getCabinTypeByCode(selectedCabinClass?.code ?: "")

        // Each non-zero count becomes a code such as "2ADT". For example, 2 adults, 0 children and
        // 1 infant give the list ["2ADT", "1INF"]; zero or missing counts are dropped.
        val adultText = if (shared.normalPassenger.value?.adult != null && shared.normalPassenger.value?.adult != 0) {
            "${shared.normalPassenger.value!!.adult}ADT"
        } else {
            null
        }
        val childText = if (shared.normalPassenger.value?.child != null && shared.normalPassenger.value?.child != 0) {
            "${shared.normalPassenger.value!!.child}CHD"
        } else {
            null
        }
        val infantText = if (shared.normalPassenger.value?.infant != null && shared.normalPassenger.value?.infant != 0) {
            "${shared.normalPassenger.value!!.infant}INF"
        } else {
            null
        }

        // The order is fixed as adults, children, infants.
        val paxList = ArrayList<String>()
        if (!adultText.isNullOrEmpty()) paxList.add(adultText)
        if (!childText.isNullOrEmpty()) paxList.add(childText)
        if (!infantText.isNullOrEmpty()) paxList.add(infantText)

        val flexPrice = shared.normalFlexPrice.value == true
        val checkDomestic = checkDomestic(shared.bookingNormalFromAirport.value?.airportCode, shared.bookingNormalToAirport.value?.airportCode)
        val upgradeSeatClass = selectedCabinClass?.code?.let { isUpgradeSeatClass(it) } ?: false

        // The Search carries the bounds, passenger codes, flexible-price flag, upgrade flag, an
        // international flag (the inverse of domestic), the selected cabin type, flow "RE", and
        // the override cabinType.
        val json = Gson().toJson(
            Search(makeBoundsInfo(), paxList, flexPrice, upgradeSeatClass, !checkDomestic, selectedCabinType, "RE", true, cabinType)
        )

        // For example, 2 adults and 1 infant are tagged "ADT_2_CHD_0_INF_1"; missing counts become
        // 0.
        pushQMEvent(
            268,
            "ADT_${shared.normalPassenger.value?.adult ?: 0}_CHD_${shared.normalPassenger.value?.child ?: 0}_INF_${shared.normalPassenger.value?.infant ?: 0}"
        )
        pushQMEvent(270, getCabinClassForTagging(selectedCabinType, checkDomestic, upgradeSeatClass))
        pushQMEvent(271, if (flexPrice) "on" else "off")
        pushQMEvent(272, "PASS")
        Timber.d("데이터: $json")

        // 최근 검색 여정 저장 (30일 뒤 만료)
        val format = createSimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS")
        // The expiry is stored as formatted text. Airport names are looked up in the language from
        // settings, falling back to "en".
        val expireDate = GregorianCalendar.getInstance(TimeZone.getTimeZone("KST"))
        expireDate.add(Calendar.DATE, 30)
        // The itinerary is saved before navigation, so it is recorded even if the web view fails
        // to load.
        RealmManager.insertItinerary(
            RBookingItinerary(
                0,
                false,
                shared.bookingNormalFromAirport.value?.airportCode,
                shared.bookingNormalFromAirport.value?.areaCode,
                RealmManager.getAirportName(SharedPreference.SETTING_LANGUAGE ?: "en", shared.bookingNormalFromAirport.value!!.airportCode),
                shared.bookingNormalToAirport.value?.airportCode,
                shared.bookingNormalToAirport.value?.areaCode,
                RealmManager.getAirportName(SharedPreference.SETTING_LANGUAGE ?: "en", shared.bookingNormalToAirport.value!!.airportCode),
                format.format(expireDate.time)
            )
        )

        val fragment = WebViewFragment()
        fragment.arguments = bundleOf("URL" to KEScript.searchCriteria(json))
        navigate(fragment, true)
    }



    /**
     * The outbound bound always comes first. A return bound with origin and destination swapped is
     * added only when the trip is round trip and a return date exists. Any exception, such as a
     * missing airport, yields an empty list.
     */
    private fun makeBoundsInfo(): ArrayList<Bounds> {
        return try {
            var boundsList: ArrayList<Bounds>
            val bounds = Bounds(
                shared.bookingNormalFromAirport.value!!.airportCode,
                shared.bookingNormalFromAirport.value!!.areaCode,
                RealmManager.getAirportName(
                    SharedPreference.SETTING_LANGUAGE ?: "en",
                    shared.bookingNormalFromAirport.value!!.airportCode
                ),
                true,
                shared.bookingNormalToAirport.value!!.airportCode,
                shared.bookingNormalToAirport.value!!.areaCode,
                RealmManager.getAirportName(
                    SharedPreference.SETTING_LANGUAGE ?: "en",
                    shared.bookingNormalToAirport.value!!.airportCode
                ),
                true,
                shared.bookingNormalFromCalendar.value.departureDateTime
            )

            // A bound without an origin, a destination or a departure time also yields an empty
            // list.
            if (!bounds.originLocationCode.isNullOrEmpty() &&
                !bounds.destinationLocationCode.isNullOrEmpty() &&
                !bounds.departureDateTime.isNullOrEmpty()
            ) {
                // The one-way radio button wins over a leftover return date, so a one-way search
                // never sends a return bound.
                boundsList = if (shared.bookingNormalToCalendar.value != null && !binding.rbOneway.isChecked) {
                    val returnBounds = Bounds(
                        shared.bookingNormalToAirport.value!!.airportCode,
                        shared.bookingNormalToAirport.value!!.areaCode,
                        RealmManager.getAirportName(
                            SharedPreference.SETTING_LANGUAGE ?: "en",
                            shared.bookingNormalToAirport.value!!.airportCode
                        ),
                        true,
                        shared.bookingNormalFromAirport.value!!.airportCode,
                        shared.bookingNormalFromAirport.value!!.areaCode,
                        RealmManager.getAirportName(
                            SharedPreference.SETTING_LANGUAGE ?: "en",
                            shared.bookingNormalFromAirport.value!!.airportCode
                        ),
                        true,
                        shared.bookingNormalToCalendar.value!!.departureDateTime
                    )

                    arrayListOf(bounds, returnBounds)
                } else {
                    arrayListOf(bounds)
                }
            } else
                boundsList = arrayListOf()
            boundsList
        } catch (e: Exception) {
            // Callers such as showWeb then send a search with no bounds rather than crashing.
            arrayListOf()
        }
    }

    /**
     * Padding is adjusted for the bottom menu bar according to the current TalkBack state.
     */
    private fun adjustBottomSpace() {
        activity?.setAccessibilityWithBottomMenuBar(
            isTalkBackEnabled,
            binding.scrollView,
            binding.scrollContainer
        )
    }

    /**
     * Applies only when hosted by MainActivity; each TalkBack toggle re-runs adjustBottomSpace.
     */
    private fun addTalkBackStateChangeListener() {
        (activity as? MainActivity)?.run {
            addTalkBackStateChangeListener {
                adjustBottomSpace()
            }
        }
    }

    /**
     * Restores the bottom menu bar behaviour that the TalkBack handling may have changed.
     */
    private fun removeTalkBackStateChangeListener() {
        (activity as? MainActivity)?.run {
            removeTalkBackStateChangeListener()
            setBottomMenuBarBehaviorEnable(true)
        }
    }

    /**
     * For upgrades, "C" and "F" map to "Upgrade to C" and "Upgrade to F", and anything else maps
     * to "". Domestic routes always tag "A". Otherwise the raw cabin type is used, with null
     * becoming "".
     */
    private fun getCabinClassForTagging(cabinType: String?, isDomestic: Boolean, isUpgrade: Boolean): String {
        return if (isUpgrade) {
            when (cabinType) {
                "C" -> "Upgrade to C"
                "F" -> "Upgrade to F"
                else -> ""
            }
        } else if (isDomestic) {
            "A"
        } else {
            cabinType
        } ?: ""
    }

    /**
     * The arrival airport is passed first. The return date and "RT" go together: both need a
     * return date and the one-way button unchecked, otherwise the values are null and "OW".
     */
    private fun getAlertMessageRequestVo(messageCategoryCode: String? = null): AlertMessageVo {
        return AlertMessageVo(
            shared.bookingNormalToAirport.value!!.airportCode,
            shared.bookingNormalFromAirport.value!!.airportCode,
            if (shared.bookingNormalToCalendar.value != null && !binding.rbOneway.isChecked) {
                convertDate(2, shared.bookingNormalToCalendar.value!!.time)
            } else null,
            "RE",
            messageCategoryCode,
            "BG",
            convertDate(2, shared.bookingNormalFromCalendar.value!!.time),
            if (shared.bookingNormalToCalendar.value != null && !binding.rbOneway.isChecked)
                "RT"
            else
                "OW"
        )
    }

    //region Listeners
    //============

    override fun onPositiveClicked(check: Boolean) {
        // The alert preference is overwritten with the dialog's check value only while it is on.
        // The search then proceeds either way.
        if (shared.bookingAlert.value!!)
            shared.setBookingAlert(check)

        showWeb()
    }
    
    /**
     * A negative result does nothing. A positive one searches with the returned type as the cabin
     * override.
     */
    override fun onClickDialog(check: Boolean, type: String?) {
        if (check)
            showWeb(type)
    }

    /**
     * The radio pair is kept exclusive by hand. Unchecking the partner fires this again with
     * false, and that call is ignored.
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (buttonView) {
            binding.rbRound -> {
                if (isChecked) {
                    binding.rbOneway.isChecked = !isChecked
                    updateBoardingDateByTripType()
                    updateBoardingDateOverlayContentDescription()
                }
            }
            binding.rbOneway -> {
                if (isChecked) {
                    binding.rbRound.isChecked = !isChecked
                    updateBoardingDateByTripType()
                    updateBoardingDateOverlayContentDescription()
                }
            }
            // The flag goes to shared state, whose observer sets the checkbox to the same value,
            // so the loop stops there.
            binding.cbFlexibleDates -> {
                shared.setFlexPrice(0, isChecked)
            }
        }
    }
    //endregion

    private fun toggleTooltip(forceClose: Boolean = false) {
        // forceClose hides both the body and its pointer. Otherwise each flips its own visibility,
        // and the spoken description is refreshed afterwards.
        binding.lyTooltipMultiSeg.run {
            if (forceClose) {
                visibleGone()
            } else {
                visibleStatus(visibility != View.VISIBLE)
            }
        }
        binding.trTooltipMultiSeg.run {
            if (forceClose) {
                visibleGone()
            } else {
                visibleStatus(visibility != View.VISIBLE)
            }
        }
        updateTooltipButtonContentDescription()
    }

    /**
     * Same as toggleTooltip for the flexible-dates tooltip. Each tooltip button force-closes the
     * other tooltip before toggling its own.
     */
    private fun toggleTooltipForFlexibleDates(forceClose: Boolean = false) {
        binding.lyTooltipFlexibleDates.run {
            if (forceClose) {
                visibleGone()
            } else {
                visibleStatus(visibility != View.VISIBLE)
            }
        }
        binding.trTooltipFlexibleDates.run {
            if (forceClose) {
                visibleGone()
            } else {
                visibleStatus(visibility != View.VISIBLE)
            }
        }
        updateTooltipButtonContentDescription()
    }

    /**
     * Each button's spoken label starts with its tooltip's open or closed state, read from the
     * body's visibility.
     */
    private fun updateTooltipButtonContentDescription() {
        val commonOpen: String = getString(R.string.A000686)
        val commonClose: String = getString(R.string.A000685)

        val multiSegmentState: String = if (binding.lyTooltipMultiSeg.visibility == View.VISIBLE) commonOpen else commonClose
        val multiSegmentCD: String = "$multiSegmentState, ${getString(R.string.W011039)} ${getString(R.string.A010781)}"
        binding.btnTooltipMultiSeg.contentDescription = multiSegmentCD

        val flexibleDatesState: String = if (binding.lyTooltipFlexibleDates.visibility == View.VISIBLE) commonOpen else commonClose
        val flexibleDatesCD: String = "$flexibleDatesState, ${getString(R.string.W011797)} ${getString(R.string.A010781)}"
        binding.btnTooltipFlexibleDates.contentDescription = flexibleDatesCD
    }



    /**
     * 프로모션 '확인' 팝업
     */
    private fun alertDialogForPromotion(context: Context) {
        // The dialog is built from the shared auth layout and retitled, with the title aligned to
        // the start.
        val view = layoutInflater.inflate(R.layout.dialog_auth, null)
        val builder: AlertDialog.Builder = AlertDialog.Builder(context).setView(view)
        val alertDialog = builder.create()
        alertDialog.window?.setBackgroundInsetDrawable(ColorDrawable(Color.TRANSPARENT))
        alertDialog.show()
        // Because the dialog is not cancellable, only OK dismisses it, so the lock is always
        // released through that button.
        alertDialog.setCancelable(false)
        val binding = DialogAuthBinding.bind(view)
        binding.labelTitle.text = resources.getString(R.string.W012505)
        binding.labelTitle.gravity = Gravity.START

        // Releases the lock a loading observer set: the parent's tabs are unblocked and the form
        // controls are enabled again.
        binding.btnOk.setOnClickListener {
            // 전체 탭 활성화
            (parentFragment as? BookingFragment)?.blockTheTab(true)
            touchEnable(true)
            alertDialog.cancel()
        }
    }

    /**
     * Enabling sets the reverse button enabled regardless of the airports.
     * updateReverseBtnActiveState reapplies its rule on the next airport change.
     */
    private fun touchEnable(isEnable: Boolean) {
        binding.apply {
            lyRbRound.isEnabled = isEnable
            lyRbOneway.isEnabled = isEnable
            constFrom.isEnabled = isEnable
            constTo.isEnabled = isEnable
            btnReverse.isEnabled = isEnable
            boardingDateOverlay.isEnabled = isEnable
            passengerOverlay.isEnabled = isEnable
            seatOverlay.isEnabled = isEnable
            btnLoad.isEnabled = isEnable
            // Nested scrolling is switched along with the controls, so the form cannot be scrolled
            // while locked.
            scrollView.isNestedScrollingEnabled = isEnable
        }
    }

    /**
     * A null or empty message list searches directly. Otherwise the search proceeds only when the
     * alert preference is off and no message has type "STOP"; in every other case the messages are
     * shown in a dialog.
     */
    inner class ObserverBookingAlert : Observer<List<PMessageList>?> {
        override fun onChanged(t: List<PMessageList>?) {
            // Only the first delivery after a search request is handled; later redeliveries are
            // dropped.
            if (!isAwaitingAlertMessage) return
            isAwaitingAlertMessage = false
            if (!t.isNullOrEmpty()) {
                with(shared) {
                    // The alert preference is asserted non-null, so shared state must hold a value
                    // here.
                    if (!bookingAlert.value!! && (t.find { it.messageType == "STOP" } == null)) {
                        showWeb()
                    } else {
                        val bundle = Bundle()
                        bundle.putInt("bookingType", 0)
                        // putParcelableArrayList needs an ArrayList, so the list is cast to one.
                        bundle.putParcelableArrayList("booking_alert_message", t as ArrayList<PMessageList>)

                        // The dialog is targeted at this fragment, whose listener callbacks
                        // continue the search. Without a fragment manager no dialog appears.
                        val dialog = BookingAlertDialogFragment().getInstance()
                        dialog.arguments = bundle
                        val fragmentManager = this@BookingNormalFragment.fragmentManager
                        if (fragmentManager != null) {
                            dialog.setTargetFragment(
                                this@BookingNormalFragment,
                                119
                            )
                            dialog.show(fragmentManager, "")
                        }
                    }
                }
            } else {
                showWeb()
            }
        }
    }

    /**
     * With no event messages the search starts directly. Otherwise the event pop-up opens unless
     * the "don't watch again" date is set and lies zero or fewer days before today.
     */
    inner class ObserverBookingEvent : Observer<List<PMessageList>?> {
        override fun onChanged(t: List<PMessageList>?) {
            if (!t.isNullOrEmpty()) {
                val bookingSearchInfo = SharedPreference.DON_T_WATCH_IT_AGAIN_DATE
                // A value that toIntDefaultValue cannot convert counts as 1, so the pop-up is
                // shown.
                if (!bookingSearchInfo.isNullOrEmpty() && bookingSearchInfo.getNumberOfDaysBeforeToday().toIntDefaultValue(1) <= 0) {
                    showWeb()
                } else {
                    (activity as? BaseActivity<*, *>)?.navigate(BookingEventDialogFragment.newInstance(t as ArrayList<PMessageList>))
                    pushQMEvent(335, "Book_Book_Search_Event Pop-up")
                }
            } else {
                showWeb()
            }
        }
    }

    /**
     * Acts only when the shared booking type is 0, the type this form uses. An empty message hides
     * the banner; otherwise the message is shown, scrolled into view and given accessibility
     * focus.
     */
    inner class ObserverBookingSearchError : Observer<String?> {
        override fun onChanged(t: String?) {
            shared.apply {
                // Other booking types share this error LiveData, so the check keeps their messages
                // off this form.
                if (bookingType.value == 0) {
                    if (t.isNullOrEmpty()) {
                        binding.constError.visibleGone()
                    } else {
                        // BookingCode 값에 따라 오류 메세지 및 버튼 처리
                        (parentFragment as? BookingFragment)?.preventFocusOnHeaderAndTab()
                        binding.constError.visible()
                        // Focus normally moves after 500. A null booking code sets the delay to
                        // -1, which focuses immediately.
                        var delay: Long = 500L
                        when (bookingCode.value) {
                            "APP0001" -> {
                                // For this code the message becomes a button that opens schedule
                                // search. The code is reset to "" afterwards, so a repeated
                                // message is no longer clickable.
                                binding.labelError.isClickable = true
                                binding.labelError.setIsButtonRole(true)
                                binding.labelError.setOnClickListener { gotoScheduleSearch() }
                                bookingCode.postValue("")
                            }
                            else -> {
                                // Only a null code skips the delay; "" and other codes keep 500.
                                if (bookingCode.value == null) {
                                    delay = -1
                                }
                                binding.labelError.isClickable = false
                                binding.labelError.setIsButtonRole(false)
                            }
                        }
                        binding.labelError.setTextHTML(t)
                        binding.labelError.apply {
                            importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
                            sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED)
                        }
                        // Scrolling to the top makes sure the banner is on screen when focus lands
                        // on it.
                        binding.scrollView.scrollTo(0, 0)
                        if (delay > -1) {
                            val runnable = Runnable {
                                binding.labelError.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null)
                            }
                            binding.labelError.postDelayed(runnable, delay)
                        } else {
                            binding.labelError.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null)
                        }
                    }
                }
            }
        }
    }

    /**
     * An empty code shows the "From" placeholder in grey, and an empty name falls back to the
     * departure placeholder string.
     */
    inner class ObserverFromAirport : Observer<LocationInfoList> {
        override fun onChanged(airPortInfo: LocationInfoList) {
            var airPortName = setBookingName(airPortInfo)
            oldFromAirportCode = viewModel.normalFromAirportCode.value.toString()
            newFromAirportCode = airPortInfo.airportCode.uppercase()
            viewModel.normalFromAirportCode.value =
                if (!airPortInfo.airportCode.isNullOrEmpty()) {
                    binding.labelFromCode.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.darkBlue100
                        )
                    )
                    binding.labelFromCode.setCustomTypeface(null, Typeface.BOLD)
                    newFromAirportCode
                } else {
                    binding.labelFromCode.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.neutral70
                        )
                    )
                    binding.labelFromCode.setCustomTypeface(null, Typeface.NORMAL)
                    "From"
                }
            viewModel.normalFromAirportName.value =
                if (!airPortName.isNullOrEmpty()) {
                    binding.labelFromName.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.darkBlue100
                        )
                    )
                    airPortName
                } else {
                    binding.labelFromName.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.neutral70
                        )
                    )
                    airPortName = resources.getString(R.string.W000079)
                    airPortName
                }

            // The revenue check needs a known arrival, either set already or carried in
            // relatedSearchInfo. A set arrival with an empty code still passes, because only null
            // is excluded.
            if ((shared.bookingNormalToAirport.value?.airportCode != null)
                || !airPortInfo.relatedSearchInfo?.arrivalAirportCode.isNullOrEmpty()
            ) {
                // A reverse swaps an already checked pair, so the check is skipped for it.
                if (!airPortInfo.isReversing) {
                    viewModel.isRevenueRoute(
                        airPortInfo.airportCode,
                        airPortInfo.relatedSearchInfo?.arrivalAirportCode
                            ?: shared.bookingNormalToAirport.value?.airportCode ?: ""
                    )
                    // relatedSearchInfo is cleared after use, so the carried arrival is applied
                    // only once.
                    shared.bookingNormalFromAirport.value?.relatedSearchInfo = null
                }
            }

            // A departure date earlier than today, measured at the new departure airport, clears
            // both dates so the user picks again.
            shared.getFromCalendar(0)?.let { calendar ->
                val today = (shared.bookingNormalFromAirport.value?.airportCode ?: "").todayDateOfAirport()
                // yyyyMMdd strings compare in calendar order, because they are fixed-width and
                // ordered from year down to day.
                if (calendar.yyyyMMdd() < today.yyyyMMdd()) {
                    shared.setFromCalendarNull(0)
                    shared.setToCalendarNull(0)
                }
            }

            // The reversing flag is reset, so the next change counts as a fresh choice.
            shared.bookingNormalFromAirport.value?.isReversing = false
            binding.lyErrorFromto.visibleStatus(false)
            updateReverseBtnActiveState()
        }
    }



    /**
     * A departure date switches from the placeholder to the date layout and hides the date error.
     * A null date restores the placeholder.
     */
    inner class ObserverFromCalendar : Observer<GregorianCalendar?> {
        override fun onChanged(calendar: GregorianCalendar?) {
            viewModel.normalFromDate.value = calendar.setDateFormat(context)
            binding.labelCalendarNo.visibleStatus(calendar == null)
            binding.lyCalendarYes.visibleStatus(calendar != null)
            // 출발날짜 선택하면 레이어 끄자
            if (calendar != null) {
                binding.lyErrorCalendar.visibleStatus(false)
            }
            updateBoardingDateByTripType()
            updateBoardingDateOverlayContentDescription()
        }
    }
    /**
     * Adults are always formatted; children and infants are skipped when zero. For example, 0
     * adults and 1 child give the child singular text with no leading comma.
     */
    inner class ObserverNormalPassenger : Observer<Passenger> {
        override fun onChanged(passenger: Passenger) {
            val adultPassengers = String.format(getPassengerValue(passenger, passengerType.adult.type), passenger.adult)
            val childPassengers = if (passenger.child == 0) "" else String.format(getPassengerValue(passenger, passengerType.child.type), passenger.child)
            val infantPassengers = if (passenger.infant == 0) "" else String.format(getPassengerValue(passenger, passengerType.infant.type), passenger.infant)
            viewModel.passengerTotal.value = adultPassengers + childPassengers + infantPassengers
            updatePassengerOverlayContentDescription()
        }
        /**
         * Returns the format for one type: the singular resource for a count of 1, the plural for
         * more, and "" for 0. Children and infants get a ", " prefix only when an earlier type is
         * non-zero.
         */
        fun getPassengerValue(passenger: Passenger, type : Int): String {
            var passengerValue = ""
            if (type == passengerType.adult.type) {
                passengerValue =
                    if (passenger.adult == 1) resources.getString(passengerType.adult.singular) else if (passenger.adult > 1) resources.getString(
                        passengerType.adult.plural)
                    else ""
            } else if (type == passengerType.child.type) {
                // The separator depends on the adult count alone, because adults are listed first.
                passengerValue = if (passenger.adult > 0) ", " else ""
                passengerValue += if (passenger.child == 1) resources.getString(passengerType.child.singular) else if (passenger.child > 1) resources.getString(
                    passengerType.child.plural)
                else ""
            } else if (type == passengerType.infant.type) {
                passengerValue = if (passenger.adult > 0 || passenger.child > 0) ", " else ""
                passengerValue += if (passenger.infant == 1) resources.getString(passengerType.infant.singular) else if (passenger.infant > 1) resources.getString(
                    passengerType.infant.plural)
                else ""
            }
            return passengerValue
        }
    }

    /**
     * Mirrors ObserverFromAirport for the arrival: "To" placeholder and grey styling for an empty
     * code, arrival placeholder text for an empty name. The cabin class is then recomputed for the
     * new pair.
     */
    inner class ObserverToAirport : Observer<LocationInfoList> {
        override fun onChanged(locationInfo: LocationInfoList) {
            val name = setBookingName(locationInfo)
            oldToAirportCode = viewModel.normalToAirportCode.value.toString()
            newToAirportCode = locationInfo.airportCode.uppercase()
            viewModel.normalToAirportCode.value = if (locationInfo.airportCode.isNullOrEmpty()) {
                binding.labelToCode.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.neutral70
                ))
                binding.labelToCode.setCustomTypeface(null, Typeface.NORMAL)
                "To"
            } else {
                binding.labelToCode.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.darkBlue100
                ))
                binding.labelToCode.setCustomTypeface(null, Typeface.BOLD)
                newToAirportCode
            }
            viewModel.normalToAirportName.value = if (name.isNullOrEmpty()) {
                binding.labelToName.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.neutral70
                    ))
                resources.getString(R.string.W000080)
            } else {
                binding.labelToName.setTextColor(
                    ContextCompat.getColor(
                        requireContext(), R.color.darkBlue100))
                name
            }
            // A newly chosen arrival (not from a reverse) marks the route for a revenue check
            val includingAirportChecksForUpgrade = if(newFromAirportCode.isNotEmpty()){
                if (locationInfo.isReversing) {
                    viewModel.isRevenueRoute.value != false
                } else {
                    viewModel.setRevenueRoute(true)
                    false
                }
            } else {
                viewModel.isRevenueRoute.value != false
            }
            // The flag is cleared before recomputing, so the next arrival change counts as a fresh
            // choice.
            shared.bookingNormalToAirport.value?.isReversing = false
            updateCabinClassInfo(
                shared.bookingNormalFromAirport.value?.airportCode,
                locationInfo.airportCode,
                includingAirportChecksForUpgrade
            )
            binding.lyErrorFromto.visibleStatus(false)
            updateReverseBtnActiveState()
        }
    }

    /**
     * type holds the values getPassengerValue compares against. singular and plural are the string
     * resources used for a count of 1 and for larger counts.
     */
    enum class passengerType(
        val type: Int,
        val singular: Int,
        val plural: Int
    ) {
        passenger(0, R.string.W010070, R.string.W010071),
        adult(1, R.string.W010072, R.string.W010073),
        child(2, R.string.W010074, R.string.W010075),
        infant(3,R.string.W010076, R.string.W010077),
    }

}
