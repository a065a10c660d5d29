/*
 * Shows a boarding pass as a bottom-sheet timeline of seven stages: baggage, lounge, counter
 * closing, boarding, departure, trip guide and arrival. The pass arrives as a TimelineArgs parcel
 * under the "param" key, built by makeBundle from a DeviceBoardingPassModel and attached by
 * newInstance. onViewCreated fills each stage's text, requests the baggage tags and lounge
 * details, and updates the view when the ViewModel's LiveData emits. onResume compares the current
 * clock with the counter-closing, boarding, departure and arrival times to give each stage a PRE,
 * CURRENT or NEXT status, then restyles the stage. The status list and the setStyleItem calls
 * share one fixed stage-to-index order, and getCounterClosingTime feeds both the shown closing
 * time and the status rules.
 */
package com.obvazo.passenger.ui.pass

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.obvazo.passenger.R
import com.obvazo.passenger.data.my.SearchDetailItem
import com.obvazo.passenger.data.realm.DeviceBoardingPassModel
import com.obvazo.passenger.data.realm.RealmManager
import com.obvazo.passenger.data.rest.etc.AirportBranchLounge
import com.obvazo.passenger.databinding.BottomSheetBoardingpassTimelineBinding
import com.obvazo.passenger.ui.base.BaseFragment
import com.obvazo.passenger.ui.main.SharedViewModel
import com.obvazo.passenger.ui.trip.GuidePopupFragment
import com.obvazo.passenger.ui.trip.TripViewModel
import com.obvazo.passenger.ui.webview.KEScript
import com.obvazo.passenger.ui.webview.WebViewFragment
import com.obvazo.passenger.util.GA4ScreenName
import com.obvazo.passenger.util.ColorS
import com.obvazo.passenger.util.HD_hlang
import com.obvazo.passenger.util.checkDomestic
import com.obvazo.passenger.util.convertFlightInfoList
import com.obvazo.passenger.util.getDp
import com.obvazo.passenger.util.pushQMEvent
import com.obvazo.passenger.util.setDateLocalStringToString
import com.obvazo.passenger.util.setLocalTime
import com.obvazo.passenger.util.setStatusBar
import com.obvazo.passenger.util.setOnSingleClickListener
import com.obvazo.passenger.util.visibleStatus
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import koleton.Koleton
import koleton.skeleton.ViewSkeleton
import kotlinx.parcelize.Parcelize
import org.jsoup.Jsoup
import timber.log.Timber

// 디바이스 모바일 탑승권 타임라인 화면
class BoardingPassTimeline : BaseFragment<TripViewModel, BottomSheetBoardingpassTimelineBinding>(TripViewModel::class.java) {

    override val layoutResourceId: Int = R.layout.bottom_sheet_boardingpass_timeline
    /**
     * Scoped to the activity, so this is the same instance that other fragments of the host
     * activity get; it is lateinit, so initViewModel must assign it before onResume reads it for
     * analytics.
     */
    private lateinit var shared: SharedViewModel

    override fun initViewModel(viewModel: TripViewModel) {
        binding.viewModel = viewModel
        // ViewModelProviders.of with the activity ties the ViewModel's lifetime to the activity,
        // not to this fragment.
        shared = ViewModelProviders.of(requireActivity()).get(SharedViewModel::class.java)
    }

    override fun initView() {
        requireActivity().setStatusBar(binding.statusbar)
    }

    override fun onResume() {
        super.onResume()
        // Statuses are recomputed on every resume, so coming back to the screen later moves the
        // highlight to the stage that matches the clock at that moment.
        setTimelineStatus()
        googleAnalyticsScreenView(GA4ScreenName.FROM_DEPARTURE_TO_ARRIVAL, shared)
    }

