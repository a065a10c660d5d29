/*
 * A date-picker screen builds a flat list of month headers, weekday labels, blank padding cells,
 * day calendars and footers, and shows it in a seven-column grid through CalendarAdapter. The
 * "bookingType" argument decides which SharedViewModel fields give the starting trip mode, the
 * flexible-dates switch, the month to scroll to, the analytics screen name, and where the picked
 * dates are written. The base class is expected to call initViewModel before initView, because
 * initView reads shared. Within initView, the list is filled before the adapter is built, and the
 * adapter is built before the radio group is set. The adapter's selection callback updates the
 * from/to labels, the select button and the accessibility text; the select button then commits the
 * dates to shared and goes back.
 */
package com.obvazo.passenger.ui.selectCalendar

import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerViewAccessibilityDelegate
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.obvazo.passenger.R
import com.obvazo.passenger.R.string.A000019
import com.obvazo.passenger.R.string.A000020
import com.obvazo.passenger.R.string.A000685
import com.obvazo.passenger.R.string.A000686
import com.obvazo.passenger.R.string.A010781
import com.obvazo.passenger.R.string.A010788
import com.obvazo.passenger.R.string.A010789
import com.obvazo.passenger.R.string.W000006
import com.obvazo.passenger.R.string.W000055
import com.obvazo.passenger.R.string.W000056
import com.obvazo.passenger.R.string.W011795
import com.obvazo.passenger.R.string.W011797
import com.obvazo.passenger.R.string.W011967
import com.obvazo.passenger.databinding.FragmentSelectCalendarBinding
import com.obvazo.passenger.listener.OnMultiSelectListener
import com.obvazo.passenger.ui.base.BaseFragment
import com.obvazo.passenger.ui.main.SharedViewModel
import com.obvazo.passenger.util.FuncAccessibility
import com.obvazo.passenger.util.GA4ScreenName
import com.obvazo.passenger.util.DP_TO_PX
import com.obvazo.passenger.util.ColorS
import com.obvazo.passenger.util.getDate
import com.obvazo.passenger.util.getTimeZoneOffsetBasedOnGMT
import com.obvazo.passenger.util.getTimeZoneOffsetBasedOnKST
import com.obvazo.passenger.util.isUpgradeSeatClass
import com.obvazo.passenger.util.setDateFormat
import com.obvazo.passenger.util.setStatusBar
import com.obvazo.passenger.util.todayDateOfAirport
import com.obvazo.passenger.util.pushQMEvent
import com.obvazo.passenger.util.setCustomTypeface
import com.obvazo.passenger.util.visibleGone
import com.obvazo.passenger.util.visibleStatus
import java.util.Calendar
import java.util.Calendar.DATE
import java.util.Calendar.MONTH
import java.util.Calendar.YEAR
import java.util.GregorianCalendar

class SelectCalendarFragment : BaseFragment<SelectCalendarViewModel, FragmentSelectCalendarBinding>(SelectCalendarViewModel::class.java) {

    /**
     * Scoped to the activity, so the chosen dates written here can be read by whichever screen
     * opened this one; it is assigned in initViewModel and must exist before initView runs.
     */
    private lateinit var shared: SharedViewModel
    /**
     * Current trip mode; the radio group changes it, and it is passed to the adapter once at
     * construction and afterwards through setWayType.
     */
    private var isOneWay = false
    /**
     * Read from arguments; codes 0, 1, 3, 4, 5 and 6 each have their own branches, and any other
     * value falls back to round trip, no flexible price, no initial scroll and a not-applicable
     * screen name.
     */
    private var BOOKING_TYPE = 0
    /**
     * Mixed items: a Long month-start time in milliseconds, weekday strings, "" blanks,
     * GregorianCalendar days and "FOOTER"; it is filled once by initCalendarData and shared with
     * the adapter.
     */
    private val list = arrayListOf<Any>()
    private lateinit var calendarAdapter: CalendarAdapter
    private lateinit var calendarLayoutManager: StaggeredGridLayoutManager

    //공백이 아닌 날짜가 선택된 경우 true
    private var hasSelectedDate = false

    override val layoutResourceId: Int = R.layout.fragment_select_calendar

    override fun initViewModel(viewModel: SelectCalendarViewModel) {
        binding.viewModel = viewModel
        shared = ViewModelProviders.of(requireActivity()).get(SharedViewModel::class.java)
    }

