/*
 * Renders a month-by-month date picker in a RecyclerView from one mixed list. Long items become
 * month headers, weekday-code strings become weekday headers, strings containing FOOTER become
 * footers, other strings become blank cells, and every other item is bound as a GregorianCalendar
 * day. The init block reads the preselected start and end for calendar type DIV from
 * SharedViewModel and finds their list positions. Binding paints each day from fromPosition,
 * toPosition and isMulti, stores a DayState in the label's tag and builds accessibility text from
 * that state. A tap updates the selection, reports it to OnMultiSelectListener, rebinds every row
 * while keeping the scroll offset, and moves accessibility focus back to the tapped day.
 */
package com.obvazo.passenger.ui.selectCalendar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.google.gson.Gson
import com.obvazo.passenger.App
import com.obvazo.passenger.R
import com.obvazo.passenger.data.rest.etc.HolidayInfo
import com.obvazo.passenger.data.rest.etc.HolidayInfoItem
import com.obvazo.passenger.databinding.ItemDayBinding
import com.obvazo.passenger.databinding.ItemMonthBinding
import com.obvazo.passenger.databinding.ItemMonthBottomBinding
import com.obvazo.passenger.databinding.ItemWeekBinding
import com.obvazo.passenger.listener.OnMultiSelectListener
import com.obvazo.passenger.ui.main.SharedViewModel
import com.obvazo.passenger.util.FuncAccessibility
import com.obvazo.passenger.util.SharedPreference
import com.obvazo.passenger.util.convertDpToPx
import com.obvazo.passenger.util.getAccessibilityDate
import com.obvazo.passenger.util.getDate
import com.obvazo.passenger.util.getTimeZoneOffsetBasedOnKST
import com.obvazo.passenger.util.getToday
import com.obvazo.passenger.util.HD_hcountry
import com.obvazo.passenger.util.HD_hlang
import com.obvazo.passenger.util.ColorS
import com.obvazo.passenger.util.setDate
import com.obvazo.passenger.util.setCustomTypeface
import com.obvazo.passenger.util.todayDateOfAirport
import com.obvazo.passenger.util.visible
import com.obvazo.passenger.util.visibleGone
import com.obvazo.passenger.util.visibleStatus
import com.obvazo.passenger.util.yyyyMMdd
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.TimeZone
import kotlin.math.min

/**
 * DIV picks the calendar type: it selects which shared LiveData seeds the selection and which date
 * bounds disable days. isOneWay switches between picking one date and a start/end range.
 * calendarList is indexed directly by adapter position, so every stored position refers to it.
 */