    @SuppressLint("CheckResult")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // When there is no "param" argument, all of the content setup below is skipped, but the
        // bottom sheet is still wired and expanded.
        val param: TimelineArgs? = arguments?.getParcelable("param")
        activity?.let { ctx ->
            param?.let {
                // The departure string, converted with format code 2, becomes the date in the
                // search model that the baggage-tag lookup is keyed on.
                val dTime = setDateLocalStringToString(ctx, 2, it.strDepartureDateTime)
                val model = SearchDetailItem(dTime, it.lastName, it.firstName, it.reclocOrNumber)

                // 수하물 요청해서 수하물 번호 기입
                viewModel.getBaggageTagNumber(model, it.flightNumber, it.travelerId)
                Timber.tag("devlog").d("travelerId:${it.travelerId}")
                // Each emission rebuilds the baggage stage from scratch; a null or empty list
                // hides the stage.
                viewModel.baggageTracking.observe(viewLifecycleOwner, Observer { list ->
                    if (list.isNullOrEmpty()) {
                        binding.item1.visibleStatus(false)
                    } else {
                        val baggageNumbers = StringBuilder()
                        var insuranceFlyNumber = ""
                        list.forEach { data ->
                            if (it.flightNumber == data.flightNumber) {
                                if (data.baggageStatus == "LOADED" && data.baggageNumber.orEmpty().isNotEmpty()) {
                                    if (baggageNumbers.isNotEmpty()) {
                                        baggageNumbers.append(", ")
                                    }
                                    baggageNumbers.append(data.baggageNumber)
                                    insuranceFlyNumber = "${data.marketingCarrier}${data.flightNumber}"
                                }
                            }
                        }

                        // The format arguments are, in order, the joined tag numbers, the arrival
                        // airport name, and the carrier-plus-flight number. The airport name comes
                        // from RealmManager in the app language and falls back to the raw airport
                        // code when the lookup returns empty.
                        binding.text1.text =
                            String.format(
                                resources.getString(R.string.W012684), baggageNumbers, RealmManager.getAirportName(HD_hlang(), it.arrivalAirport, true)
                                    .ifEmpty { it.arrivalAirport }, insuranceFlyNumber
                            )
                        // A non-empty list that has no loaded tag for this flight still hides the
                        // stage, because visibility depends only on the joined text.
                        binding.item1.visibleStatus(baggageNumbers.isNotEmpty())
                    }
                })

                // 라운지 문구
                binding.item2.visibleStatus(it.loungeService.isNotEmpty())
                // The lounge stage exists only when the pass names a lounge service. Every
                // emission swaps the skeleton box for the content box, even a null one, but the
                // text is filled only for non-null data.
                if (it.loungeService.isNotEmpty()) {
                    viewModel.boardingPassLounge.observe(viewLifecycleOwner, Observer { lounge ->
                        binding.box2.visibleStatus(true)
                        binding.box2Loading.visibleStatus(false)
                        lounge?.let { loungeInfo ->
                            setAirportBranchLoungeInfo(it.loungeService, loungeInfo)
                        }
                    })
                    // The skeleton placeholders started inside this request stay visible until the
                    // observer above receives a value.
                    requestAPILoungeService(it)
                    // Opens the lounge page for the departure airport in a web view; the path is
                    // passed through KEScript.changeURL before it is loaded.
                    binding.link2.setOnClickListener { _ ->
                        val fragment = WebViewFragment().apply {
                            arguments = bundleOf("URL" to KEScript.changeURL("/plan-your-travel/at-the-airport/lounge/" + it.departureAirport))
                        }
                        navigate(fragment, true)
                        pushQMEvent(335, "My Trips_Boarding Pass_Dep to Arr_Lounge")
                    }
                }

                // 카운터 마감
                binding.item3.visibleStatus(isNeedCounterClosing())
                // The shown time is the counter-closing instant from getCounterClosingTime,
                // formatted with format code 13 for the departure airport. The stage itself is
                // hidden for ICN to PUS and ICN to TAE.
                binding.time3.text = setLocalTime(ctx, 13, getCounterClosingTime(it), it.departureAirport)

                // 탑승
                binding.time4.text = if (it.strBoardingDateTime.isNotEmpty()) {
                    // Boarding time prefers the server's string form; only when that is empty is
                    // the Date formatted, without an airport argument.
                    setDateLocalStringToString(ctx, 13, it.strBoardingDateTime)
                } else {
                    setLocalTime(ctx, 13, it.boardingDateTime)
                }
                // Gate and group show "-" when the pass carries no value.
                binding.subHeader4.text = getString(R.string.W002762) + " : " + it.boardingGate.ifEmpty { "-" }
                binding.subText4.text = getString(R.string.W010238) + " : " + it.boardingGroup.ifEmpty { "-" }

                // 출발
                binding.time5.text = if (it.strDepartureETDateTime.isNotEmpty()) {
                    // Departure shows the estimated string first, then the scheduled string, and
                    // only then the scheduled Date in the departure airport's time.
                    setDateLocalStringToString(ctx, 13, it.strDepartureETDateTime)
                } else if (it.strDepartureDateTime.isNotEmpty()) {
                    setDateLocalStringToString(ctx, 13, it.strDepartureDateTime)
                } else {
                    setLocalTime(ctx, 13, it.departureDateTime, it.departureAirport)
                }
                // The guide opens only for the reservation in reservationListAllNow whose record
                // locator equals this pass's; when there is no match, the click does nothing.
                binding.link6.setOnClickListener { _ ->
                    viewModel.reservationListAllNow.find { reservation -> reservation.reservationRecLoc == it.reclocOrNumber }?.let { reservation ->
                        val fragment = GuidePopupFragment().apply {
                            arguments = bundleOf("previewFlightItinerary" to convertFlightInfoList(reservation))
                        }
                        navigate(fragment, true)
                        pushQMEvent(335, "My Trips_Boarding Pass_Dep to Arr_Trip Guide")
                    }
                }

                // 소요시간
                binding.time7.text = if (it.strArrivalETDateTime.isNotEmpty()) {
                    // Arrival follows the same order as departure: estimated string, then
                    // scheduled string, then the scheduled Date in the arrival airport's time.
                    setDateLocalStringToString(ctx, 13, it.strArrivalETDateTime)
                } else if (it.strArrivalDateTime.isNotEmpty()) {
                    setDateLocalStringToString(ctx, 13, it.strArrivalDateTime)
                } else {
                    setLocalTime(ctx, 13, it.arrivalDateTime, it.arrivalAirport)
                }

                // +1일 정보 포맷
                val startDate = setDateLocalStringToString(ctx, 0, it.strDepartureDateTime)
                // daysBetween reads both values as yyyyMMdd digits. For example, a departure on
                // 20240101 and an arrival on 20240102 give 1, which is formatted into the "+N day"
                // text; a zero or negative difference leaves the text empty.
                val endDate = setDateLocalStringToString(ctx, 0, it.strArrivalDateTime)
                binding.overtime.text = if (daysBetween(startDate, endDate) > 0) {
                    String.format(resources.getString(R.string.W005454), "${daysBetween(startDate, endDate)}")
                } else {
                    ""
                }
            }
        }