    override fun initView() {
        // Returning true consumes every touch on the root and on the tooltip, so taps do not pass
        // through to views behind them.
        binding.layoutRoot.setOnTouchListener{ v, event ->
            true
        }

        binding.alertFlexibleDatesInfo.setOnTouchListener { v, event ->
            true
        }

        BOOKING_TYPE = arguments?.getInt("bookingType") ?: 0
        // Types 3, 4 and 5 are always one-way; types 0, 1 and 6 use the stored flag, treating null
        // as round trip.
        isOneWay = when(BOOKING_TYPE) {
            0 -> shared.bookingNormalIsOneWay.value ?: false
            1 -> shared.bookingBonusIsOneWay.value ?: false
            3 -> true
            4 -> true
            6 -> shared.scheduleIsOneWay.value ?: false
            5 -> true
            else ->  false
        }

        //아래 버튼 가이드 문구
        fromDateOfButtomGuide()

        setStatusBar(requireActivity(), binding.statusbar)

        initCalendarData()
        initCalendarAdapter()
        // The radio group is checked here before its change listener is attached below, so
        // initialization sends no QM event and does not call setWayType on the adapter.
        updateUIByWayType(isInitialize = true)
        addAccessibilityFeatures()

        binding.btnClose.setOnClickListener {
                navigateBack()
        }

        // A user change of trip mode resets the guide text only while no date is chosen, then
        // pushes the new mode to the adapter through updateUIByWayType.
        binding.rbtGroup.setOnCheckedChangeListener { rg, i ->
            isOneWay = when(i) {
                R.id.rbt_single -> {
                    true
                }
                else -> { //R.id.rbt_round_trip case
                    false
                }
            }

            fromDateOfButtomGuide()
            updateUIByWayType()
        }

        //★ flexible dates 관련
        binding.btnFlexibleDates.run {
            // For normal booking, the switch is disabled when the cabin class is an upgrade class;
            // its checked state is restored from shared only for types 0 and 1.
            isEnabled = if(BOOKING_TYPE == 0) !isUpgradeSeatClass(shared.normalCabinClass.value?.code) else true
            isChecked = when(BOOKING_TYPE) {
                0 -> shared.normalFlexPrice.value ?: false
                1 -> shared.bonusFlexPrice.value ?: false
                else -> false
            }
        }

        binding.labelFlexibleDates.setOnClickListener {
            // The label toggles the switch only while the switch is enabled, so a disabled switch
            // cannot be flipped through its label.
            if (binding.btnFlexibleDates.isEnabled) {
                binding.btnFlexibleDates.isChecked = !binding.btnFlexibleDates.isChecked
            }
        }
        binding.tooltipTextView.run {
            text = if(BOOKING_TYPE == 1) getString(W011967) else getString(W011795)
        }

        binding.btnTooltipFlexibleDates.setOnClickListener {
            toggleTooltip()
            // toggleTooltip has already flipped the visibility, so an opened tooltip gets focus,
            // and a closed one announces the button's refreshed "show" description.
            if (binding.alertFlexibleDatesInfo.isVisible) {
                FuncAccessibility.trySetFocus(binding.tooltipTextView)
            } else {
                binding.btnTooltipFlexibleDates.announceForAccessibility(binding.btnTooltipFlexibleDates.contentDescription)
            }
        }

        binding.btnCloseInfo.setOnClickListener {
            toggleTooltip()
            FuncAccessibility.trySetFocus(binding.btnTooltipFlexibleDates)
        }

        updateTooltipButtonContentDescription()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen puts accessibility focus back on the
        // title.
        ViewCompat.setAccessibilityHeading(binding.title, true)
        FuncAccessibility.setAccessibilityFocus(binding.title)

        val screenName = when(BOOKING_TYPE) {
            0 -> GA4ScreenName.BOOK_BOOK_DEPARTURE_DATE
            1 -> GA4ScreenName.BOOK_MILEAGE_BOOKING_DEPARTURE_DATE
            3 -> GA4ScreenName.NOT_APPLICABLE
            4 -> GA4ScreenName.NOT_APPLICABLE
            6 -> GA4ScreenName.FLIGHT_STATUS_SCHEDULES_BOARDING_DATE
            5 -> GA4ScreenName.FLIGHT_STATUS_DEPARTURE_AND_ARRIVAL_DEPARTURE_DATE
            else -> GA4ScreenName.NOT_APPLICABLE
        }

        googleAnalyticsScreenView(screenName, shared)
    }