class CalendarAdapter(
    val shared: SharedViewModel,
    val DIV: Int,
    var calendarList: ArrayList<Any>,
    val departureAirport : String,
    private val onMultiSelectListener: OnMultiSelectListener,
    var isOneWay : Boolean = false
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder.
     */
    companion object {
        const val TYPE_MONTH = 0
        const val TYPE_DAY = 1
        const val TYPE_EMPTY = 2
        const val TYPE_FOOTER = 3
        const val TYPE_WEEK = 4
    }

    /**
     * Stored in each day label's tag during binding. The click listener ignores DISABLED, and
     * setUpForAccessibility builds the spoken text from the tag.
     */
    enum class DayState {
        DISABLED, // 비활성화 (지난 날짜)
        NORMAL, // 기본 상태
        NORMAL_TODAY, // 기본 상태 + 디바이스 날짜
        NORMAL_INSIDE_RANGE, // 선택이 되어있을 때, 양끝의 떨어진 날짜들
        SELECTED_SINGLE, // 선택된 날짜 - 단일선택 (편도)
        SELECTED_FROM, // 선택된 날짜 - 출발
        SELECTED_TO, // 선택된 날짜 - 도착
        SELECTED_FROM_AND_TO_SAME, // 출발, 도착 양쪽에 다 선택된 날짜
        DISABLED_NO_SCHEDULE // 운항 없음 표시
    }

    /**
     * Codes recognised as weekday headers. getItemViewType matches list strings against them
     * exactly, and the week binding maps each code to a localized string.
     */
    private val weekList : ArrayList<String> = arrayListOf("Sun","Mon","Tue","Wed","Thu","Fri","Sat")
    /**
     * Device-local today, used only to mark NORMAL_TODAY. The bounds below come from todayCal
     * instead.
     */
    private val deviceToday = GregorianCalendar()
    /**
     * Lower bound for every type except DIV 3 and DIV 5, and the bound used for rows before a
     * selected start.
     */
    private val today: GregorianCalendar = todayCal()
    /**
     * Lower bound for DIV 5, moved 30 days back in init.
     */
    private val monthAgo: GregorianCalendar = todayCal()
    /**
     * Lower bound for DIV 3, moved 3 days back in init.
     */
    private val dayAgo: GregorianCalendar = todayCal()
    /**
     * Upper bound for every type except DIV 5. Init shifts it by the zone offset and then 360 days
     * ahead.
     */
    private var outYear: GregorianCalendar = todayCal()
    /**
     * Upper bound for DIV 5, moved 14 days ahead in init.
     */
    private val deparrDate: GregorianCalendar = todayCal()
    /**
     * Selected start and end. The GregorianCalendar(0, 0, 0) value remains when nothing is seeded
     * or picked.
     */
    private var from = GregorianCalendar(0, 0, 0)
    private var to = GregorianCalendar(0, 0, 0)
    /**
     * True when the next tap begins a new selection, meaning nothing is picked or a full range is
     * picked. False while a start waits for its end. Range rows are painted only while it is true.
     */
    private var isMulti = true
    /**
     * Indexes into calendarList of the selected days, or -1 when none is selected.
     */
    private var fromPosition: Int = -1
    private var toPosition: Int = -1
    /**
     * Dates shown as DISABLED_NO_SCHEDULE. Binding reads only element 0.
     */
    private val cancelList = ArrayList<Any>()

    /**
     * Overwritten in init before any bind. Used for Sundays, holidays and the Sunday header.
     */
    private var holidayTextColor = -0x10000
    /**
     * Filled once in init from the stored JSON.
     */
    private var holidayList = mutableListOf<HolidayInfoItem>()

    /**
     * Stays true until the preselected start row is first bound, so the seeded selection is
     * reported to the listener from binding.
     */
    private var isInitialSetting = true

    // Calendar types 0, 1 and 6 use the departure airport's local date
    private fun todayCal() : GregorianCalendar {
        // Runs during property initialization, where DIV and departureAirport from the constructor
        // are already set.
        return if (DIV == 0 || DIV == 1 || DIV == 6) {
            todayDateOfAirport(departureAirport)
        } else {
            GregorianCalendar()
        }
    }

    init {
        // For types 0, 1 and 6, the end bound is moved to GMT with no hour shift. For other types,
        // it is shifted by whole hours of the KST-based offset, using integer division by 3 600
        // 000. Example: 5 400 000 gives 1, so any half hour is dropped.
        val offset = if (DIV == 0 || DIV == 1 || DIV == 6) {
            outYear.timeZone = TimeZone.getTimeZone("GMT")
            0
        } else {
            getTimeZoneOffsetBasedOnKST(outYear) / (60 * 60 * 1000)
        }

        // The hour shift comes before the 360-day step, so a shift that crosses midnight also
        // moves the last enabled day.
        outYear.add(Calendar.HOUR_OF_DAY, offset)
        outYear.add(Calendar.DATE, 360)

        monthAgo.add(Calendar.DATE, -30)
        dayAgo.add(Calendar.DATE, -3)
        deparrDate.add(Calendar.DATE, 14)

        cancelList.add(GregorianCalendar(2018, 9, 9))

        // Seeds the start from the LiveData for this DIV. Types with no entry, and a null value,
        // keep the sentinel.
        from = when(DIV) {
            0 -> shared.bookingNormalFromCalendar.value
            1 -> shared.bookingBonusFromCalendar.value
            3 -> shared.reservationCalendar.value
            4 -> shared.searchCalendar.value
            5 -> shared.depArrFromCalendar.value
            6 -> shared.scheduleFromCalendar.value
            else -> null
        } ?: from

        // Only the constructor's isOneWay matters here, and only types 0, 1 and 6 have a stored
        // end.
        if(!isOneWay) {
            to = when (DIV) {
                0 -> shared.bookingNormalToCalendar.value
                1 -> shared.bookingBonusToCalendar.value
                6 -> shared.scheduleToCalendar.value
                else -> null
            } ?: to
        }

        // Each key holds the year, the zero-padded zero-based month and the zero-padded day,
        // ignoring time and zone, so list entries match by date alone. Example: MONTH 2 with day 5
        // puts 0205 after the year digits.
        val fromString = from.get(Calendar.YEAR).toString() + String.format("%02d", from.get(Calendar.MONTH)) + String.format(
            "%02d",
            from.get(Calendar.DAY_OF_MONTH)
        )
        val toString = to.get(Calendar.YEAR).toString() + String.format("%02d", to.get(Calendar.MONTH)) + String.format(
            "%02d",
            to.get(Calendar.DAY_OF_MONTH)
        )
        // Checks every calendar item. If several items match, the last index wins. With no match,
        // the position stays -1.
        calendarList.forEachIndexed { index, it ->
            if (it is Calendar) {
                val targetString = it.get(Calendar.YEAR).toString() + String.format(
                    "%02d",
                    it.get(Calendar.MONTH)
                ) + String.format(
                    "%02d",
                    it.get(Calendar.DAY_OF_MONTH)
                )
                if (fromString == targetString) {
                    fromPosition = index
                }
                if (toString == targetString) {
                    toPosition = index
                }
            }
        }

        holidayTextColor = Color.parseColor("#DA291C")
        // Parses the stored holiday JSON with Gson. A null result or a missing item list leaves
        // holidayList empty.
        val holiDelInfo = SharedPreference.holiDelInfo
        val info : HolidayInfo? = Gson().fromJson(holiDelInfo, HolidayInfo::class.java)
        info?.holiDayItems?.let { holidayList.addAll(it) }

        // Item ids come from getItemId, which returns the position itself.
        setHasStableIds(true)
    }

    /**
     * True once a round-trip range has both ends.
     */
    fun isMultiSelectedWhenRoundTrip() : Boolean {
        return !isOneWay && fromPosition > -1 && toPosition > -1
    }

    /**
     * True when a one-way date has been picked.
     */
    fun isSelectedWhenOneWay() : Boolean {
        return isOneWay && fromPosition > -1
    }

    /**
     * Switching to one-way drops the end and clears isMulti, so every later tap replaces the
     * start. toPosition is kept, but range rows draw only while isMulti is true. Switching to
     * round trip sets isMulti true when there is no selection or a full range, and false when only
     * a start exists, so the next tap picks the end. No rebind is triggered here.
     */
    fun setWayType(_isOneWay: Boolean) {
        isOneWay = _isOneWay
        if(isOneWay) {
            isMulti = false
            to = GregorianCalendar(0, 0, 0)
        } else {
            isMulti = isMultiSelectedWhenRoundTrip() || (fromPosition == -1 && toPosition == -1)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_MONTH -> {
                val binding = DataBindingUtil.inflate<ItemMonthBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_month,
                    parent,
                    false
                )

                // Inflating against the parent gives layout params from its layout manager. The
                // cast therefore needs StaggeredGridLayoutManager, and full span puts the month
                // header on a row of its own.
                val param = binding.root.layoutParams as StaggeredGridLayoutManager.LayoutParams
                param.isFullSpan = true
                binding.root.layoutParams = param

                MonthViewHolder(binding)
            }

            TYPE_DAY -> {
                val binding = DataBindingUtil.inflate<ItemDayBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_day,
                    parent,
                    false
                )
                DayViewHolder(binding)
            }

            // Blank cells reuse the day layout. onBindViewHolder has no branch for them, so
            // nothing in them is set.
            TYPE_EMPTY -> {
                val binding = DataBindingUtil.inflate<ItemDayBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_day,
                    parent,
                    false
                )
                EmptyViewHolder(binding)
            }

            TYPE_FOOTER -> {
                val binding = DataBindingUtil.inflate<ItemMonthBottomBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_month_bottom,
                    parent,
                    false
                )

                // Footers also span the full width, under the same StaggeredGridLayoutManager
                // requirement.
                val param = binding.root.layoutParams as StaggeredGridLayoutManager.LayoutParams
                param.isFullSpan = true
                binding.root.layoutParams = param

                FooterViewHolder(binding)
            }
            TYPE_WEEK -> {
                val binding = DataBindingUtil.inflate<ItemWeekBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_week,
                    parent,
                    false
                )
                WeekViewHolder(binding)
            }
            else -> {
                val binding = DataBindingUtil.inflate<ItemDayBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_day,
                    parent,
                    false
                )
                DayViewHolder(binding)
            }
        }
    }

    override fun getItemCount(): Int {
        return calendarList.size
    }

    /**
     * Payloads are not used. The super call forwards to the two-argument onBindViewHolder, so
     * every update is a full rebind.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        super.onBindViewHolder(holder, position, payloads)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val context = holder.itemView.context
        when (holder) {
            is MonthViewHolder -> {
                // Month items are epoch-millisecond Longs. getDate formats them, and the spoken
                // label fills W003615 and W003616 with the numeric year and month.
                holder.binding.labelYear.text = getDate("yyyy", (calendarList[position] as Long))
                holder.binding.labelMonth.text = getDate("MMM", (calendarList[position] as Long))

                val yearBuilder = App.instance.resources.getString(R.string.W003615)
                val yearAccessibility = String.format(yearBuilder, getDate("yyyy", (calendarList[position] as Long)).toInt())
                val monthBuilder = App.instance.getString(R.string.W003616)
                val monthAccessibility = String.format(monthBuilder, getDate("MM", (calendarList[position] as Long)).toInt())

                holder.itemView.contentDescription = "$yearAccessibility $monthAccessibility"
                holder.itemView.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
                holder.itemView.isFocusable = true
            }

            is DayViewHolder -> {
                // Every day row recomputes its color, background, tag, description and listener,
                // because recycled views carry the last row's values.
                val calTarget = (calendarList[position] as GregorianCalendar)
                val calTargetString = calTarget.yyyyMMdd()
                val isSunDay = calTarget.get(GregorianCalendar.DAY_OF_WEEK) == Calendar.SUNDAY
                // Holiday styling applies only when the language is ko and the country is kr. It
                // matches the yyyyMMdd string against the stored holiday dates.
                val isHoliday = HD_hlang() == "ko" && HD_hcountry() == "kr" &&
                        holidayList.firstOrNull{ it.date == calTargetString } != null

                holder.bind(calendarList[position])
                val binding = holder.binding
                // DIV 3 allows dates from 3 days ago and DIV 5 from 30 days ago; other types start
                // at today. DIV 5 ends 14 days ahead; other types end at outYear.
                val compareToday = if (DIV == 3) {
                    dayAgo
                } else if (DIV == 5) {
                    monthAgo
                } else {
                    today
                }

                val compareOutYear = if (DIV == 5) {
                    deparrDate
                } else {
                    outYear
                }

                // Each test compares day numbers only within the bound's own year and month.
                // Example: with the lower bound on the 15th, the 10th of that month becomes
                // DISABLED and dimmed, while the 20th goes on to the next checks.
                if ((calTarget.get(Calendar.YEAR) == compareToday.get(Calendar.YEAR)
                            && calTarget.get(Calendar.MONTH) == compareToday.get(Calendar.MONTH)
                            && calTarget.get(Calendar.DAY_OF_MONTH) < compareToday.get(Calendar.DAY_OF_MONTH))
                    || (calTarget.get(Calendar.YEAR) == compareOutYear.get(Calendar.YEAR)
                            && calTarget.get(Calendar.MONTH) == compareOutYear.get(Calendar.MONTH)
                            && calTarget.get(Calendar.DAY_OF_MONTH) > compareOutYear.get(Calendar.DAY_OF_MONTH))) {

                    setDayTextColor(binding.labelDay.context, binding.labelDay, isSunDay, isHoliday, true)
                    setBackground(binding.labelDay, Color.TRANSPARENT, Paint.Style.FILL)
                    binding.noflight.visibleGone()
                    binding.labelDay.tag = DayState.DISABLED

                } else if ((calTarget.get(Calendar.YEAR) == deviceToday.get(Calendar.YEAR)
                            && calTarget.get(Calendar.MONTH) == deviceToday.get(Calendar.MONTH)
                            && calTarget.get(Calendar.DAY_OF_MONTH) == deviceToday.get(Calendar.DAY_OF_MONTH))) {

                    // Reached when the day equals the device's date, which may differ from the
                    // airport-based today used for the bounds. The day gets an outlined circle.
                    setDayTextColor(binding.labelDay.context, binding.labelDay, isSunDay, isHoliday, false)
                    setBackground(
                        binding.labelDay,
                        context.ColorS(R.color.darkBlue100),
                        Paint.Style.STROKE
                    )
                    binding.noflight.visibleGone()
                    binding.labelDay.tag = DayState.NORMAL_TODAY

                } else if (calTarget == cancelList.get(0)) {

                    setDayTextColor(binding.labelDay.context, binding.labelDay, isSunDay, isHoliday, false)
                    binding.noflight.visible()
                    setBackground(binding.labelDay, Color.TRANSPARENT, Paint.Style.FILL)
                    binding.labelDay.tag = DayState.DISABLED_NO_SCHEDULE

                } else {

                    setBackground(binding.labelDay, Color.TRANSPARENT, Paint.Style.FILL)
                    setDayTextColor(binding.labelDay.context, binding.labelDay, isSunDay, isHoliday, false)
                    binding.noflight.visibleGone()
                    binding.labelDay.tag = DayState.NORMAL

                }
                // Clears description text left by a previous bind. Later steps set W000055,
                // W000056 or W010773 for selected days.
                addDayLabelDescription(binding, "")

                // The start is painted filled with white text even before an end is chosen. The
                // range block below can repaint it.
                if (fromPosition != -1 && position == fromPosition) {
                    setBackground(
                        binding.labelDay,
                        context.ColorS(R.color.darkBlue100),
                        Paint.Style.FILL
                    )
                    binding.labelDay.setTextColor(Color.WHITE)
                    if (isSingleSelectionCalendar()) {
                        binding.labelDay.tag = DayState.SELECTED_SINGLE
                    } else {
                        binding.labelDay.tag = DayState.SELECTED_FROM
                        val description = context.resources.getString(R.string.W000055)
                        addDayLabelDescription(binding, description)
                    }
                }

                // The double negation equals isMulti, so range painting runs only when the
                // selection is complete or empty. While toPosition is -1, no position passes the
                // bound. Rows after toPosition keep their first-pass state.
                if (!isMulti.not() && position >= 0 && position < toPosition + 1) {
                    // Start and end share this row. Example: tapping the start again compares
                    // equal rather than earlier, so the tap becomes the end as well, and the row
                    // draws a ring around a filled circle.
                    if (position == toPosition && position == fromPosition) {

                        setBackground(
                            binding.labelDay,
                            context.ColorS(R.color.darkBlue100),
                            Paint.Style.FILL,
                            "STROKE_AND_FULL"
                        )
                        binding.labelDay.setTextColor(Color.WHITE)
                        binding.labelDay.tag = DayState.SELECTED_FROM_AND_TO_SAME
                        val description = context.resources.getString(R.string.W010773)
                        addDayLabelDescription(binding, description)

                    } else if (position == fromPosition) {

                        // The start gets a band over its right half in the range color, joining it
                        // to the next cell. The end gets the mirror band on its left half.
                        setBackground(
                            binding.labelDay,
                            context.ColorS(R.color.darkBlue100),
                            Paint.Style.FILL,
                            "LEFT_HALF",
                            context.ColorS(R.color.whitef3)
                        )
                        binding.labelDay.setTextColor(Color.WHITE)

                        if (isSingleSelectionCalendar()) {
                            binding.labelDay.tag = DayState.SELECTED_SINGLE
                        } else {
                            binding.labelDay.tag = DayState.SELECTED_FROM
                            val description = context.resources.getString(R.string.W000055)
                            addDayLabelDescription(binding, description)
                        }

                    } else if (position == toPosition) {

                        setBackground(
                            binding.labelDay,
                            context.ColorS(R.color.darkBlue100),
                            Paint.Style.FILL,
                            "RIGHT_HALF",
                            context.ColorS(R.color.whitef3)
                        )
                        binding.labelDay.setTextColor(Color.WHITE)
                        binding.labelDay.tag = DayState.SELECTED_TO
                        val description = context.resources.getString(R.string.W000056)
                        addDayLabelDescription(binding, description)

                    } else if (position < fromPosition) {

                        // Rows before the start repeat the first-pass checks, but always against
                        // today whatever the DIV. With DIV 3 or 5, earlier days in today's month
                        // can therefore become DISABLED here.
                        if ((calTarget.get(Calendar.YEAR) == today.get(Calendar.YEAR) && calTarget.get(
                                GregorianCalendar.MONTH
                            ) == today.get(GregorianCalendar.MONTH) && calTarget.get(
                                GregorianCalendar.DAY_OF_MONTH
                            ) < today.get(GregorianCalendar.DAY_OF_MONTH))
                            || (calTarget.get(GregorianCalendar.YEAR) == compareOutYear.get(
                                Calendar.YEAR
                            ) && calTarget.get(GregorianCalendar.MONTH) == compareOutYear.get(
                                GregorianCalendar.MONTH
                            ) && calTarget.get(GregorianCalendar.DAY_OF_MONTH) > compareOutYear.get(
                                GregorianCalendar.DAY_OF_MONTH
                            ))
                        ) {
                            setDayTextColor(binding.labelDay.context, binding.labelDay, isSunDay, isHoliday, true)
                            setBackground(binding.labelDay, Color.TRANSPARENT, Paint.Style.FILL)
                            binding.noflight.visibleGone()
                            binding.labelDay.tag = DayState.DISABLED
                        } else if ((calTarget.get(Calendar.YEAR) == deviceToday.get(Calendar.YEAR)
                                    && calTarget.get(Calendar.MONTH) == deviceToday.get(Calendar.MONTH)
                                    && calTarget.get(Calendar.DAY_OF_MONTH) == deviceToday.get(Calendar.DAY_OF_MONTH))
                        ) {
                            setDayTextColor(binding.labelDay.context, binding.labelDay, isSunDay, isHoliday, false)
                            setBackground(
                                binding.labelDay,
                                context.ColorS(R.color.darkBlue100),
                                Paint.Style.STROKE
                            )
                            binding.noflight.visibleGone()
                            binding.labelDay.tag = DayState.NORMAL_TODAY

                        } else {
                            setBackground(binding.labelDay, Color.TRANSPARENT, Paint.Style.FILL)
                            setDayTextColor(binding.labelDay.context, binding.labelDay, isSunDay, isHoliday, false)
                            binding.labelDay.tag = DayState.NORMAL

                        }

                    } else {
                        // Rows strictly between start and end get a flat range color instead of a
                        // drawable. The 5 dp padding from the earlier setBackground remains.
                        binding.labelDay.setBackgroundColor(context.ColorS(R.color.whitef3))
                        setDayTextColor(binding.labelDay.context, binding.labelDay, isSunDay, isHoliday, false)
                        binding.labelDay.tag = DayState.NORMAL_INSIDE_RANGE
                    }
                }

                // Every branch above sets the tag, so this cast holds.
                val tag = holder.binding.labelDay.tag as DayState
                setUpForAccessibility(holder, calTarget, tag)

                // The listener captures this bind's position. The position stays valid because
                // every selection change calls notifyDataSetChanged and rebinds all rows.
                holder.binding.labelDay.setOnClickListener {
                    if (holder.binding.labelDay.tag == DayState.DISABLED) {
                        return@setOnClickListener
                    }
                    // Selection steps: with isMulti true, a tap starts a new selection; a date
                    // before the start replaces the start; one-way always replaces the start;
                    // otherwise the tap sets the end. Example: with the start at position 20,
                    // tapping 25 makes rows 20 to 25 a range, and a later tap at 30 starts again
                    // at 30.
                    if(position != -1 && position < calendarList.size) {
                        val tappedDateCalendar = calendarList[position] as GregorianCalendar

                        // While only a start exists, the listener receives the previous end value
                        // unchanged.
                        if (isMulti) {
                            from = tappedDateCalendar
                            fromPosition = position
                            toPosition = -1
                            isMulti = false
                            onMultiSelectListener.onMultiSelect(DIV, isMulti, tappedDateCalendar, to)

                        } else if (tappedDateCalendar.compareTo(from) == -1) {
                            from = tappedDateCalendar
                            fromPosition = position
                            toPosition = -1
                            isMulti = false
                            onMultiSelectListener.onMultiSelect(DIV, isMulti, tappedDateCalendar, to)

                        } else if (isSingleSelectionCalendar()) {
                            from = tappedDateCalendar
                            fromPosition = position
                            toPosition = -1
                            isMulti = false
                            onMultiSelectListener.onMultiSelect(DIV, isMulti, tappedDateCalendar, to)

                        } else {
                            // An equal or later tap completes the range. isMulti true makes the
                            // range block paint it, and the next tap starts over.
                            to = tappedDateCalendar
                            toPosition = position
                            isMulti = true
                            onMultiSelectListener.onMultiSelect(DIV, isMulti, from, to)

                        }


                        // The cast requires the item view's direct parent to be the RecyclerView.
                        val recyclerView = holder.itemView.parent as RecyclerView

                        // Keep the scroll position across the full refresh
                        val scrollState: Parcelable? = recyclerView.layoutManager?.onSaveInstanceState()
                        notifyDataSetChanged()
                        recyclerView.layoutManager?.onRestoreInstanceState(scrollState)


                        // The full refresh rebinds the cells, so focus is set after a short post
                        // to whichever view now sits at the tapped position. Handler() uses the
                        // current thread's looper.
                        Handler().postDelayed({
                            recyclerView.layoutManager?.findViewByPosition(position)?.findViewById<View>(R.id.label_day)
                                ?.let { FuncAccessibility.setAccessibilityFocus(it) }
                        }, 1)
                    }
                }

                // On the first bind of the preselected start row, isMulti becomes true only if
                // both ends were seeded, the selection is reported, and the flag turns off. The
                // end row also reports if it is bound while the flag is still on. Both reports
                // fire in one bind when start and end share a row.
                if (isInitialSetting) {
                    if (position == fromPosition) {
                        val isMultiNew = (fromPosition > -1 && toPosition > -1)
                        isMulti = isMultiNew
                        onMultiSelectListener.onMultiSelect(DIV, isMulti, from, to)
                        isInitialSetting = false
                    }

                    if (position == toPosition) {
                        onMultiSelectListener.onMultiSelect(DIV, isMulti, from, to)
                    }
                }
            }

            is FooterViewHolder -> {}

            is WeekViewHolder -> {
                // Codes other than Sun to Fri, including Sat, map to W000032.
                val week = (calendarList[position] as? String)
                holder.week.text = when (week) {
                    "Sun" -> context.resources.getString(R.string.W000026)
                    "Mon" -> context.resources.getString(R.string.W000027)
                    "Tue" -> context.resources.getString(R.string.W000028)
                    "Wed" -> context.resources.getString(R.string.W000029)
                    "Thu" -> context.resources.getString(R.string.W000030)
                    "Fri" -> context.resources.getString(R.string.W000031)
                    else -> context.resources.getString(R.string.W000032)
                }

                // Only the Sunday header uses the holiday color.
                if (week == "Sun")
                    holder.week.setTextColor(holidayTextColor) else holder.week.setTextColor(context.ColorS(R.color.darkBlue100))
            }
        }
    }

    /**
     * Also writes the is_holiday tag that addHolidayText reads, so this must run on the label
     * before setUpForAccessibility. Alpha is always reset, which recycled views need. Example: a
     * disabled Sunday is drawn red at 0.298 alpha.
     */
    private fun setDayTextColor (context: Context, view: TextView, isSunday: Boolean, isHoliday: Boolean, isDimmed: Boolean = false) {
        if (isHoliday) {
            view.setTextColor(holidayTextColor)
            view.setCustomTypeface(null, Typeface.BOLD)
            view.setTag(R.id.is_holiday, true)
        } else {
            view.setTag(R.id.is_holiday, false)
            if (isSunday) {
                view.setTextColor(holidayTextColor)
                view.setCustomTypeface(null, Typeface.NORMAL)
            } else {
                view.setTextColor(context.ColorS(R.color.darkBlue100))
                view.setCustomTypeface(null, Typeface.NORMAL)
            }
        }

        if (isDimmed) view.alpha = 0.298f else view.alpha = 1f
    }

    /**
     * The description label is shown only for Korean; other languages hide it.
     */
    private fun addDayLabelDescription(binding: ItemDayBinding, description: String?) {
        if (HD_hlang() == "ko") {
            binding.labelDesc.visibleStatus(true)
            binding.labelDesc.text = description
        } else {
            binding.labelDesc.visibleStatus(false)
        }
    }

    /**
     * One-way calendars accept a single date, and the start doubles as that date.
     */
    private fun isSingleSelectionCalendar() = isOneWay

    /**
     * The spoken text is the formatted date, an optional today or holiday suffix, then state
     * words. Unselected states keep a click hint, while selected and disabled states drop the
     * click action. Example: a round-trip start with no end yet reads the date, A000019, the
     * selected text, the hint, then W011271.
     */
    private fun setUpForAccessibility(holder: DayViewHolder, targetDate: Calendar, state: DayState) {
        val dayLabel = holder.binding.labelDay
        var date = getAccessibilityDate("yyyy.MM.dd. EEEE", targetDate.timeInMillis)
        // The today flag here compares the device date string from getToday, independent of the
        // DayState.
        val today = getDate("yyyyMMdd", targetDate.timeInMillis) == getToday()
        val hint = FuncAccessibility.access_string.get_button()
        val select = FuncAccessibility.access_string.get_selected()

        when (state) {
            DayState.NORMAL_TODAY -> {
                date = addTodayNHolidayText(today, dayLabel, date)
                dayLabel.contentDescription = "$date, $hint"
                ViewCompat.setAccessibilityDelegate(dayLabel, CustomAccessibilityDelegate(true))
            }

            DayState.SELECTED_SINGLE -> {
                date = addTodayNHolidayText(today, dayLabel, date)
                dayLabel.contentDescription = "$date, $select, $hint"
                ViewCompat.setAccessibilityDelegate(dayLabel, CustomAccessibilityDelegate(false))
            }

            DayState.SELECTED_TO -> {
                date = addTodayNHolidayText(today, dayLabel, date)
                dayLabel.contentDescription = "$date, ${App.instance.resources.getString(R.string.A000020)}, $select $hint"
                ViewCompat.setAccessibilityDelegate(dayLabel, CustomAccessibilityDelegate(false))
            }

            DayState.SELECTED_FROM -> {
                date = addTodayNHolidayText(today, dayLabel, date)
                val startDate =
                    "$date, ${App.instance.resources.getString(R.string.A000019)}"
                date = "$startDate, $select, $hint"
                if (!isMultiSelectedWhenRoundTrip()) {
                    date += ", " + App.instance.resources.getString(R.string.W011271)
                }
                dayLabel.contentDescription = date
                ViewCompat.setAccessibilityDelegate(dayLabel, CustomAccessibilityDelegate(false))
            }

            DayState.DISABLED -> {
                date = addTodayNHolidayText(today, dayLabel, date)
                dayLabel.contentDescription = "$date, ${App.instance.resources.getString(R.string.A000696)}"
                ViewCompat.setAccessibilityDelegate(dayLabel, CustomAccessibilityDelegate(false))
            }

            DayState.NORMAL -> {
                date = addTodayNHolidayText(today, dayLabel, date)
                dayLabel.contentDescription = "$date, $hint"
                ViewCompat.setAccessibilityDelegate(dayLabel, CustomAccessibilityDelegate(true))
            }

            DayState.NORMAL_INSIDE_RANGE -> {
                date = addTodayNHolidayText(today, dayLabel, date)
                dayLabel.contentDescription = "$date, $hint"
                ViewCompat.setAccessibilityDelegate(dayLabel, CustomAccessibilityDelegate(true))
            }

            DayState.SELECTED_FROM_AND_TO_SAME -> {
                date = addTodayNHolidayText(today, dayLabel, date)
                dayLabel.contentDescription = "$date, ${App.instance.resources.getString(R.string.A010752)}, $select, $hint"
                ViewCompat.setAccessibilityDelegate(dayLabel, CustomAccessibilityDelegate(false))
            }

            else -> {
                // Only DISABLED_NO_SCHEDULE reaches this branch. No delegate is set, so the view
                // keeps the one from its last bind.
                date = addTodayNHolidayText(today, dayLabel, date)
                dayLabel.contentDescription = date
            }
        }
    }

    /**
     * The Boolean cast throws if setDayTextColor never ran on this view.
     */
    private fun addHolidayText(view: TextView): String {
        return if (view.getTag(R.id.is_holiday) as Boolean) {
            ", ${App.instance.resources.getString(R.string.A010772)}"
        } else {
            ""
        }
    }

    /**
     * When the day is neither today nor a holiday, the result ends with a trailing space.
     */
    private fun addTodayNHolidayText(isToday : Boolean, view: TextView, s : String) : String {
        return if (isToday) {
            "$s, ${App.instance.resources.getString(R.string.A000098)} ${addHolidayText(view)}"
        } else {
            "$s ${addHolidayText(view)}"
        }
    }

    /**
     * Removing ACTION_CLICK and the clickable flag changes only what accessibility services see.
     * The view's own click listener still runs on a tap.
     */
    class CustomAccessibilityDelegate(private val enableHint: Boolean) : AccessibilityDelegateCompat() {
        override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
            super.onInitializeAccessibilityNodeInfo(host, info)
            if (!enableHint) {
                info.removeAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK)
                info.isClickable = false
            }
        }
    }

    /**
     * Order matters. A Long is a month. A string equal to a weekday code is a week header, a
     * string containing FOOTER is a footer, and any other string is a blank. Anything else is a
     * day, which binding casts to GregorianCalendar.
     */
    override fun getItemViewType(position: Int): Int {

        val item = calendarList[position]
        return when {
            item is Long -> {
                TYPE_MONTH
            }
            item is String -> {
                when {
                    weekList.contains(item) -> {
                        TYPE_WEEK
                    }
                    item.contains("FOOTER") -> {
                        TYPE_FOOTER
                    }
                    else -> {
                        TYPE_EMPTY
                    }
                }
            }
            else -> {
                TYPE_DAY
            }
        }
    }

    private inner class MonthViewHolder(val binding: ItemMonthBinding) : RecyclerView.ViewHolder(binding.root)
    private inner class DayViewHolder(val binding: ItemDayBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * setDate turns the calendar into the label's text.
         */
        fun bind(item: Any) {
            binding.labelDay.text = setDate(item as Calendar)
        }
    }
    private class EmptyViewHolder(binding: ItemDayBinding) : RecyclerView.ViewHolder(binding.root)
    private class FooterViewHolder(binding: ItemMonthBottomBinding) : RecyclerView.ViewHolder(binding.root)
    private class WeekViewHolder(binding: ItemWeekBinding) : RecyclerView.ViewHolder(binding.root) {
        val week = binding.labelWeek
    }

    /**
     * Sets 5 dp padding on every side of the view on each call, then replaces the background.
     * backgroundColor defaults to the circle color and is painted only by the half-band styles.
     */
    private fun setBackground(v: View, color: Int, style: Paint.Style, circleStyle: String = "FULL", backgroundColor : Int = color) {
        val context = v.context
        val offsetDP = convertDpToPx(context, 5)
        v.setPadding(offsetDP, offsetDP, offsetDP, offsetDP)

        v.background = CirCleDrawable(v, color, style, circleStyle, backgroundColor)
    }

    /**
     * Draws a circle centered in its bounds. STROKE_AND_FULL draws a ring plus an inner disc,
     * LEFT_HALF and RIGHT_HALF add a band on one side, and any other value draws a plain circle.
     */
    private class CirCleDrawable(val view: View, val colors: Int, val styles: Paint.Style, val circleStyle: String, val backgroundColor: Int) : Drawable() {
        var mRadius = 0
        val mPaint = Paint()
        val mBackgroundPaint = Paint()
        var mStyle: Paint.Style? = null

        init {
            mStyle = styles
            mPaint.color = colors
            mPaint.style = mStyle
            // The ring line is 1 dp wide.
            mPaint.strokeWidth = convertDpToPx(view.context, 1).toFloat()
            mPaint.isAntiAlias = true

            mBackgroundPaint.color = backgroundColor
            mBackgroundPaint.style = Paint.Style.FILL
            mBackgroundPaint.isAntiAlias = true
        }

        /**
         * The radius is half the shorter side, or 90% of that for the outline style so the stroke
         * stays inside. Example: 40 by 36 px bounds give 18 when filled and 16 when outlined,
         * since 16.2 truncates.
         */
        override fun onBoundsChange(bounds: Rect) {
            super.onBoundsChange(bounds)
            mRadius = if (mStyle == Paint.Style.STROKE) {
                (min(bounds.width(), bounds.height()).toFloat() / 2.0 * 0.9).toInt()
            } else {
                min(bounds.width(), bounds.height()) / 2
            }
        }

        override fun draw(canvas: Canvas) {
            val bounds = bounds
            // The radius was computed with FILL, the style passed for this case. The ring sits one
            // stroke width inside the edge, and the disc another 10% of the radius inside.
            // Example: radius 18 with 1 dp at 3 px gives a ring at 15 and a disc at 13.2. The
            // paint is left in FILL style afterward.
            if (circleStyle == "STROKE_AND_FULL") {

                mPaint.style = Paint.Style.STROKE
                canvas.drawCircle(bounds.centerX().toFloat(), bounds.centerY().toFloat(), (mRadius - mPaint.strokeWidth), mPaint)
                mPaint.style = Paint.Style.FILL
                canvas.drawCircle(
                    bounds.centerX().toFloat(),
                    bounds.centerY().toFloat(),
                    (mRadius - mPaint.strokeWidth - mRadius.toFloat() * 0.1).toFloat(),
                    mPaint
                )

            } else{

                // The band is drawn before the circle so the circle overlaps it. Its coordinates
                // start at 0, matching a view background whose bounds begin at the origin.
                if (circleStyle == "LEFT_HALF") {
                    canvas.drawRect(
                        bounds.centerX().toFloat(), 0F,
                        bounds.right.toFloat(), bounds.bottom.toFloat(),
                        mBackgroundPaint
                    )
                } else if (circleStyle == "RIGHT_HALF") {
                    canvas.drawRect(
                        0F, 0F, bounds.centerX().toFloat(), bounds.bottom.toFloat(),
                        mBackgroundPaint
                    )
                }
                canvas.drawCircle(
                    bounds.centerX().toFloat(),
                    bounds.centerY().toFloat(),
                    mRadius.toFloat(), mPaint
                )

            }
        }

        /**
         * Alpha and the color filter reach only the circle paint, not the band paint.
         */
        override fun setAlpha(alpha: Int) {
            mPaint.alpha = alpha
        }

        override fun setColorFilter(colorFilter: ColorFilter?) {
            mPaint.colorFilter = colorFilter
        }

        /**
         * Reports TRANSLUCENT, since the area outside the circle is left unpainted.
         */
        override fun getOpacity(): Int {
            return PixelFormat.TRANSLUCENT
        }
    }

    /**
     * Ids equal positions, so a row's id changes if calendarList is reordered.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

}