        // The listeners are attached before the sheet is expanded. The expansion is posted 100 ms
        // later on the main looper instead of being set at once.
        setBottomSheet()
        val behavior = BottomSheetBehavior.from(binding.bottomSheet)
        Handler(Looper.getMainLooper()).postDelayed({
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }, 100)
    }

    /**
     * Returns 0 when either value is not all digits, or when parsing throws; otherwise it returns
     * the whole-day difference, which can be negative if the end is before the start.
     */
    @SuppressLint("WeekBasedYear", "SimpleDateFormat")
    private fun daysBetween(startDate: String, endDate: String): Int {
        try {
            if (TextUtils.isDigitsOnly(startDate) && TextUtils.isDigitsOnly(endDate)) {
                val dateFormat: DateFormat = SimpleDateFormat("yyyyMMdd", Locale.ENGLISH)
                val convertedStartDate = dateFormat.parse(startDate)
                val convertedEndDate = dateFormat.parse(endDate)

                val startDateMs = convertedStartDate.time
                val endDateMs = convertedEndDate.time
                val diff = endDateMs - startDateMs
                // Rounded to whole days, so an hour gained or lost to daylight saving doesn't
                // count. For example, 20240101 to 20240103 gives 172_800_000 / 86_400_000 = 2.
                return Math.round(diff / (1000.0 * 60 * 60 * 24)).toInt()
            }
        } catch (e: Exception) {
            // Any parse exception, including a null result dereferenced below, ends up here as 0.
            return 0
        }
        return 0
    }

    /**
     * Three ways close the screen: tapping the grapple, tapping OK, or the sheet settling in
     * STATE_COLLAPSED after a drag down. Sliding itself does nothing.
     */
    private fun setBottomSheet() {
        val behavior = BottomSheetBehavior.from(binding.bottomSheet)
        binding.bottomSheetGrapple.setOnSingleClickListener {
            navigateBack()
        }
        binding.btnOk.setOnSingleClickListener {
            navigateBack()
        }
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    navigateBack()
                }
            }
        })
    }

    /**
    카운터 마감 시간
     1) 국내선 : 출발 30분 전
     2) 국제선 : 출발 60분 전
     *  */
    private fun getCounterClosingTime(param: TimelineArgs): Date {
        // Both offsets are in minutes and are turned into milliseconds below: 30 × 60 × 1000 =
        // 1,800,000 for domestic flights and 60 × 60 × 1000 = 3,600,000 for international ones.
        val costOfDomestic: Int = 30
        val costOfInternational: Int = 60
        val factor = (if (checkDomestic(param.departureAirport, param.arrivalAirport)) {
            costOfDomestic // 국내선 30분
        } else {
            costOfInternational // 국제선 60분
        }) * 60 * 1000

        val dtDepartureDateTime = Date(param.departureDateTime.time - factor)
        // Both candidates are always computed. For example, an international flight whose
        // estimated departure is 10:00 gives a closing time of 09:00.
        val dtETDepartureDateTime: Date = Date(param.departureETDateTime.time - factor)

        // A non-empty estimated-departure string is the only signal that the estimated Date is
        // meaningful, because that Date otherwise holds its construction-time default.
        return if (param.strDepartureETDateTime.isNotEmpty()) { // 3. ET날짜 있으면
            dtETDepartureDateTime
        } else { // 2. 출발 날짜 Or ET없을시 schedule 기반으로
            dtDepartureDateTime
        }
    }

    /*
      인천 -> 부산, 인천 -> 대구 일 경우 카운터 마감 노출 제외
     */
    private fun isNeedCounterClosing(): Boolean {
        // Reads the arguments again instead of taking a parameter, and returns true when there are
        // none. Its result decides both the stage's visibility and one branch of the boarding
        // status.
        val param: TimelineArgs? = arguments?.getParcelable("param")
        return if (param != null) {
            !(param.departureAirport == "ICN" && (param.arrivalAirport == "PUS" || param.arrivalAirport == "TAE"))
        } else {
            true
        }
    }

    /**
     * One status's visual set. dividerColor is applied only to the boarding stage, and the
     * resource-based colours are resolved fresh on each getStyle call.
     */
    data class StatusStyle(
        @DrawableRes val iconDot: Int,
        @DrawableRes val boxBackground: Int,
        @ColorInt val headerTextColor: Int,
        @ColorInt val textColor: Int,
        @ColorInt val dividerColor: Int,
        @ColorInt val overtimeTextColor: Int,
    )

    /**
     * In setTimelineStatus, PRE is given once the clock has passed a stage, CURRENT while the
     * stage is under way, and NEXT before it is reached.
     */
    enum class TimelineStatus {
        PRE, CURRENT, NEXT
    }

    /**
     * 현재 시간 기준으로 타임라인 항목별 진행 상태 설정
     */
    private fun setTimelineStatus() {
        val param: TimelineArgs? = arguments?.getParcelable("param")
        activity?.let { ctx ->
            param?.let {
                // One instant is taken here so that every rule below compares against the same
                // "now".
                val currentTime = Calendar.getInstance().time

                // Indexes 0 to 6 stand for timeline items 1 to 7. The CURRENT defaults are all
                // overwritten, because applyCaseA to applyCaseD together cover every index.
                val statuses = mutableListOf(
                    TimelineStatus.CURRENT, // 수하물
                    TimelineStatus.CURRENT, // 라운지
                    TimelineStatus.CURRENT, // 카운터 마감

                    TimelineStatus.CURRENT, // 탑승
                    TimelineStatus.CURRENT, // 출발

                    TimelineStatus.CURRENT, // 여행 가이드
                    TimelineStatus.CURRENT, // 도착
                )

                // Baggage, lounge and counter closing move together: CURRENT up to and including
                // the closing instant, PRE after it.
                if (currentTime <= getCounterClosingTime(it)) { // 카운터 마감과 비교해서 이전에 있으면 Index 2 번까지 current
                    applyCaseA(statuses, TimelineStatus.CURRENT)
                } else {
                    applyCaseA(statuses, TimelineStatus.PRE)
                }

                // Both values are formatted with format code 4 and then compared as Strings,
                // lexicographically. The current time uses the departure airport, while the
                // boarding time is formatted without an airport argument.
                val checkCurrentTime = setLocalTime(ctx, 4, currentTime, it.departureAirport)
                val checkBoardingTime = setLocalTime(ctx, 4, it.boardingDateTime)

                // Boarding, after counter closing, is CURRENT until boarding time and PRE after
                // it. Before counter closing it is NEXT, except on routes where counter closing is
                // hidden, where it is already CURRENT.
                if (currentTime > getCounterClosingTime(it)) {
                    if (checkCurrentTime <= checkBoardingTime) { // 탑승 : Index 3
                        applyCaseB(statuses, TimelineStatus.CURRENT)
                    } else {
                        applyCaseB(statuses, TimelineStatus.PRE)
                    }
                } else {
                    // current 시간이 카운터마감시간보다 빠를 경우 : next -> current 로 변경
                    if (isNeedCounterClosing() == false && currentTime <= getCounterClosingTime(it)) {
                        applyCaseB(statuses, TimelineStatus.CURRENT)
                    } else {
                        applyCaseB(statuses, TimelineStatus.NEXT)
                    }
                }

                // The estimated Dates are used only when their string twins are non-empty;
                // otherwise the scheduled ones are used.
                val dtETDepartureDateTime = if (it.strDepartureETDateTime.isNotEmpty()) {
                    it.departureETDateTime
                } else {
                    it.departureDateTime
                }

                val dtETArrivalDateTime = if (it.strArrivalETDateTime.isNotEmpty()) {
                    it.arrivalETDateTime
                } else {
                    it.arrivalDateTime
                }

                // Departure is NEXT until boarding time has passed, then CURRENT until the
                // departure instant, and PRE after it. For example, at 09:50 with boarding at
                // 09:30 and departure at 10:00, it is CURRENT.
                if (checkCurrentTime > checkBoardingTime) { // 탑승 시간 이후
                    if (currentTime <= dtETDepartureDateTime) { // 출발 : Index 4
                        applyCaseC(statuses, TimelineStatus.CURRENT)
                    } else {
                        applyCaseC(statuses, TimelineStatus.PRE)
                    }
                } else {
                    applyCaseC(statuses, TimelineStatus.NEXT)
                }

                // The trip guide and arrival stages share one status: NEXT before departure,
                // CURRENT while in flight, and PRE once the arrival instant is reached.
                if (currentTime > dtETDepartureDateTime) {
                    if (currentTime < dtETArrivalDateTime) { // 비행 중
                        applyCaseD(statuses, TimelineStatus.CURRENT)
                    } else {
                        applyCaseD(statuses, TimelineStatus.PRE)
                    }
                } else {
                    applyCaseD(statuses, TimelineStatus.NEXT)
                }

                // Styles are applied in index order, so a stage's index here must match the index
                // that its applyCase writes.
                setStyleItem1(statuses[0])
                setStyleItem2(statuses[1])
                setStyleItem3(statuses[2])
                setStyleItem4(statuses[3])
                setStyleItem5(statuses[4])
                setStyleItem6(statuses[5])
                setStyleItem7(statuses[6])
            }
        }
    }

    /**
     * Each applyCase writes only its own fixed indexes, so the four calls in setTimelineStatus
     * never overwrite each other.
     */
    private fun applyCaseA(status: MutableList<TimelineStatus>, timelineStatus: TimelineStatus) {
        status[0] = timelineStatus
        status[1] = timelineStatus
        status[2] = timelineStatus
    }

    private fun applyCaseB(status: MutableList<TimelineStatus>, timelineStatus: TimelineStatus) {
        status[3] = timelineStatus
    }

    private fun applyCaseC(status: MutableList<TimelineStatus>, timelineStatus: TimelineStatus) {
        status[4] = timelineStatus
    }

    private fun applyCaseD(status: MutableList<TimelineStatus>, timelineStatus: TimelineStatus) {
        status[5] = timelineStatus
        status[6] = timelineStatus
    }

    /**
     * Each setStyleItem applies the same StatusStyle to one stage's own views; stages differ only
     * in which views they have, such as time, link, divider or sub-texts.
     */
    private fun setStyleItem1(status: TimelineStatus) {
        val style = getStyle(status)
        binding.let {
            it.iconDot1.setImageResource(style.iconDot)
            it.box1.setBackgroundResource(style.boxBackground)
            it.header1.setTextColor(style.headerTextColor)
            it.text1.setTextColor(style.textColor)
        }
    }

    private fun setStyleItem2(status: TimelineStatus) {
        val style = getStyle(status)
        binding.let {
            it.iconDot2.setImageResource(style.iconDot)
            it.box2.setBackgroundResource(style.boxBackground)
            it.header2.setTextColor(style.headerTextColor)
            it.text2.setTextColor(style.textColor)
            it.link2.setTextColor(style.textColor)
            // The underline is set again on every styling pass, whatever the status.
            it.link2.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG)
        }
    }

    private fun setStyleItem3(status: TimelineStatus) {
        val style = getStyle(status)
        binding.let {
            it.iconDot3.setImageResource(style.iconDot)
            it.box3.setBackgroundResource(style.boxBackground)
            it.header3.setTextColor(style.headerTextColor)
            it.time3.setTextColor(style.headerTextColor)
            it.text3.setTextColor(style.textColor)
        }
    }

    private fun setStyleItem4(status: TimelineStatus) {
        val style = getStyle(status)
        binding.let {
            it.iconDot4.setImageResource(style.iconDot)
            it.box4.setBackgroundResource(style.boxBackground)
            it.header4.setTextColor(style.headerTextColor)
            it.time4.setTextColor(style.headerTextColor)
            it.text4.setTextColor(style.textColor)
            // This is the only stage that has a divider, so dividerColor has no effect elsewhere.
            it.divider4.setBackgroundColor(style.dividerColor)
            it.subHeader4.setTextColor(style.textColor)
            it.subText4.setTextColor(style.textColor)
        }
    }

    private fun setStyleItem5(status: TimelineStatus) {
        val style = getStyle(status)
        binding.let {
            it.iconDot5.setImageResource(style.iconDot)
            it.box5.setBackgroundResource(style.boxBackground)
            it.header5.setTextColor(style.headerTextColor)
            it.time5.setTextColor(style.headerTextColor)
        }
    }

    private fun setStyleItem6(status: TimelineStatus) {
        val style = getStyle(status)
        binding.let {
            it.iconDot6.setImageResource(style.iconDot)
            it.box6.setBackgroundResource(style.boxBackground)
            it.header6.setTextColor(style.headerTextColor)
            it.text6.setTextColor(style.textColor)
            it.link6.setTextColor(style.textColor)
            it.link6.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG)
        }
    }

    private fun setStyleItem7(status: TimelineStatus) {
        val style = getStyle(status)
        binding.let {
            it.iconDot7.setImageResource(style.iconDot)
            it.box7.setBackgroundResource(style.boxBackground)
            it.header7.setTextColor(style.headerTextColor)
            it.time7.setTextColor(style.headerTextColor)
            // The "+N day" label follows the arrival stage's body colour.
            it.overtime.setTextColor(style.textColor)
        }
    }

    /**
     * Builds a new style on each call. PRE and NEXT share the box background and divider colour
     * and differ in dot icon and text colours, while CURRENT has its own background.
     */
    private fun getStyle(status: TimelineStatus): StatusStyle = when (status) {
        TimelineStatus.PRE -> StatusStyle(
            R.drawable.ic_timeline_dot_ed,
            R.drawable.border_12_round_f3f4f8,
            ColorS(getContextNullSafety(), R.color.neutral70),
            ColorS(getContextNullSafety(), R.color.neutral70),
            Color.parseColor("#FFD9DBE1"),
            Color.parseColor("#FF555555")

            // pre style
        )

        TimelineStatus.CURRENT -> StatusStyle(
            R.drawable.ic_timeline_dot_ing,
            R.drawable.border_12_round_c7f3ff,
            ColorS(getContextNullSafety(), R.color.darkBlue100),
            ColorS(getContextNullSafety(), R.color.darkBlue100),
            Color.parseColor("#888BE0F8"),
            Color.parseColor("#FF00256C")
            // current style
        )

        TimelineStatus.NEXT -> StatusStyle(
            R.drawable.ic_timeline_dot_will,
            R.drawable.border_12_round_f3f4f8,
            ColorS(getContextNullSafety(), R.color.darkBlue100),
            ColorS(getContextNullSafety(), R.color.darkBlue100),
            Color.parseColor("#FFD9DBE1"),
            Color.parseColor("#FF0064DE")
        )
        // will style
    }

    /**
     * Starts a shimmering skeleton on the three lounge placeholder views, turns the lounge service
     * text into a type keyword, and requests that lounge for the departure airport in the app
     * language.
     */
    private fun requestAPILoungeService(param: TimelineArgs) {
        /** 로딩 스켈레톤 시작*/
        arrayOf(binding.header2Loading, binding.text2Loading, binding.link2Loading).forEach { content ->
            val skeletonLoader = Koleton.skeletonLoader(content.context)
            val skeleton = ViewSkeleton.Builder(content.context)
                .target(content)
                .apply {
                    color(R.color.graye7)
                    shimmer(true)
                    cornerRadius(getDp(4))
                }
                .build()
            skeletonLoader.load(skeleton)
        }

        val loungeType: String // LOUNGE, MILER, PRESTIGE, FIRST LOUNGE
        // The order of the checks matters, and matching ignores case because the text is
        // upper-cased first. "FIRST LOUNGE" gives first, "Prestige" gives prestige, and anything
        // without FIRST, PRESTIGE or MILER falls back to lounge.
        when {
            param.loungeService.toUpperCase(Locale.ROOT).contains("FIRST") -> {
                loungeType = "first"
            }

            param.loungeService.toUpperCase(Locale.ROOT).contains("PRESTIGE") -> {
                loungeType = "prestige"
            }

            param.loungeService.toUpperCase(Locale.ROOT).contains("MILER") -> {
                loungeType = "miler"
            }

            else -> {
                loungeType = "lounge"
            }
        }
        val isInternational = if (checkDomestic(param.departureAirport, param.arrivalAirport)) "Y" else "N"
        viewModel.getAirportBranchLounge(loungeType, isInternational, HD_hlang(), param.departureAirport)
    }

    /**
     * Scans the branch items: LOUNGE-LOCATION entries are counted, and their HTML "data" is
     * reduced to plain text by Jsoup, while LOUNGE-NAME supplies the title. When several entries
     * of one kind exist, the last one wins.
     */
    private fun setAirportBranchLoungeInfo(loungeService: String, loungeInfo: AirportBranchLounge) {
        binding.let {
            var loungeName = ""
            var loungeDescription = ""
            var loungeLocationCnt = 0
            if (loungeInfo.apoBranchLoungeItemList != null) {
                for (lounge in loungeInfo.apoBranchLoungeItemList!!) {
                    if (lounge.paxHpApoBranchTabName == "LOUNGE-LOCATION") {
                        ++loungeLocationCnt
                        val loungeLocationInfo = lounge.paxHpApoBranchAttrInfoJson?.get("data")?.asString ?: ""
                        loungeDescription = Jsoup.parse(loungeLocationInfo).text() // htmlString로 받고 있으므로 html파싱영역
                    }
                    if (lounge.paxHpApoBranchTabName == "LOUNGE-NAME") {
                        loungeName = lounge.paxHpApoBranchAttrInfoJson?.get("data")?.asString ?: ""
                    }
                }
            }
            // Exactly one location entry is needed. With zero or with two locations the whole
            // lounge stage is hidden, even though the skeleton box was already swapped for
            // content.
            if (loungeLocationCnt == 1) {
                it.header2.text = loungeName
                it.text2.text = loungeDescription
            } else {
                it.item2.visibleStatus(false)
            }
        }
    }

    /**
     * Parcelable copy of the pass that travels in the fragment arguments. Each time has a Date and
     * a String form; the code treats a non-empty String as proof that the matching Date is set,
     * since Dates default to the moment of construction.
     */
    @Parcelize
    data class TimelineArgs(
        var flightNumber: String = "",
        var departureAirport: String = "",
        var arrivalAirport: String = "",
        var firstName: String = "",
        var lastName: String = "",
        var reclocOrNumber: String = "",
        var travelerId: String = "",
        var boardingDateTime: Date = Date(),
        var strBoardingDateTime: String = "",
        var loungeService: String = "",
        var boardingGate: String = "",
        var boardingGroup: String = "",
        var departureDateTime: Date = Date(),
        var strDepartureDateTime: String = "",
        var arrivalDateTime: Date = Date(),
        var strArrivalDateTime: String = "",
        var departureETDateTime: Date = Date(),
        var strDepartureETDateTime: String = "",
        var arrivalETDateTime: Date = Date(),
        var strArrivalETDateTime: String = "",
        var strDepartureDateTimeOnly: String = ""
    ) : Parcelable

    companion object {

        /**
         * Copies the model's fields one to one, except that the model's orderId becomes
         * reclocOrNumber. The result is stored under "param", the key that onViewCreated,
         * isNeedCounterClosing and setTimelineStatus read.
         */
        fun makeBundle(item: DeviceBoardingPassModel): Bundle {
            val parameter = TimelineArgs().apply {
                flightNumber = item.flightNumber
                departureAirport = item.departureAirport
                arrivalAirport = item.arrivalAirport
                firstName = item.firstName
                lastName = item.lastName
                reclocOrNumber = item.orderId
                travelerId = item.travelerId
                boardingDateTime = item.boardingDateTime
                strBoardingDateTime = item.strBoardingDateTime
                loungeService = item.loungeService
                boardingGate = item.boardingGate // +@ 게이트 번호 연동
                boardingGroup = item.boardingGroup // +@ 탑승 그룹 연동
                departureDateTime = item.departureDateTime
                strDepartureDateTime = item.strDepartureDateTime
                arrivalDateTime = item.arrivalDateTime
                strArrivalDateTime = item.strArrivalDateTime
                departureETDateTime = item.departureETDateTime
                strDepartureETDateTime = item.strDepartureETDateTime
                arrivalETDateTime = item.arrivalETDateTime
                strArrivalETDateTime = item.strArrivalETDateTime
                strDepartureDateTimeOnly = item.strDepartureDateTimeOnly
            }
            return Bundle().apply {
                putParcelable("param", parameter)
            }
        }

        /**
         * Pair with makeBundle: a bundle without "param" gives a screen with no timeline content.
         */
        fun newInstance(args: Bundle) = BoardingPassTimeline().apply {
            arguments = args
        }
    }
}