    /**
     * A missing argument gives an empty airport code.
     */
    private fun getDepartureAirportByArgument() = arguments?.getString("departureAirport", "") ?: ""

    private fun initCalendarData() {
        val weekString = arrayListOf("Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat")
        val departureAirport = getDepartureAirportByArgument()
        // Booking types 0, 1 and 6 start from the departure airport's local today; the other types
        // use the device's current time.
        val calendar = when(BOOKING_TYPE) {
            0, 1, 6 -> departureAirport.todayDateOfAirport()
            else -> GregorianCalendar()
        }

        // Ranges are month offsets from the base month, produced by getMonthOffset from day
        // offsets. For example, for type 5 on the 10th of a month, -30 days falls in the previous
        // month and +14 days in the same month, giving the range -1..0.
        val calendarOffset = when(BOOKING_TYPE) {
            0, 1 -> IntRange(0, getMonthOffset(plusDay = 360, useGMT = true, todayCal = departureAirport.todayDateOfAirport()))
            3 -> IntRange(getMonthOffset(-3), getMonthOffset(360))
            5 -> IntRange(getMonthOffset(-30), getMonthOffset(14))
            6 -> IntRange(0, getMonthOffset(plusDay = 360, useGMT = true, todayCal = departureAirport.todayDateOfAirport()))
            else -> IntRange(0, getMonthOffset(360))
        }

        for (month in calendarOffset) {
            try {
                // GregorianCalendar is lenient about months, so a month value of 13 rolls over to
                // February of the next year and a value of -1 to December of the year before.
                val firstDayOfMonth = GregorianCalendar(calendar.get(YEAR), calendar.get(MONTH) + month, 1).also { list.add(it.timeInMillis) }

                //첫번째 줄 요일 표시
                weekString.forEach {
                    list.add(it)
                }

                //초기 캘린더 layout에서 시작 위치와 끝 위치 알아내는 부분
                val weekOfFirstDay = firstDayOfMonth[Calendar.DAY_OF_WEEK] - 1
                // The trailing blank count comes from the weekday of the next month's first day.
                // For example, if a month starts on a Wednesday (DAY_OF_WEEK 4), there are 3
                // leading blanks; with 31 days and the next month starting on a Saturday (7, so
                // 7-6=1), there is 1 trailing blank, making 35 cells or five rows.
                val weekOfLastDay = (GregorianCalendar(calendar.get(YEAR), calendar.get(MONTH) + month + 1, 1)[Calendar.DAY_OF_WEEK] - 1).let { 7 - it }
                val recentMaxDate = firstDayOfMonth.getActualMaximum(DATE)

                //현재 달의 1일에서 해당일 요일까지 blank로 채움
                for (i in 0 until weekOfFirstDay) {
                    list.add("")
                }

                //현재 달의 1일부터 말일까지 날짜 표시
                for (i in 1..recentMaxDate) {
                    list.add(GregorianCalendar(firstDayOfMonth.get(YEAR), firstDayOfMonth.get(MONTH), i))
                }

                //현재 달의 말일부터 7일 나올때까지 blank
                if (weekOfLastDay < 7) {
                    for (i in 0 until weekOfLastDay) {
                        list.add("")
                    }
                }

                //캘린더가 끝나는 지점 아래 아무 표시도 없음
                list.add("FOOTER")
            } catch (e: Exception) {
                // A failure in one month is printed and the loop carries on with the next month.
                e.printStackTrace()
            }
        }
    }

