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

/**
 * Form for a plain round-trip or one-way search. Route, dates, cabin class and passengers live in
 * the activity-scoped SharedViewModel, so this fragment mostly mirrors that state into its views.
 */
class BookingNormalFragment : BaseFragment<BookingViewModel, FragmentBookingNormalBinding>(BookingViewModel::class.java), View.OnClickListener, DialogListener, DialogListener2, CompoundButton.OnCheckedChangeListener {

    private lateinit var shared : SharedViewModel
    override val layoutResourceId: Int = R.layout.fragment_booking_normal

    private var bundle : Bundle? = null

    private var oldFromAirportCode = ""
    private var newFromAirportCode = ""
    private var oldToAirportCode = ""
    private var newToAirportCode = ""

    private var selectedCabinClass: CodeItem? = null

    private var loadingDrawable : ApngDrawable? = null

    @SuppressLint("ClickableViewAccessibility")
    override fun initViewModel(viewModel: BookingViewModel) {

        // fromToText 디폴트값 설정
        val fromAirportName = requireActivity().resources.getString(R.string.W000079)
        val toAirportName = requireActivity().resources.getString(R.string.W000080)

        viewModel.normalFromAirportName.value = fromAirportName
        viewModel.normalToAirportName.value = toAirportName

        binding.viewModel = viewModel
        binding.clickListener = this
        // Scoped to the activity, so values set here are seen by every fragment of the same
        // activity. initView reads shared without checking it, so this must have run first.
        shared = ViewModelProviders.of(requireActivity()).get(SharedViewModel::class.java)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initView() {
        // Returning true consumes every touch, so taps on the open tooltip never reach the views
        // underneath.
        binding.lyTooltipMultiSeg.setOnTouchListener { _, _ -> return@setOnTouchListener true }
        binding.lyTooltipFlexibleDates.setOnTouchListener { _, _ -> return@setOnTouchListener true }

        if(shared.bookingNormalFromCalendar.value != null){
            binding.labelCalendarNo.visibleGone()
            binding.lyCalendarYes.visible()
        }else {
            binding.labelCalendarNo.visible()
            binding.lyCalendarYes.visibleGone()
        }

        binding.labelCheckway.visibleStatus(shared.bookingNormalToCalendar.value != null )

        binding.rbRound.setOnCheckedChangeListener(this@BookingNormalFragment)
        binding.rbOneway.setOnCheckedChangeListener(this@BookingNormalFragment)
        // Listeners are attached first on purpose, so this default selection also goes through
        // onCheckedChanged.
        binding.rbRound.isChecked = true
        binding.cbFlexibleDates.setOnCheckedChangeListener(this)

        // A cabin class passed in by the parent is applied once. It is then removed, so a
        // recreated view does not override the user's later choice.
        var cabinClassStr: String? = parentFragment?.arguments?.getString("cabinClass")
        if (cabinClassStr != null) {
            shared.setCabinClass(item = context?.getCabinClassItem(code = cabinClassStr))
        }
        parentFragment?.arguments?.remove("cabinClass")

        shared.normalCabinClass.observe(viewLifecycleOwner, Observer {
            // Posting to the UI thread keeps view updates on the main thread whatever thread the
            // value came from.
            activity?.runOnUiThread {
                selectedCabinClass = it
                if(!it?.code.isNullOrEmpty()){
                    binding.lyErrorSeat.visibleGone()
                }
                updateSeatOverlayContentDescription()

                // Upgrade seat classes cannot be combined with flexible dates. A null code goes to
                // isUpgradeSeatClass as is.
                binding.cbFlexibleDates.isEnabled = !isUpgradeSeatClass(shared.normalCabinClass.value?.code)
            }
        })
        shared.bookingNormalFromAirport.observe(viewLifecycleOwner, ObserverFromAirport())
        shared.bookingNormalToAirport.observe(viewLifecycleOwner, ObserverToAirport())
        // Only false counts as a non-revenue route. Null falls to the else branch and is treated
        // like true.
        viewModel.isRevenueRoute().observe(viewLifecycleOwner, Observer {
            // 수익 운임이 아닌 경우
            if(it == false){
                // 출발공항 도착공항 에러로 표시
                binding.lyErrorFromto.visible()
                // While the route error shows, the date and seat errors are hidden, so only one
                // error is on screen at a time.
                binding.labelErrorFromto.text = resources.getString(R.string.W000449)
                FuncAccessibility.trySetFocus(binding.lyErrorFromto)

                // 날짜 에러 영역 그리지 않기
                binding.lyErrorCalendar.visibleGone()
                binding.lyErrorSeat.visibleGone()
            }
            else {
                // 출발공항 도착공항 에러 치우기
                binding.lyErrorFromto.visibleGone()

                val fromAirportCode = shared.bookingNormalFromAirport.value?.airportCode
                val toAirportCode = shared.bookingNormalToAirport.value?.airportCode
                updateCabinClassInfo(fromAirportCode, toAirportCode)
            }
        })
        shared.bookingSearchError.observe(viewLifecycleOwner, ObserverBookingSearchError())
        shared.bookingNormalIsOneWay.observe(viewLifecycleOwner, ObserverIsOneWay())
        shared.bookingNormalFromCalendar.observe(viewLifecycleOwner, ObserverFromCalendar())
        shared.bookingNormalToCalendar.observe(viewLifecycleOwner, ObserverToCalendar())
        shared.normalFlexPrice.observe(viewLifecycleOwner, Observer {
            // Null unchecks the box, the same as false.
            binding.cbFlexibleDates.isChecked = it == true
        })

        shared.bookingNormalIsToContinueStep2.observe(viewLifecycleOwner, Observer {bool ->
            activity?.runOnUiThread(Runnable {
                this.initViewLambda(bool, this@BookingNormalFragment)
            })
        })

        // 인원, 탑승클래스 관련
        shared.normalPassenger.observe(viewLifecycleOwner, ObserverNormalPassenger())

        //인원도 현재 예매의 입장에서 본 동행자
        shared.memberInfo.observe(viewLifecycleOwner, Observer {memberInfo ->
            if(memberInfo != null){
                if (::shared.isInitialized) {
                    // The companion list is fetched only while none is loaded. Later memberInfo
                    // emissions then make no extra requests.
                    if(shared.bonusFamilyList.value?.list == null){
                        viewModel.getFamilyInfoList()   // 동행자리스트 가저오기
                    }
                }
            }
        })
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
        // The request goes out before this observer is added. LiveData still delivers the latest
        // value once observing starts.
        viewModel.allAirportList.observe(viewLifecycleOwner, Observer {
            if (::shared.isInitialized) {
                shared.setAllAirportList(it)
            }
        })

        viewModel.loadWhether.observe(viewLifecycleOwner, Observer { isLoading ->
            binding.bookingNormalProgressBar.visibleStatus(isLoading)

            // A new drawable is decoded on every emission and replaces the previous one. A null
            // isLoading counts as not loading. While loading, the tabs and touches are blocked and
            // only come back on a false or null emission.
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

        viewModel.alertWhether.observe(viewLifecycleOwner, Observer {
            if (it) {
                context?.let { it1 -> alertDialogForPromotion(it1) }
            }
        })

        // Same handling as loadWhether. Both flags drive one progress bar and one drawable, so
        // whichever emits last decides what is shown.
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

        // Accessibility focus on the route controls (from, to, reverse, multi-segment) opens the
        // route tooltip. super runs after, so the event is still filled in as usual.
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
                super.onInitializeAccessibilityEvent(host, event)
            }
        })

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

        // Focus on passenger, seat or flexible-dates controls opens the flexible-dates tooltip
        // instead of the route one.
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

        shared.bottomBarHeight.observe(viewLifecycleOwner, Observer {
            adjustBottomSpace()
        })
    }

    /**
     * A null value leaves the buttons unchanged. Otherwise exactly one button ends up checked, and
     * each change also reaches onCheckedChanged.
     */
    inner class ObserverIsOneWay : Observer<Boolean> {
        override fun onChanged(t: Boolean?) {
            if(t != null){
                binding.rbOneway.isChecked = t
                binding.rbRound.isChecked = !t
            }
        }
    }

    /**
     * A null return date hides the check-way label. The null is still passed to setDateFormat, and
     * the overlays are refreshed either way.
     */
    inner class ObserverToCalendar : Observer<GregorianCalendar> {
        override fun onChanged(t: GregorianCalendar?) {
            binding.labelCheckway.visibleStatus(t != null )
            viewModel.normalToDate.value = setDateFormat(t, context)

            updateBoardingDateByTripType()
            updateBoardingDateOverlayContentDescription()
        }
    }

}