    private fun initCalendarAdapter() {
        // Seven spans give one column per weekday.
        calendarLayoutManager = object : StaggeredGridLayoutManager(7, VERTICAL) {
            override fun supportsPredictiveItemAnimations() = false
        }

        val listener = object : OnMultiSelectListener {
            // Called by the adapter with the current range; multiSelect tells whether a second
            // date has been picked.
            override fun onMultiSelect(type: Int, multiSelect: Boolean, from: GregorianCalendar, to: GregorianCalendar) {
                //공백이 아닌 날짜가 선택된 상태
                hasSelectedDate = true

                //버튼 활성화 기준
                when(type) {
                    // Types 3, 4 and 5 accept any single date, while the other types need both
                    // dates in round-trip mode.
                    3, 4, 5 -> binding.btnSelect.isEnabled = true
                    else -> {
                        if (isOneWay) {
                            binding.btnSelect.isEnabled = true
                        } else {
                            binding.btnSelect.isEnabled = multiSelect
                        }
                    }
                }

                //btn select click event
                binding.btnSelect.setOnClickListener {
                    if (multiSelect && binding.rbtGroup.checkedRadioButtonId == R.id.rbt_round_trip) {
                        shared.setFromCalendar(BOOKING_TYPE, from)
                        shared.setToCalendar(BOOKING_TYPE, to)
                    } else {
                        shared.setFromCalendar(BOOKING_TYPE, from)
                        shared.setToCalendarNull(BOOKING_TYPE)
                    }
                    val isOneWay = binding.rbtGroup.checkedRadioButtonId == R.id.rbt_single
                    shared.setWayTypeCalendar(BOOKING_TYPE, isOneWay)
                    shared.setFlexPrice(BOOKING_TYPE, binding.btnFlexibleDates.isChecked)
                    navigateBack()
                }

                //from, to 날짜 보여지는 부분 변경
                //from
                binding.fromDate.run {
                    text = setDateFormat(from, requireContext())
                    // The from label is bold unless it still shows the W000055 placeholder.
                    setDateTextStyle(this, text != getString(W000055))
                }
                //to
                binding.toDate.run {
                    text = if (multiSelect) setDateFormat(to, requireContext()) else getString(W000056)
                    setDateTextStyle(this, multiSelect)
                }

                setAccessibilitySelectedDate(multiSelect)
            }

            //진하게 선택된 날짜 글씨 변경
            private fun setDateTextStyle(dateView: TextView, isSelected: Boolean) {
                if (isSelected) {
                    dateView.setCustomTypeface(null, Typeface.BOLD)
                    dateView.setTextColor(ColorS(contextNullSafety, R.color.darkBlue100))
                } else {
                    dateView.setCustomTypeface(null, Typeface.NORMAL)
                    dateView.setTextColor(ColorS(contextNullSafety, R.color.neutral70))
                }
            }

        }

        calendarAdapter = CalendarAdapter(shared, BOOKING_TYPE, list, getDepartureAirportByArgument(), listener, isOneWay)

        with(binding.recyclerView) {
            layoutManager = calendarLayoutManager
            this.adapter = calendarAdapter
            // Caps the pooled views for each adapter view type id so that scrolling through many
            // day cells reuses views.
            recycledViewPool.setMaxRecycledViews(0, 10)
            recycledViewPool.setMaxRecycledViews(3, 5)
            recycledViewPool.setMaxRecycledViews(2, 50)
            recycledViewPool.setMaxRecycledViews(4, 50)
            recycledViewPool.setMaxRecycledViews(1, 50)
            setHasFixedSize(true)
            itemAnimator?.changeDuration = 0
        }

        // Scrolls to the month of the stored start date for this booking type; type 3 falls back
        // to today, and a null or a year of 1900 or earlier leaves the list at the top.
        when(BOOKING_TYPE) {
            0 -> shared.bookingNormalFromCalendar.value
            1 -> shared.bookingBonusFromCalendar.value
            3 -> shared.reservationCalendar.value ?: GregorianCalendar()
            4 -> shared.searchCalendar.value
            6 -> shared.scheduleFromCalendar.value
            5 -> shared.depArrFromCalendar.value
            else -> null
        }?.let { calendar ->
            if (calendar[Calendar.YEAR] > 1900) {
                for (i in 0 until list.size) {
                    with(list[i]) {
                        if (this is Long) {
                            // Months are matched by comparing the formatted year and month text of
                            // each header with that of the stored date; the first match is
                            // scrolled to the top, and return ends the method there.
                            if (getDate("yyyy", this) + getDate("MMM", this) == getDate("yyyy", calendar.timeInMillis) + getDate("MMM", calendar.timeInMillis)) {
                                calendarLayoutManager.scrollToPositionWithOffset(i, 0)
                                return
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds the spoken summary of the date group: the from date alone in one-way mode, and in
     * round trip the from and to dates, or the from date and an empty end, depending on whether
     * both are picked.
     */
    private fun setAccessibilitySelectedDate(isMultiSelectedWhenRoundTrip: Boolean) {
        if (!hasSelectedDate) {
            initSelectedDateAccessibility()
            return
        }

        if (isOneWay) {
            binding.periodGroup.contentDescription =  "${getString(W000006)} ${binding.fromDate.text}, ${getString(A010789)}"
        } else {
            if (isMultiSelectedWhenRoundTrip) {
                binding.periodGroup.contentDescription = "${getString(A000019)} ${binding.fromDate.text}, ${getString(A000020)} ${binding.toDate.text}, ${getString(A010789)}"
            } else {
                binding.periodGroup.contentDescription = "${getString(A000019)} ${binding.fromDate.text}, ${getString(A000020)} , ${getString(A010788)}"
            }
        }
    }

    private fun fromDateOfButtomGuide() {
        //false 일때만 디폴트값으로
        if(hasSelectedDate) {
            return
        }

        // A calendarType of 100 makes the placeholder depend on trip mode; every other value
        // always shows W000006.
        when (arguments?.getInt("calendarType")) {
            100 -> {
                binding.fromDate.text = getString(if (isOneWay) W000006 else W000055)
            }
            else -> {
                binding.fromDate.text = getString(W000006)
            }
        }
    }

    /**
     * Updates the date labels and sections for the current mode. Outside initialization, it also
     * refreshes the adapter and recomputes the select button, because a selection valid in one
     * mode may be incomplete in the other.
     */
    private fun updateUIByWayType(isInitialize: Boolean = false) {
        binding.fromDate.visibleStatus(isVisible = true)
        binding.tvWave.visibleStatus(isVisible = !isOneWay)
        binding.toDate.visibleStatus(isVisible = !isOneWay)

        // Types 3, 4 and 5 hide the whole options row, while type 6 hides only the flexible-dates
        // area.
        if(BOOKING_TYPE == 3 || BOOKING_TYPE == 4 || BOOKING_TYPE == 5) {
            binding.layoutFlexbox.visibleGone()
        } else if (BOOKING_TYPE == 6) {
            binding.areaFlexibleDates.visibleGone()
        }

        if(isInitialize) {
            binding.rbtGroup.check(if (isOneWay) R.id.rbt_single else R.id.rbt_round_trip)
        } else {
            calendarAdapter.setWayType(isOneWay)
            calendarAdapter.notifyDataSetChanged()
            // Reads isOneWay back from the adapter after setWayType, so the button follows the
            // adapter's own selection state.
            binding.btnSelect.isEnabled = if (calendarAdapter.isOneWay) calendarAdapter.isSelectedWhenOneWay() else calendarAdapter.isMultiSelectedWhenRoundTrip()
            setAccessibilitySelectedDate(calendarAdapter.isMultiSelectedWhenRoundTrip())

            //★ QM
            when(BOOKING_TYPE) {
                // QM events are sent only for normal and mileage booking, and only when the user
                // changes the mode.
                0 -> pushQMEvent(232, if(isOneWay) "Book_Calendar_One Way" else "Book_Calendar_Round Trip")
                1 -> pushQMEvent(232, if(isOneWay) "Book_mileage booking_Calendar_One Way" else "Book_mileage booking_Calendar_Round Trip")
            }
        }
    }

    /**
     * Returns how many months lie between todayCal's month and the month of the device's current
     * time plus plusDay days. For example, with today in November and the target in October of the
     * next year, the result is 1*12 + 9 - 10 = 11; with today in February and the target in the
     * previous December, it is ((1*12) - 11 + 1) * -1 = -2.
     */
    private fun getMonthOffset(plusDay : Int = 0, useGMT:Boolean = false, todayCal : GregorianCalendar = GregorianCalendar() ): Int {
        var start = 0
        val todayCalendar : Calendar = todayCal
        var todayMonth = 0

        val afterDay = GregorianCalendar().apply {
            // Only the 360-day forward range is first shifted by a time-zone offset in whole
            // hours: the GMT-based offset when useGMT is set, otherwise the KST-based one.
            if(plusDay == 360){
                val differ = getTimeZoneOffsetBasedOnKST(this) / (1000 * 60 * 60)
                if (useGMT) {
                    val differGMT = getTimeZoneOffsetBasedOnGMT(this) / (1000 * 60 * 60)
                    add(Calendar.HOUR, differGMT)
                } else {
                    add(Calendar.HOUR, differ)
                }
            }
            add(Calendar.DATE, plusDay)
        }

        val CURRENT_YEAR = todayCalendar[Calendar.YEAR]
        val CURRENT_MONTH = todayCalendar[Calendar.MONTH]
        val YEAR = afterDay[Calendar.YEAR]
        val MONTH = afterDay[Calendar.MONTH]

        when {
            CURRENT_YEAR == YEAR -> {
                todayMonth = CURRENT_MONTH
                start = MONTH - todayMonth
            }
            CURRENT_YEAR < YEAR -> {
                todayMonth = CURRENT_MONTH
                start = (YEAR - CURRENT_YEAR) * 12 + MONTH - todayMonth
            }
            CURRENT_YEAR > YEAR -> {
                todayMonth = CURRENT_MONTH
                start = ((CURRENT_YEAR - YEAR) * 12 - MONTH + todayMonth) * -1
            }
        }
        return start
    }

    /**
     * Spoken text for the date group before any date is picked; it is also used by
     * setAccessibilitySelectedDate until hasSelectedDate becomes true.
     */
    private fun initSelectedDateAccessibility() {
        if (isOneWay) {
            binding.periodGroup.contentDescription =  "${getString(W000006)}, ${getString(A010788)}"
        } else {
            binding.periodGroup.contentDescription = "${getString(A000019)}, ${getString(A000020)}, ${getString(A010788)}"
        }
    }

    private fun toggleTooltip() {
        // Each view is flipped on its own state, so the alert and the icon stay in step only if
        // they start with the same visibility.
        binding.alertFlexibleDatesInfo.visibleStatus(!binding.alertFlexibleDatesInfo.isVisible)
        binding.ivFlexibleDatesInfo.visibleStatus(!binding.ivFlexibleDatesInfo.isVisible)
        updateTooltipButtonContentDescription()
    }

    /**
     * Hides both views without toggling; it is used when accessibility focus moves into the
     * calendar.
     */
    private fun closeTooltip() {
        binding.alertFlexibleDatesInfo.visibleGone()
        binding.ivFlexibleDatesInfo.visibleGone()
        updateTooltipButtonContentDescription()
    }

    private fun updateTooltipButtonContentDescription() {
        val hideTooltipText = getString(A000686)
        val showTooltipText = getString(A000685)
        // The description offers "hide" while the alert is visible and "show" otherwise, so it
        // must be refreshed after every visibility change.
        val buttonText = if (binding.alertFlexibleDatesInfo.isVisible) hideTooltipText else showTooltipText
        val contentDescription = "$buttonText, ${getString(W011797)} ${getString(A010781)}"
        binding.btnTooltipFlexibleDates.contentDescription = contentDescription
    }

    private fun addAccessibilityFeatures() {
        initSelectedDateAccessibility()

        // If the focused cell is among the first or last visible items of any of the seven spans,
        // the list is scrolled so that the cell sits 50dp below the top, keeping it away from the
        // edges. A null view gives -1, which matches no position; errors are ignored.
        fun scrollMenuForAccessibilityFocus(view: View?) {
            try {
                val pos = view?.let { binding.recyclerView.getChildAdapterPosition(it) } ?: -1
                val firstPositions = calendarLayoutManager.findFirstVisibleItemPositions(IntArray(7))
                val lastPositions = calendarLayoutManager.findLastVisibleItemPositions(IntArray(7))
                if (firstPositions.contains(pos) || lastPositions.contains(pos)) {
                    calendarLayoutManager.scrollToPositionWithOffset(pos, DP_TO_PX(mContext, 50))
                }
            } catch (e: Exception) { }
        }

        binding.recyclerView.setAccessibilityDelegateCompat(object : RecyclerViewAccessibilityDelegate(binding.recyclerView) {
            // When any calendar cell gains accessibility focus, the list scrolls to it and the
            // tooltip is closed; the event is still passed on to the default delegate.
            override fun onRequestSendAccessibilityEvent(host: ViewGroup, child: View, event: AccessibilityEvent): Boolean {
                try {
                    if (event.eventType == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED) {
                        scrollMenuForAccessibilityFocus(child)
                        closeTooltip()
                    }
                } catch (e: Exception) { }

                return super.onRequestSendAccessibilityEvent(host, child, event)
            }
        })
    }
}
