/*
 * Shows the trip-guide detail for one flight: a header with flight number, airports, times,
 * terminals and delay or cancel status, followed by collapsible sections for departure airport
 * notes, in-flight services and meals, entertainment, Wi-Fi, arrival traffic, arrival weather and
 * baggage. The parent fragment picks the mode: under the search result screen a flight is chosen
 * from the parent's merged list, and otherwise a FlightInfoItinerary is read from the arguments.
 * Online, TripViewModel requests fill LiveData that the observers render. Each finished section
 * hides its progress bar and reveals its toggle, and the progress state feeds the parent's
 * progress bar. Offline, stored TripFlightInfo data is posted into the same LiveData, so the same
 * observers draw it. Expanding one section collapses the others.
 */
package com.obvazo.passenger.ui.trip.type.search.child

import android.content.Context
import android.view.View
import android.widget.CompoundButton
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProviders
import com.obvazo.passenger.R
import com.obvazo.passenger.data.FlightInfoItinerary
import com.obvazo.passenger.data.rest.flightinfo.FlightDetailsList
import com.obvazo.passenger.data.rest.trip.TripFlightInfo
import com.obvazo.passenger.databinding.LayoutTripinfoDetailBinding
import com.obvazo.passenger.listener.OnFlightInfoClickListener
import com.obvazo.passenger.ui.base.BaseActivity
import com.obvazo.passenger.ui.base.BaseFragment
import com.obvazo.passenger.ui.flightInfo.FlightInfoDetailArrivalTrafficAdapter
import com.obvazo.passenger.ui.flightInfo.FlightInfoDetailFlightServiceAdapter
import com.obvazo.passenger.ui.flightInfo.FlightInfoDetailLoungeAdapter
import com.obvazo.passenger.ui.main.MainActivity
import com.obvazo.passenger.ui.main.SharedViewModel
import com.obvazo.passenger.ui.trip.TripViewModel
import com.obvazo.passenger.ui.trip.type.TripInfoFragment
import com.obvazo.passenger.ui.trip.type.search.TripInfoSearchFragment
import com.obvazo.passenger.ui.trip.type.search.TripInfoSearchResultFragment
import com.obvazo.passenger.util.Constants
import com.obvazo.passenger.util.pushQMEvent
import com.obvazo.passenger.util.setTextPartialBold
import com.obvazo.passenger.util.showTryCatch
import com.obvazo.passenger.util.visibleStatus
import com.linecorp.apng.ApngDrawable
import android.graphics.Paint
import android.text.TextUtils
import androidx.core.view.isVisible
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.obvazo.passenger.data.rest.flightinfo.FlightServiceDetail
import com.obvazo.passenger.data.rest.flightinfo.FlightServiceList
import com.obvazo.passenger.data.rest.flightinfo.InFlightMeal
import com.obvazo.passenger.data.rest.flightinfo.InFlightMealMsInVo
import com.obvazo.passenger.data.rest.flightinfo.findPtKey
import com.obvazo.passenger.data.rest.flightinfo.findStKey
import com.obvazo.passenger.util.FuncAccessibility
import com.obvazo.passenger.util.convertDate
import com.obvazo.passenger.util.digitsOnly
import com.obvazo.passenger.util.getBookingClassForMeal
import com.obvazo.passenger.util.getDp
import com.obvazo.passenger.util.HD_hlang
import com.obvazo.passenger.util.isLoginStatus
import com.obvazo.passenger.util.isPreOrderServiceCode
import com.obvazo.passenger.util.plusDays
import com.obvazo.passenger.util.setMargins
import com.obvazo.passenger.util.setWeatherIcon
import com.obvazo.passenger.util.visible
import com.obvazo.passenger.util.visibleGone
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import timber.log.Timber
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obvazo.passenger.listener.OnItemClickListener
import com.obvazo.passenger.ui.webview.KEScript
import com.obvazo.passenger.ui.webview.WebViewFragment
import com.obvazo.passenger.util.GoogleAnalyticsTools
import com.obvazo.passenger.util.HD_hcountry
import com.obvazo.passenger.util.setOnSingleClickListener
import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import com.obvazo.passenger.util.SharedPreference
import com.obvazo.passenger.util.createCommonAlertDialog
import com.obvazo.passenger.util.getFileFromInternalStorage
import com.obvazo.passenger.util.startActivityExternalViewer
import com.obvazo.passenger.util.startActivityTryCatch
import com.obvazo.passenger.util.smoothScrollTo
import com.obvazo.passenger.ui.webview.CMSWebViewFragment
import com.obvazo.passenger.util.FuncAccessibility.access_string
import com.obvazo.passenger.util.isDomestic
import com.obvazo.passenger.util.toIntDefaultValue
import kotlin.math.floor
import com.obvazo.passenger.util.AbnormalFlightStatus
import com.obvazo.passenger.util.isInternational
import androidx.lifecycle.lifecycleScope
import com.obvazo.passenger.data.realm.RealmManager
import com.obvazo.passenger.data.rest.flightinfo.preloadAllMealImages
import com.obvazo.passenger.util.checkDomestic
import com.obvazo.passenger.util.getPdfUrlByServer
import com.obvazo.passenger.util.isExistFileFromUrl
import com.obvazo.passenger.util.isValid
import com.obvazo.passenger.util.setAccessibilityWithBottomMenuBar
import kotlinx.coroutines.launch
import android.widget.ImageView
import com.obvazo.passenger.util.invisible

/**
 * The fragment is its own click and check listener, so every title row, button and section toggle
 * is routed through onClick and onCheckedChanged, which tell the views apart by identity.
 */
@Deprecated("여행 가이드 화면 개편으로 사용안함.")
class LayoutTripInfoDetailFragment : BaseFragment<TripViewModel, LayoutTripinfoDetailBinding>(TripViewModel::class.java), View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    override val layoutResourceId: Int = R.layout.layout_tripinfo_detail
    /**
     * Activity-scoped view model, assigned in initViewModel. It supplies member names for the
     * booked-meal lookup and is handed to each CMS web view this screen opens, so it must be set
     * before initView runs.
     */
    private lateinit var shared: SharedViewModel
    /**
     * Set only in Normal mode, from the arguments. In Search mode it stays null, so the meal
     * request condition in the service-data observer never holds there and the service list is
     * shown as received.
     */
    private var flightInfoItinerary: FlightInfoItinerary? = null
    /**
     * Non-null only on an instance built by the offline newInstance. It is kept on the instance,
     * not in the arguments bundle, and its presence alone is what isOfflineMode tests.
     */
    private var offlineTripFlightInfo: TripFlightInfo? = null

    /**
     * Progress view looked up in the parent's layout. If the parent has no such view, this stays
     * null and loading changes are silently ignored.
     */
    private var parentProgressBar: View? = null

    enum class LayoutKind { Search, Normal }

    // Search when hosted by the search result screen, otherwise Normal
    private val currentLayoutKind: LayoutKind by lazy {
        // Evaluated once, on first access, and fixed for the life of the fragment. A
        // TripInfoFragment parent and no parent at all both end up as Normal.
        if (getParentFragment() is TripInfoSearchResultFragment) {
            LayoutKind.Search
        } else if (getParentFragment() is TripInfoFragment) {
            LayoutKind.Normal
        } else {
            LayoutKind.Normal
        }
    }

    /**
     * These three adapters are created in initResultAdapters at the end of initView. The observers
     * registered earlier use them, so they must exist before any lounge, service or traffic data
     * is delivered.
     */
    private lateinit var resultServiceAdapter: FlightInfoDetailFlightServiceAdapter
    private lateinit var resultLoungeAdapter: FlightInfoDetailLoungeAdapter
    private lateinit var resultArrivalTrafficAdapter: FlightInfoDetailArrivalTrafficAdapter

    /**
     * The flight currently shown in Search mode. getServicePeriodYYYYMM reads its departure date,
     * and the flight picker sheet receives its flight number.
     */
    var selectedDetailItemAtSearch: FlightDetailsList? = null

    /**
     * Together with isPdfCheckDone, this gates the in-flight service progress bar. addServiceItems
     * resets both to false, and each async step sets its own flag, so the bar only clears after
     * both have finished.
     */
    private var isMealImageLoadingDone = false
    private var isPdfCheckDone = false

    /**
     * Filled only by the offline newInstance. initLayout shows it only when offline and the string
     * is non-empty.
     */
    private var lastUpdateDate: String = ""
    /**
     * Arrival day as text, compared with each weather item's todate to anchor the first of the
     * three forecast days. It is set by updateFlightInformation or setSearchDetail. While it is
     * empty, or holds "null", no item matches and the weather section shows its no-data state.
     */
    private var weatherArrivalDayStr: String = ""

    /**
     * Decoded and started in onAttach and stopped in onDetach, so it exists for the whole attached
     * lifetime.
     */
    private lateinit var loadingApng: ApngDrawable

    /**
     * Runs before initView. It binds the fragment's TripViewModel to the layout and takes the
     * SharedViewModel from the activity's store, so other fragments of the same activity see the
     * same instance.
     */
    override fun initViewModel(viewModel: TripViewModel) {
        binding.viewModel = viewModel
        shared = ViewModelProviders.of(requireActivity()).get(SharedViewModel::class.java)
    }

    /**
     * Order matters here. The mode setup runs first because Normal mode sets flightInfoItinerary,
     * which addRestApiObserver reads once when it chooses between the logged-in and plain service
     * paths. The parent progress view is looked up before the loading observers that toggle it.
     * setToggleAccessibility runs last to give the title rows their initial descriptions.
     */
    override fun initView() {
        when (currentLayoutKind) {
            LayoutKind.Search -> initViewAtSearch()
            LayoutKind.Normal -> initViewAtNormal()
        }

        // This needs the parent's view to exist already. If the id is missing, parentProgressBar
        // stays null.
        parentProgressBar = parentFragment?.view?.findViewById(R.id.tripInfoProgressBar)

        addRestApiObserver()
        addLoadingImageObserver()
        addEventListener()

        initResultAdapters()
        setToggleAccessibility()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The animation starts as soon as it is decoded, before any view exists.
        loadingApng = ApngDrawable.decode(context.resources, R.raw.app_loading_ani).apply { start() }
    }

    override fun onDetach() {
        // Stopped before super.onDetach so the drawable is halted while the fragment is still
        // attached.
        loadingApng.stop()
        super.onDetach()
    }

    /**
     * The TalkBack listener is registered only in Normal mode. onPause removes it, so it is active
     * only while the screen is resumed.
     */
    override fun onResume() {
        super.onResume()
        when (currentLayoutKind) {
            LayoutKind.Normal -> {
                addTalkBackStateChangeListener()
            }
            else -> {}
        }
    }

    /**
     * This mirrors onResume: only Normal mode registered a listener, so only Normal mode removes
     * it, before super.onPause.
     */
    override fun onPause() {
        when (currentLayoutKind) {
            LayoutKind.Normal -> {
                removeTalkBackStateChangeListener()
            }
            else -> {}
        }
        super.onPause()
    }

    /**
     * This does nothing unless the host is MainActivity. Besides dropping the listener, it turns
     * the bottom menu bar behaviour back on for whichever screen comes next.
     */
    private fun removeTalkBackStateChangeListener() {
        (activity as? MainActivity)?.apply {
            removeTalkBackStateChangeListener()
            setBottomMenuBarBehaviorEnable(true)
        }
    }

    /**
     * Search-mode setup: it shows the parent's merged flight list, displays its first entry, and
     * wires a bottom sheet to switch flights when more than one exists.
     */
    @Deprecated("여행가이드 검색 기능 사라짐")
    private fun initViewAtSearch() {
        initLayout(LayoutKind.Search)

        val items = getMergeItemsAtSearch()

        // The down arrow and the flight count only appear for two or more flights. With zero or
        // one flight, there is nothing to pick.
        binding.ivDownArrow.visibleStatus(items.size > 1)
        binding.labelFlightsCount.visibleStatus(items.size > 1)


        val size = items.size.toString()
        // The count is formatted into a resource string and the same number is made bold. For 3
        // flights, the "3" inside the sentence is bolded.
        binding.labelFlightsCount.setTextPartialBold(String.format(resources.getString(R.string.W011033), size), size)

        // An empty list leaves the selection null, so neither the title nor the detail is filled.
        selectedDetailItemAtSearch = getMergeItemsAtSearch().firstOrNull()
        selectedDetailItemAtSearch?.let { item ->
            showSelectedFlightTitleAtSearch(item)
            showSelectedFlightItem(item)
        }

        // The picker is wired only when there is something to pick, so a single-flight result has
        // an inert header.
        if (getMergeItemsAtSearch().size > 1) {
            // Inside the apply block, this refers to the bottom sheet, so the fragment is captured
            // here to update its own selection from the sheet's callback.
            val self = this@LayoutTripInfoDetailFragment
            binding.layoutSelectedFlightsAtSearch.setOnClickListener {
                FlightsListModalBottomSheet().apply {
                    val sheet = this
                    // Shows the flight picked in the sheet and closes it
                    addFlightItemClickListener(object : OnFlightInfoClickListener {
                        override fun onItemClick(item: FlightDetailsList) {
                            // The selection is stored first because getServicePeriodYYYYMM reads
                            // it when the entertainment data for the new flight arrives.
                            self.selectedDetailItemAtSearch = item
                            self.showSelectedFlightTitleAtSearch(item)
                            self.showSelectedFlightItem(item)
                            sheet.dismiss()
                        }
                    })
                    // Passes the currently shown flight number under the key "flightNumber".
                    arguments = bundleOf("flightNumber" to self.selectedDetailItemAtSearch?.flightNumber)
                    // The sheet is shown through the child fragment manager, so it belongs to this
                    // fragment.
                    showTryCatch(self.childFragmentManager, "FlightsListModalBottomSheet")
                }
            }
        }
    }

    /**
     * Normal-mode setup. It clears the header, resets the section progress according to offline
     * state, then loads the itinerary from the arguments and starts its requests or posts its
     * stored data.
     */
    private fun initViewAtNormal() {
        initLayout(LayoutKind.Normal)
        initDetail()
        // Online, the six section progress bars are shown until data arrives. Offline, they stay
        // hidden because the stored data is posted right away.
        initDetailProgress(isOfflineMode())

        // Both newInstance variants store the itinerary under this key. A null value leaves the
        // header and sections empty.
        flightInfoItinerary = arguments?.getParcelable("FlightInfoItinerary")
        flightInfoItinerary?.let { itinerary ->
            setItineraryDetail(itinerary)
        }

        // Replaces this screen with the flight search screen using a slide-right animation, then
        // records analytics event 232.
        binding.btnOtherSearch.setOnClickListener {
            (activity as? BaseActivity)?.navigate(TripInfoSearchFragment(), false, Constants.AnimType.SLIDE_RIGHT_IN, tag)
            pushQMEvent(232, "My Trips_Trip Guide_Other Flight Search")
        }
    }

    // --- from LayoutTripInfoDetailFragment.2.kt ---
    // RestApi 서비스에 대한 옵저버
    private fun addRestApiObserver() {
        // 프로그레스 종료 처리를 위한 로직
        if (isOfflineMode().not()) {
            // Online only. Each time reservation detail changes, the combined search loading state
            // is recomputed from the six progress bars and from whether reservation data is
            // present.
            viewModel.reservationDetailData.observe(viewLifecycleOwner) {
                viewModel.setSearchLoading(
                    binding.pBarFlightInfo.isVisible,
                    binding.pBarFlightService.isVisible,
                    binding.pBarFlightEntertainment.isVisible,
                    binding.pBarFlightWifi.isVisible,
                    binding.pBarArrivalTraffic.isVisible,
                    binding.pBarArrivalWeather.isVisible,
                    it != null
                )
            }
        }

        // The aircraft type name is underlined, and its description gets the button suffix so a
        // screen reader announces it as something that can be tapped.
        viewModel.codeValueType.observe(viewLifecycleOwner) {
            it?.let {
                binding.labelFlight2.text = it.codeNm
                binding.labelFlight2.paintFlags = Paint.UNDERLINE_TEXT_FLAG
                binding.labelFlight2.contentDescription = "${it.codeNm}" + FuncAccessibility.access_string.get_button()
            }
        }

        // The value stored in the tag becomes the path that onClick appends to BASE_DOMAIN. The
        // label is revealed only now, so it is never tappable without a tag.
        viewModel.codeValueInfo.observe(viewLifecycleOwner) {
            binding.labelFlight2.tag = it.codeNm
            visible(binding.labelFlight2)
            visibleGone(binding.pBarFlightInfo)
        }

        // The data layout is shown only when info is present and has a title; otherwise the
        // no-data label is shown. Each sub-row appears only when its own field is non-empty. The
        // first section's progress is cleared in every case, including null.
        viewModel.departureAirportInfo.observe(viewLifecycleOwner) {
            val visible = it?.title.isNullOrEmpty().not() && it != null
            visibleStatus(binding.layoutDepartureAirportInfoDataO, visible)
            visibleStatus(binding.labelDepartureAirportInfoDataX, visible.not())
            if (it != null && visible) {
                visibleStatus(binding.layoutDACheckInLocation, it.checkIn_location.isNullOrEmpty().not())
                visibleStatus(binding.layoutDACheckInTime, it.checkIn_time.isNullOrEmpty().not())
                visibleStatus(binding.viewDepartureAirport, it.loungeList.isNullOrEmpty().not())
                binding.labelFlightInfoInternationalTitle.text = it.title
                binding.labelLocation.text = it.checkIn_location
                binding.labelTime.text = it.checkIn_time
                resultLoungeAdapter.addItems(it.loungeList)
            }

            setProgressBar(Constants.FLIGHTINFO.TYPE1)
        }

        // Service type and service data are chained: the type only triggers the data request, and
        // the flightServiceData observer below does the rendering.
        viewModel.flightServiceType.observe(viewLifecycleOwner) {
            viewModel.getFlightServiceData(it)
        }

        // This decides whether in-flight meal details must be fetched before the list is shown.
        // All five checks must pass: departure date, cabin class, a flight number ending in a
        // digit, a single route, and at least one meal service. For example, "123" passes the
        // flight number check but "123A" fails it, so the list is shown without meal details.
        viewModel.flightServiceData.observe(viewLifecycleOwner) { flightServiceDetail ->
            val departureDate = flightInfoItinerary?.departureDate
            val cabinClass = flightInfoItinerary?.cabinClass
            val multipleRoutes = flightServiceDetail?.isMultipleRoutes == true
            val flightNumber = flightInfoItinerary?.flightNumber.orEmpty()
            val lastDigitOfFlightNumberIsNumeric = flightNumber.isNotEmpty() && TextUtils.isDigitsOnly(flightNumber.takeLast(1))
            val hasMeal = flightServiceDetail?.flightServiceList?.any {
                Constants.TRIP.MEAL.contains(it.data?.serviceCode)
            } == true
            if (departureDate != null &&
                cabinClass != null &&
                lastDigitOfFlightNumberIsNumeric &&
                multipleRoutes.not() &&
                hasMeal
            ) {
                // The departure date force-unwrap cannot fail because the condition above checked
                // it. The flight number is reduced to its digits and the cabin class is mapped to
                // a booking class for the request.
                viewModel.getInFlightMealData(
                    flightServiceDetail?.flightServiceList,
                    InFlightMealMsInVo(
                        arrivalAirport = flightInfoItinerary?.arrivalAirport,
                        bookingClass = flightInfoItinerary?.cabinClass?.getBookingClassForMeal(),
                        departureAirport = flightInfoItinerary?.departureAirport,
                        departureDate = flightInfoItinerary?.departureDate!!,
                        flightNumber = flightInfoItinerary?.flightNumber?.digitsOnly()
                    )
                )
            } else {
                // This covers search mode, multi-route flights, flight numbers ending in a letter
                // and lists without meals. The list goes straight to the adapter.
                addServiceItems(flightServiceDetail)
            }
        }

        // 로그인 상태: 서비스 신청 내역의 기내식을 확인 후 처리
        val recLoc = flightInfoItinerary?.reservationRecLoc
        // These values are read once, when the observers are registered. If the itinerary or the
        // member info is not loaded yet, the fragment uses the plain path below for its whole
        // life.
        val departureDate = flightInfoItinerary?.departureDate
        // The member info must already be present in the shared view model at this point. A later
        // arrival does not switch the path.
        val memberInfo = shared.memberInfo.value
        val memberEngFirstName = memberInfo?.member_engFirstName
        val memberEngLastName = memberInfo?.member_engLastName

        // Offline mode always fails this check, so offline data is always rendered by the
        // flightServiceDataWithMeal observer in the else branch.
        if (isOfflineMode().not() &&
            isLoginStatus() &&
            recLoc.isNullOrEmpty().not() &&
            departureDate.isNullOrEmpty().not() &&
            memberInfo != null &&
            memberEngFirstName.isNullOrEmpty().not() &&
            memberEngLastName.isNullOrEmpty().not()
        ) {
            // Every value was checked non-empty in the condition, so these force-unwraps cannot
            // throw. The service list request and the meal-enriched service data are combined by
            // the view model into the pair observed next.
            viewModel.getServiceList(recLoc!!, departureDate!!, memberEngFirstName!!, memberEngLastName!!)
            viewModel.flightServiceDataWithMealAndServiceListResponse.observe(viewLifecycleOwner) { flightServiceDataWithMealAndServiceListResponse ->
                val (flightServiceData, serviceListResponse) = flightServiceDataWithMealAndServiceListResponse
                if (flightServiceData != null && serviceListResponse != null) {
                    // Finds this member's traveller key in the service list response by matching
                    // Korean and English names. It is null if member info is gone.
                    val ptKey = shared.memberInfo.value?.let {
                        serviceListResponse.findPtKey(
                            it.member_korFirstName,
                            it.member_korLastName,
                            it.member_engFirstName,
                            it.member_engLastName
                        )
                    }
                    // Finds this flight's segment key from the itinerary's departure date, time
                    // and airport.
                    val stKey = flightInfoItinerary?.let {
                        serviceListResponse.findStKey(it.departureDate, it.departureTime, it.departureAirport)
                    }
                    // Both lookups tolerate a null key or a missing entry, so any gap leads to a
                    // null meal and the unchanged data is shown.
                    val meal = serviceListResponse
                        .travelerServiceMap?.get(ptKey)
                        ?.flightServiceMap?.get(stKey)
                        ?.find { it.serviceType == "MEAL" }
                    val serviceCode = meal?.serviceCode
                    // Only a pre-order meal code leads to rewriting the list. Any other booked
                    // meal, or no meal at all, shows the service data as received.
                    val needMealListAlign = meal?.serviceCode.orEmpty().isPreOrderServiceCode()
                    // 예약/사전주문 기내식이면 신청한 기내식 정보를 목록에 반영
                    if (meal != null && serviceCode != null && needMealListAlign) {
                        var mealList: MutableList<FlightServiceList> = mutableListOf()
                        // The list is taken from the current value of flightServiceData, not from
                        // the first half of the pair.
                        var flightServiceListAlign: List<FlightServiceList>? = viewModel.flightServiceData.value?.flightServiceList
                        if (meal.mealInfoList.isNullOrEmpty().not()) {
                            //기내식 상세 정보가 있을 경우
                            if (flightServiceListAlign != null) {
                                // The Gson round trip builds new objects so that setting
                                // inFlightMealList below does not change the entries held by the
                                // LiveData. If serialization throws, the catch keeps the original
                                // list and those shared entries get modified.
                                val begin = System.currentTimeMillis()
                                try {
                                    flightServiceListAlign = Gson().fromJson<List<FlightServiceList>>(
                                        Gson().toJson(flightServiceListAlign),
                                        object : TypeToken<List<FlightServiceList>>() {}.type
                                    )!!
                                } catch (e: Exception) {
                                } finally {
                                    Timber.d("deepCopy elapsedTime:" + (System.currentTimeMillis() - begin).toString())
                                }
                                // This is a one-based counter over meal services only. Non-meal
                                // entries are copied without advancing it.
                                var i = 1
                                flightServiceListAlign?.forEach {
                                    // 식사 서비스인 경우
                                    if (it.data?.serviceCode in Constants.TRIP.MEAL) {
                                        val mealInfoItem =
                                            // PRML, CHML 이면 식사 순서에 맞는 기내식 정보를 사용
                                            if (serviceCode in setOf("PRML", "CHML")) {
                                                meal.mealInfoList?.find { i == it.mealSequence?.toInt() }
                                            } else {
                                                meal.mealInfoList?.firstOrNull()
                                            }
                                        if (mealInfoItem != null) {
                                            // The booked meal replaces the entry's meal list with
                                            // a single item, using the same meal name in both name
                                            // fields. If no booked meal matches, the entry keeps
                                            // its original meal list.
                                            val inFlightMealItem = InFlightMeal(
                                                engMainMealCnNm = mealInfoItem.mealName,
                                                engMainMealNm = mealInfoItem.mealName,
                                                prmlItemCd = mealInfoItem.prmlItemCode,
                                                realMealEngCode = serviceCode,
                                            )
                                            it.inFlightMealList = listOf(inFlightMealItem)
                                        }
                                        // The counter advances for every meal entry, matched or
                                        // not, so the sequence follows the position among meal
                                        // services.
                                        i++ // order 재설정
                                        mealList.add(it)
                                    } else {
                                        mealList.add(it)
                                    }
                                }
                                // The list that replaces the copy keeps the original order, with
                                // meal and non-meal entries in place.
                                flightServiceListAlign = mealList
                            }
                        } else {
                            // Without booked meal details, the list is still copied, but nothing
                            // in it is changed.
                            if (flightServiceListAlign != null) {
                                val begin = System.currentTimeMillis()
                                try {
                                    flightServiceListAlign = Gson().fromJson<List<FlightServiceList>>(
                                        Gson().toJson(flightServiceListAlign),
                                        object : TypeToken<List<FlightServiceList>>() {}.type
                                    )!!
                                } catch (e: Exception) {
                                } finally {
                                    Timber.d("deepCopy elapsedTime:" + (System.currentTimeMillis() - begin).toString())
                                }
                            }
                        }

                        // Only PRML keeps the menu PDF address. For other codes it is left out, so
                        // addServiceItems receives no PDF address.
                        if (meal.serviceCode == "PRML") {
                            addServiceItems(
                                FlightServiceDetail(
                                    flightServiceList = flightServiceListAlign,
                                    downloadPdfAddr = flightServiceData.downloadPdfAddr,
                                    imgUrl = flightServiceData.imgUrl,
                                )
                            )
                        } else {
                            addServiceItems(
                                FlightServiceDetail(
                                    flightServiceList = flightServiceListAlign,
                                    imgUrl = flightServiceData.imgUrl,
                                )
                            )
                        }
                    } else {
                        // This is the fallback when no pre-order meal was found. The combined
                        // service data is shown unchanged.
                        addServiceItems(flightServiceData)
                    }
                }
            }
        } else { // 비로그인 상태, getServiceList Api를 사용하지 않을 경우
            // This plain path also serves offline mode, because setItineraryDetail posts the
            // stored service detail into this LiveData.
            viewModel.flightServiceDataWithMeal.observe(viewLifecycleOwner) { flightServiceData ->
                addServiceItems(flightServiceData)
            }
        }

        viewModel.entertainment.observe(viewLifecycleOwner) {
            // 조회 실패했는지 유무에 따라서 헤더와 모두보기버튼을 동적 할당을 해야하기에 체크
            val isFailedEntertainMentAPI = it == null || it.str1.isEmpty() || it.str2.isEmpty() || it.str3.isEmpty()

            // When any of the three texts is missing, the promotion block is hidden and the block
            // below moves up, getting a 12dp top margin instead of 16dp.
            visibleStatus(binding.layoutFlightEntertainmentSkyProgram, isFailedEntertainMentAPI.not())
            binding.layoutEntertainmentMorningCalm.setMargins(
                top = if (isFailedEntertainMentAPI) 12.getDp().toInt() else 16.getDp().toInt()
            )

            if (it != null) {
                binding.labelEntertainmentText.text = it.str1
                binding.labelEntertainmentSubtext.text = it.str2
                // The third text is kept as the button tag, and onClick opens it as the "more"
                // URL.
                binding.btnFlightEntertainmentMore.tag = it.str3
            }

            // 기내 Entertainment 노출 여부에 따라 TYPE3의 프로그레스바 노출 여부를 처리하기 위해서 분기처리함.
            if (isFailedEntertainMentAPI.not()) {
                // Each of the three category checks fills one key. The entertainment progress
                // clears only after all three have answered, in any order. The true or false
                // result does not affect this, only that an answer came back.
                val hashList = mutableMapOf<String, Boolean?>("MOVIE" to null, "SHORTFILM" to null, "CD" to null)
                // This is the first six characters of the departure date, or an empty string when
                // no date is known.
                val serviceMonth = getServicePeriodYYYYMM()

                viewModel.getEntertainmentHasList(
                    arrayListOf("F01", "F02", "F03", "F04", "F05", "F06", "F07", "F08", "F09", "F10", "F11"),
                    HD_hlang(), "MOVIE", serviceMonth
                ) { hasList: Boolean ->
                    hashList["MOVIE"] = hasList
                    if (hashList.values.none { value -> value == null }) {
                        setProgressBar(Constants.FLIGHTINFO.TYPE3)
                    }
                }
                viewModel.getEntertainmentHasList(
                    arrayListOf("S01", "S02", "S03", "S04", "S05", "S06", "S07", "S08", "S09", "S10", "S11"),
                    HD_hlang(), "SHORTFILM", serviceMonth
                ) { hasList: Boolean ->
                    hashList["SHORTFILM"] = hasList
                    if (hashList.values.none { value -> value == null }) {
                        setProgressBar(Constants.FLIGHTINFO.TYPE3)
                    }
                }
                viewModel.getEntertainmentHasList(
                    arrayListOf("M01", "M02", "M03", "M04", "M05", "M06", "M07", "M08", "M09", "M10"),
                    HD_hlang(), "CD", serviceMonth
                ) { hasList: Boolean ->
                    hashList["CD"] = hasList
                    if (hashList.values.none { value -> value == null }) {
                        setProgressBar(Constants.FLIGHTINFO.TYPE3)
                    }
                }
            } else {
                // When the header data failed, the category checks are skipped and the section's
                // progress clears at once.
                setProgressBar(Constants.FLIGHTINFO.TYPE3)
            }
        }

        viewModel.wifiWhether.observe(viewLifecycleOwner) {
            // A null value throws here because of the force-unwrap. The progress bar's visibility
            // is set and then cleared again by setProgressBar just after.
            visibleStatus(binding.layoutFlightWifi, it!!)
            visibleStatus(binding.pBarFlightWifi, it)
            setProgressBar(Constants.FLIGHTINFO.TYPE4)
        }

        // 도착 공항 교통
        viewModel.lbArrivalAirportInfoAirportName.observe(viewLifecycleOwner) { airportName ->
            binding.labelFlightArrivalTrafficTitle.text = airportName
            // The data layout and the no-data label are exact opposites, decided by whether an
            // airport name is present.
            visibleStatus(binding.layoutFlightArrivalTrafficDataO, airportName.isNullOrEmpty().not())
            visibleStatus(binding.labelFlightArrivalTrafficDataX, airportName.isNullOrEmpty())
        }
        viewModel.arrivalTransportation.observe(viewLifecycleOwner) { data ->
            if (!data.isNullOrEmpty()) {
                // Items are appended, not replaced, so a second delivery adds to the list already
                // shown.
                resultArrivalTrafficAdapter.addItems(data)
            }
            // The progress clears even when no traffic data arrived.
            setProgressBar(Constants.FLIGHTINFO.TYPE5)
        }

        // 날씨
        viewModel.arrivalWeather.observe(viewLifecycleOwner) { arrivalWeatherItems ->
            if (arrivalWeatherItems!!.isNotEmpty()) {
                // All three days are reset to placeholders first, so a day without a matching item
                // never keeps values from an earlier flight.
                binding.imgToday.setImageResource(0)
                binding.labelTodayMin.text = "-"
                binding.labelTodayMax.text = " / -"

                binding.imgTomorrow.setImageResource(0)
                binding.labelTomorrowMin.text = "-"
                binding.labelTomorrowMax.text = " / -"

                binding.imgAfterTomorrow.setImageResource(0)
                binding.labelAfterTomorrowMin.text = "-"
                binding.labelAfterTomorrowMax.text = " / -"

                // The arrival day string and todate are both expected to be yyyyMMdd.
                val dateFormat = SimpleDateFormat("yyyyMMdd", Locale.ENGLISH)
                var arrivalDate = Date()
                var todayDate = ""
                var tomorrowDate = ""
                var afterTomorrowDate = ""
                var resultTodayDate = ""
                var resultTomorrowDate = ""
                var resultAfterTomorrowDate = ""
                // The three checks run in order within one pass. The tomorrow key is only known
                // after today's item has matched, and the day-after key only after tomorrow's. So
                // items must appear in date order: a tomorrow item listed before today's item is
                // never matched.
                for (j in arrivalWeatherItems.indices) {
                    val arrivalWeather = arrivalWeatherItems[j]

                    // This anchors on the stored arrival day, so "today" here means the arrival
                    // date, not the device's current date.
                    if (arrivalWeather.todate == weatherArrivalDayStr) {
                        binding.imgToday.setImageResource(arrivalWeather.icon.setWeatherIcon())
                        binding.labelTodayMin.text = arrivalWeather.maxTemp + "℃"
                        binding.labelTodayMax.text = "/ " + arrivalWeather.minTemp + "℃"
                        arrivalDate = dateFormat.parse(weatherArrivalDayStr)
                        todayDate = ""
                        try {
                            // If formatting fails, the label stays empty, so the section falls
                            // back to no-data below.
                            todayDate = convertDate(21, arrivalDate, requireContext())
                        } catch (e: Exception) {
                        }
                        resultTodayDate = todayDate
                        binding.textView155.text = resultTodayDate
                        binding.layoutFlightArrivalWeatherToday.contentDescription =
                            todayDate + ", " + arrivalWeather.status + arrivalWeather.maxTemp + "℃/ " + arrivalWeather.minTemp + "℃"
                        binding.labelArrivalDateTv2.contentDescription =
                            todayDate + ", " + resources.getString(R.string.W001246)
                        binding.labelArrivalDateTv.contentDescription = todayDate + ", " + resources.getString(R.string.W001246)
                        // Moves one day ahead to compute the key for tomorrow's item.
                        arrivalDate = arrivalDate.plusDays(1)
                        tomorrowDate = ""
                        try {
                            // The value from convertDate with 0 is compared with todate and then
                            // parsed as yyyyMMdd, so it must use that same format.
                            tomorrowDate = convertDate(0, arrivalDate, requireContext())
                        } catch (e: Exception) {
                        }
                    }
                    if (arrivalWeather.todate == tomorrowDate) {
                        binding.imgTomorrow.setImageResource(arrivalWeather.icon.setWeatherIcon())
                        binding.labelTomorrowMin.text = arrivalWeather.maxTemp + "℃"
                        binding.labelTomorrowMax.text = "/ " + arrivalWeather.minTemp + "℃"
                        arrivalDate = Date()
                        // This parse has no try, so a tomorrowDate that is not yyyyMMdd throws
                        // here.
                        arrivalDate = dateFormat.parse(tomorrowDate)
                        resultTomorrowDate = ""
                        try {
                            resultTomorrowDate = convertDate(21, arrivalDate, requireContext())
                        } catch (e: Exception) {
                        }
                        binding.textView152.text = resultTomorrowDate
                        binding.layoutFlightArrivalWeatherTomorrow.contentDescription =
                            resultTomorrowDate + ", " + arrivalWeather.status + arrivalWeather.maxTemp + "℃/ " + arrivalWeather.minTemp + "℃"
                        // arrivalDate now holds the day after tomorrow, which the third check
                        // formats for display.
                        arrivalDate = arrivalDate.plusDays(1)
                        afterTomorrowDate = ""
                        try {
                            afterTomorrowDate = convertDate(0, arrivalDate, requireContext())
                        } catch (e: Exception) {
                        }
                    }
                    if (arrivalWeather.todate == afterTomorrowDate) {
                        binding.imgAfterTomorrow.setImageResource(arrivalWeather.icon.setWeatherIcon())
                        binding.labelAfterTomorrowMin.text = arrivalWeather.maxTemp + "℃"
                        binding.labelAfterTomorrowMax.text = "/ " + arrivalWeather.minTemp + "℃"
                        resultAfterTomorrowDate = ""
                        try {
                            // This reuses the date already advanced in the tomorrow step. It only
                            // runs after that step has matched.
                            resultAfterTomorrowDate = convertDate(21, arrivalDate, requireContext())
                        } catch (e: Exception) {
                        }
                        binding.textView160.text = resultAfterTomorrowDate
                        binding.layoutFlightArrivalWeatherAfterTomorrow.contentDescription =
                            resultAfterTomorrowDate + ", " + arrivalWeather.status + arrivalWeather.maxTemp + "℃/ " + arrivalWeather.minTemp + "℃"
                    }
                }
                // The section shows data only when all three days were filled. One missing day
                // switches the whole section to its no-data label. countTheLine then picks the
                // one-line or two-line arrival header from the label's length.
                if (resultTodayDate != "" && resultTomorrowDate != "" && resultAfterTomorrowDate != "") {
                    visibleStatus(binding.layoutFlightArrivalWeatherDataO, true)
                    visibleStatus(binding.labelFlightArrivalWeatherDataX, false)
                    countTheLine(binding.labelArrivalDateTv, binding.labelArrivalDate, binding.labelArrivalDate2)
                } else {
                    visibleStatus(binding.layoutFlightArrivalWeatherDataO, false)
                    visibleStatus(binding.labelFlightArrivalWeatherDataX, true)
                    visibleStatus(binding.labelArrivalDate, false)
                    visibleStatus(binding.labelArrivalDate2, false)
                }
            } else {
                // This branch covers an empty list. A null list throws earlier because of the
                // force-unwrap.
                visibleStatus(binding.layoutFlightArrivalWeatherDataO, false)
                visibleStatus(binding.labelFlightArrivalWeatherDataX, true)
                visibleStatus(binding.labelArrivalDate, false)
                visibleStatus(binding.labelArrivalDate2, false)
            }

            // The weather progress clears in every case, including when there is no data.
            setProgressBar(Constants.FLIGHTINFO.TYPE6)
        }
    }

    // --- from LayoutTripInfoDetailFragment.3.kt ---
    /**
     * 모든 응답이 있는지 확인
     */
    private fun isAllResponse(map: Map<String, Boolean?>): Boolean =
        map.filterValues { it == null }.isEmpty()

    /**
     * 실패(false)한 응답이 있으면 기내 엔터테인먼트 더보기 버튼을 비활성화합니다.
     */
    private fun setButtonStatus(map: Map<String, Boolean>, fragment: LayoutTripInfoDetailFragment) {
      // Any category that answered false disables the button and swaps in the alternative text. If
      // every answer was true, the button is enabled with the normal text.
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
        // A delegate is installed on the first view, so that every node built for it is announced
        // before the second view.
        ViewCompat.setAccessibilityDelegate(
            standard,
            object : AccessibilityDelegateCompat() {
                override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
                    super.onInitializeAccessibilityNodeInfo(host, info)
                    // setTraversalBefore makes a screen reader reach the host before the given
                    // view, overriding layout order.
                    info.setTraversalBefore(after)
                }
            }
        )
    }

    /**
     * 라인의 한줄인지 판단하고 한줄이상인지에 따른 대응
     */
    private fun countTheLine(contentTextView: TextView, viewForOne: ConstraintLayout, viewForTwo: ConstraintLayout) {
        // Empty text changes nothing, so both layouts keep their current visibility.
        if (contentTextView.length() > 0) {
            // Fewer than 13 characters uses the one-line layout, and 13 or more uses the two-line
            // one. A 12-character date shows the one-line header. The screen-reader order then
            // starts from the visible header label.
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
        // Both the general loading flag and the search loading flag drive the same parent progress
        // view, so the last value emitted by either one decides whether it shows.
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

    /**
     * The navigation buttons use single-click listeners, while the title rows use plain click
     * listeners that only flip a toggle.
     */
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
        // Offline, the aircraft label holds a stored name with no tag, so it is left untappable.
        if(!isOfflineMode()) {
            binding.labelFlight2.setOnSingleClickListener(this)
        }

        // All seven section toggles report to onCheckedChanged, which holds the accordion rules.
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
        // A lounge tap opens the lounge web page for the departure airport code currently shown in
        // the header. The tapped item's string is not used. Each tap records analytics.
        resultLoungeAdapter = FlightInfoDetailLoungeAdapter(object : OnItemClickListener {
            override fun onItemClick(item: String) {
                val webViewFragment = WebViewFragment().apply {
                    // The path is run through KEScript.changeURL before it is handed to the web
                    // view.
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

        // Only the "IN_FLIGHT_SHOPPING" item reacts. It opens the duty-free page built from the
        // base domain, the current country and the current language. Other item keys do nothing.
        resultServiceAdapter = FlightInfoDetailFlightServiceAdapter(object : OnItemClickListener {
            override fun onItemClick(item: String) {
                when(item) {
                    "IN_FLIGHT_SHOPPING" -> {
                        val title = resources.getString(R.string.W003574)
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

        // The offline flag is passed to the service adapter at construction time, so the adapter
        // keeps the mode the fragment had when initView ran.
        binding.recyclerViewFlightService.adapter = resultServiceAdapter
        binding.recyclerViewFlightService.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)

        // The traffic adapter takes no click listener, so its rows are display-only.
        resultArrivalTrafficAdapter = FlightInfoDetailArrivalTrafficAdapter()

        binding.recyclerViewTraffic.adapter = resultArrivalTrafficAdapter
        binding.recyclerViewTraffic.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
    }

    // --- from LayoutTripInfoDetailFragment.4.kt ---
    // Handles taps on the trip info rows and buttons: toggles sections, opens web pages, PDFs and dialogs.
    override fun onClick(v: View?) {
        // Both status labels open the URL stored in labelStatus's tag, with the flight status
        // title.
        if (v == binding?.labelStatus || v == binding?.labelPrevStatus) {
            goToCMSWebView(binding?.labelStatus?.tag.toString(), resources.getString(R.string.W003019))
        } else if (v == binding?.labelFlight2) {
            val url = binding?.labelFlight2?.tag.toString()
            // The tag is set only by the codeValueInfo observer and cleared by initDetail, so a
            // null tag means there is no fleet page to open.
            if (binding?.labelFlight2?.tag != null) {
                goToCMSWebView(Constants.BASE_DOMAIN + url, resources.getString(R.string.W006093))
                pushQMEvent(232, "My Trips_Trip Guide_Fleet ")
            }
        } else if (v == binding?.layoutFlightInfoInternationalTitle) {
            // A title row flips its toggle only while that toggle is visible. setProgressBar
            // reveals it once the section's data has arrived, so taps during loading are ignored.
            if (binding?.btnSlideInternational?.visibility == View.VISIBLE) binding?.btnSlideInternational!!.isChecked = !binding?.btnSlideInternational!!.isChecked
        } else if (v == binding?.layoutFlightServiceTitle) {
            if (binding?.btnSlideFlightService?.visibility == View.VISIBLE) binding?.btnSlideFlightService!!.isChecked = !binding?.btnSlideFlightService!!.isChecked
        } else if (v == binding?.layoutFlightEntertainmentTitle) {
            if (binding?.btnSlideEntertainment?.visibility == View.VISIBLE) binding?.btnSlideEntertainment!!.isChecked = !binding?.btnSlideEntertainment!!.isChecked
        } else if (v == binding?.layoutFlightWifiTitle) {
            if (binding?.btnSlideFlightWifi?.visibility == View.VISIBLE) binding?.btnSlideFlightWifi!!.isChecked = !binding?.btnSlideFlightWifi!!.isChecked
        } else if (v == binding?.layoutFlightArrivalTrafficTitle) {
            if (binding?.btnSlideArrivalTraffic?.visibility == View.VISIBLE) binding?.btnSlideArrivalTraffic!!.isChecked = !binding?.btnSlideArrivalTraffic!!.isChecked
        } else if (v == binding?.layoutFlightArrivalWeatherTitle) {
            if (binding?.btnSlideArrivalWeather?.visibility == View.VISIBLE) binding?.btnSlideArrivalWeather!!.isChecked = !binding?.btnSlideArrivalWeather!!.isChecked
        } else if (v == binding?.layoutFlightBaggageTitle) {
            // The baggage row has no visibility check and flips its toggle every time.
            binding?.btnSlideBaggageService!!.isChecked = !binding?.btnSlideBaggageService!!.isChecked
        } else if (v == binding?.btnFlightEntertainmentMore) {
            // The tag holds the third entertainment text. Without a tag, nothing happens and
            // nothing is logged.
            val url = binding?.btnFlightEntertainmentMore?.tag?.toString()
            url?.also {
                // A ym parameter set to the departure month is added unless the URL already
                // contains "?ym". For example, a tag "/sky" becomes "/sky?ym=" followed by the
                // first six digits of the departure date.
                val url = if (!it.contains("?ym")) {
                    "$it?ym=${getServicePeriodYYYYMM()}"
                } else {
                    it
                }
                navigate(WebViewFragment().apply { arguments = bundleOf("URL" to KEScript.changeURL(url), "Type" to "TripInfo") }, true)
                pushQMEvent(232, "My Trips_Trip Guide_Sky Program")
                GoogleAnalyticsTools.clickEvent("Promotion Information - Learn more", "Trip Guide - In-Flight Entertainment", "Trip Guide")
            }
        } else if (v == binding?.btnMoreMorningCalm) {
            // The external page opens only after the dialog is confirmed. Only "ko" and "en" are
            // passed through as the language; any other setting falls back to "en". The analytics
            // click event is sent when the dialog is shown, before any answer.
            requireContext().createCommonAlertDialog(
                    resources.getString(R.string.W010095), {
                val language = if (SharedPreference.SETTING_LANGUAGE in arrayOf("ko", "en")) SharedPreference.SETTING_LANGUAGE else "en"
                requireActivity().startActivityTryCatch(Intent(Intent.ACTION_VIEW, Uri.parse("https://morningcalm.obvazo.com/web/index.do?lo=$language")))
                pushQMEvent(232, "My Trips_Trip Guide_Morning Calm")
            }, {}, null, resources.getString(R.string.W010094)
            ).show()
            GoogleAnalyticsTools.clickEvent("Morning Calm - Learn more", "Trip Guide - In-Flight Entertainment", "Trip Guide")
        } else if (v == binding?.btnMoreInFlightMealMenu) {
            // The tag holds the menu PDF address set by setVisibleStatusByPdfExist. Blank or
            // missing means no action, but event 232 is still logged.
            val url = binding?.btnMoreInFlightMealMenu?.tag?.toString()?.takeIf { it.isNotEmpty() }
            url?.also {
                if (isOfflineMode()) {
                    context?.also {
                        // Offline, the file name is the last path segment of the address, and the
                        // file is looked up in the internal "obvazo_pdf" folder. Nothing opens if
                        // the file is not found.
                        val fileName = url.split("/").lastOrNull()
                        getFileFromInternalStorage(it, "obvazo_pdf", fileName.orEmpty())?.also { file ->
                            val uri = FileProvider.getUriForFile(it, "com.obvazo.passenger", file)
                            val intent = Intent(Intent.ACTION_VIEW).apply {
                                setDataAndType(uri, "application/pdf")
                                flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                            }
                            it.startActivityTryCatch(intent)
                        }
                    }
                } else {
                    // Online, the remote address is handed to an external viewer as
                    // application/pdf.
                    context?.startActivityExternalViewer(url, "application/pdf")
                }
            }
            pushQMEvent(232, "My Trips_Trip Guide_Meal PDF")
        } else if (v == binding?.btnMoreFlightWifi) {
            pushQMEvent(335, "My Trips_Trip Guide_Wifi")
            goToCMSWebView(Constants.BASE_DOMAIN + Constants.NAV.WIFI, resources.getString(R.string.W012230))
        }
    }

    // --- from LayoutTripInfoDetailFragment.5.kt ---
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // The five main sections form an accordion. Checking one sets the other five to false, and
        // each of those changes comes back into this method with false, which collapses that
        // section. Baggage is outside this group: it neither collapses the others nor is collapsed
        // by them. Setting a button to the value it already has does not call the listener again.
        when (buttonView) {
            // 국제선 이용 시 유의사항 안내
            binding.btnSlideInternational -> {
                binding.labelFlightInfoInternational.isSelected = isChecked
                binding.layoutFlightInfoInternationalSub.visibleStatus(isChecked)
                binding.layoutFlightInfoInternationalTitle.setBackgroundResource(if (isChecked) R.drawable.bottom_line else 0)
                if (isChecked) {
                    binding.btnSlideFlightService.isChecked = false
                    binding.btnSlideEntertainment.isChecked = false
                    binding.btnSlideFlightWifi.isChecked = false
                    binding.btnSlideArrivalTraffic.isChecked = false
                    binding.btnSlideArrivalWeather.isChecked = false

                    // The scroll is posted so it runs after the expanded section has been laid
                    // out. Otherwise it would scroll to the position from before the expansion.
                    binding.tripInfoDetailScrollView.post {
                        binding.tripInfoDetailScrollView.smoothScrollTo(binding.layoutFlightInfoInternationalTitle)
                    }
                }
                // The title row and label are given the expanded or collapsed accessibility state
                // that matches the toggle.
                FuncAccessibility.setAccessibilityToggle(isChecked, binding.layoutFlightInfoInternationalTitle, binding.labelFlightInfoInternational)
            }
            // 기내서비스 안내
            binding.btnSlideFlightService -> {
                binding.labelFlightService.isSelected = isChecked
                binding.layoutFlightServiceSub.visibleStatus(isChecked)
                binding.layoutFlightServiceTitle.setBackgroundResource(if (isChecked) R.drawable.bottom_line else 0)
                if (isChecked) {
                    binding.btnSlideInternational.isChecked = false
                    binding.btnSlideEntertainment.isChecked = false
                    binding.btnSlideFlightWifi.isChecked = false
                    binding.btnSlideArrivalTraffic.isChecked = false
                    binding.btnSlideArrivalWeather.isChecked = false

                    binding.tripInfoDetailScrollView.post {
                        binding.tripInfoDetailScrollView.smoothScrollTo(binding.layoutFlightServiceTitle)
                    }
                }
                FuncAccessibility.setAccessibilityToggle(isChecked, binding.layoutFlightServiceTitle, binding.labelFlightService)
            }
            // 기내 엔터테인먼트 안내
            binding.btnSlideEntertainment -> {
                binding.labelFlightEntertainment.isSelected = isChecked
                binding.layoutFlightEntertainmentSub.visibleStatus(isChecked)
                binding.layoutFlightEntertainmentTitle.setBackgroundResource(if (isChecked) R.drawable.bottom_line else 0)
                if (isChecked) {
                    binding.btnSlideInternational.isChecked = false
                    binding.btnSlideFlightService.isChecked = false
                    binding.btnSlideFlightWifi.isChecked = false
                    binding.btnSlideArrivalTraffic.isChecked = false
                    binding.btnSlideArrivalWeather.isChecked = false

                    binding.tripInfoDetailScrollView.post {
                        binding.tripInfoDetailScrollView.smoothScrollTo(binding.layoutFlightEntertainmentTitle)
                    }
                }
                FuncAccessibility.setAccessibilityToggle(isChecked, binding.layoutFlightEntertainmentTitle, binding.labelFlightEntertainment)
            }
            // 기내 Wi-Fi 안내
            binding.btnSlideFlightWifi -> {
                binding.labelFlightWifi.isSelected = isChecked
                binding.layoutFlightWifiSub.visibleStatus(isChecked)
                binding.layoutFlightWifiTitle.setBackgroundResource(if (isChecked) R.drawable.bottom_line else 0)
                if (isChecked) {
                    binding.btnSlideInternational.isChecked = false
                    binding.btnSlideFlightService.isChecked = false
                    binding.btnSlideEntertainment.isChecked = false
                    binding.btnSlideArrivalTraffic.isChecked = false
                    binding.btnSlideArrivalWeather.isChecked = false

                    binding.tripInfoDetailScrollView.post {
                        binding.tripInfoDetailScrollView.smoothScrollTo(binding.layoutFlightWifiTitle)
                    }
                }
                FuncAccessibility.setAccessibilityToggle(isChecked, binding.layoutFlightWifiTitle, binding.labelFlightWifi)
            }
            // 도착지 교통정보 안내
            binding.btnSlideArrivalTraffic -> {
                binding.labelFlightArrivalTraffic.isSelected = isChecked
                binding.layoutFlightArrivalTrafficSub.visibleStatus(isChecked)
                binding.layoutFlightArrivalTrafficTitle.setBackgroundResource(if (isChecked) R.drawable.bottom_line else 0)
                if (isChecked) {
                    binding.btnSlideInternational.isChecked = false
                    binding.btnSlideFlightService.isChecked = false
                    binding.btnSlideEntertainment.isChecked = false
                    binding.btnSlideFlightWifi.isChecked = false
                    binding.btnSlideArrivalWeather.isChecked = false

                    binding.tripInfoDetailScrollView.post {
                        binding.tripInfoDetailScrollView.smoothScrollTo(binding.layoutFlightArrivalTrafficTitle)
                    }
                }
                FuncAccessibility.setAccessibilityToggle(isChecked, binding.layoutFlightArrivalTrafficTitle, binding.labelFlightArrivalTraffic)
            }
            // 도착지 날씨 안내
            binding.btnSlideArrivalWeather -> {
                binding.labelFlightArrivalWeather.isSelected = isChecked
                binding.layoutFlightArrivalWeatherSub.visibleStatus(isChecked)
                binding.layoutFlightArrivalWeatherTitle.setBackgroundResource(if (isChecked) R.drawable.bottom_line else 0)
                if (isChecked) {
                    binding.btnSlideInternational.isChecked = false
                    binding.btnSlideFlightService.isChecked = false
                    binding.btnSlideEntertainment.isChecked = false
                    binding.btnSlideFlightWifi.isChecked = false
                    binding.btnSlideArrivalTraffic.isChecked = false

                    binding.tripInfoDetailScrollView.post {
                        binding.tripInfoDetailScrollView.smoothScrollTo(binding.layoutFlightArrivalWeatherTitle)
                    }
                }
                FuncAccessibility.setAccessibilityToggle(isChecked, binding.layoutFlightArrivalWeatherTitle, binding.labelFlightArrivalWeather)
            }
            // 수화물 안내
            binding.btnSlideBaggageService -> {
                // Baggage only shows or hides its body and underline. It has no scroll and no
                // accessibility toggle call.
                binding.layoutFlightBaggageSub.visibleStatus(isChecked)
                binding.layoutFlightBaggageTitle.setBackgroundResource(if (isChecked) R.drawable.bottom_line else 0)
            }
        }

        // This runs after every change, including the nested calls caused by collapsing other
        // sections, so each title's description matches its final state.
        setToggleAccessibility()
    }

    // --- from LayoutTripInfoDetailFragment.6.kt ---
    private fun setToggleAccessibility() {
        // Each title's description is its name plus an expanded or collapsed suffix. The weather
        // title uses the label's current text, which already includes the arrival city. Baggage is
        // not covered.
        if(binding.btnSlideInternational.isChecked) binding.layoutFlightInfoInternationalTitle.contentDescription = getString(R.string.W006292) + access_string.get_toggle_true()
        else binding.layoutFlightInfoInternationalTitle.contentDescription = getString(R.string.W006292) + access_string.get_toggle_false()

        if(binding.btnSlideFlightService.isChecked) binding.layoutFlightServiceTitle.contentDescription = getString(R.string.W003660) + access_string.get_toggle_true()
        else binding.layoutFlightServiceTitle.contentDescription = getString(R.string.W003660) + access_string.get_toggle_false()

        if(binding.btnSlideEntertainment.isChecked) binding.layoutFlightEntertainmentTitle.contentDescription = getString(R.string.W003668) + access_string.get_toggle_true()
        else binding.layoutFlightEntertainmentTitle.contentDescription = getString(R.string.W003668) + access_string.get_toggle_false()

        if(binding.btnSlideFlightWifi.isChecked) binding.layoutFlightWifiTitle.contentDescription = getString(R.string.W012230) + access_string.get_toggle_true()
        else binding.layoutFlightWifiTitle.contentDescription = getString(R.string.W012230) + access_string.get_toggle_false()

        if(binding.btnSlideArrivalTraffic.isChecked) binding.layoutFlightArrivalTrafficTitle.contentDescription = getString(R.string.W003672) + access_string.get_toggle_true()
        else binding.layoutFlightArrivalTrafficTitle.contentDescription = getString(R.string.W003672) + access_string.get_toggle_false()

        if(binding.btnSlideArrivalWeather.isChecked) binding.layoutFlightArrivalWeatherTitle.contentDescription = binding.labelFlightArrivalWeather.text.toString() + access_string.get_toggle_true()
        else binding.layoutFlightArrivalWeatherTitle.contentDescription = binding.labelFlightArrivalWeather.text.toString() + access_string.get_toggle_false()
    }

    /**
     * 상위 검색 결과 화면의 병합된 항공편 목록 (없으면 빈 목록)
     */
    fun getMergeItemsAtSearch(): List<FlightDetailsList> {
        // Returns an empty list when the parent is not the search result screen, so callers can
        // check size without a null test.
        return (parentFragment as? TripInfoSearchResultFragment)?.getMergedSearchResultList() ?: emptyList()
    }

    /**
     * Maps a cabin name to a short class code, for example "PRESTIGE" to "PR". Any other value,
     * including null, gives an empty string.
     */
    private fun getBookingClassForMeal(cabinCls: String?): String {
        return when(cabinCls) {
            "ECONOMY" -> "EY"
            "PRESTIGE" -> "PR"
            "FIRST" -> "FC"
            else -> ""
        }
    }

    /**
     * 홈업무 - 스케쥴 검색후 최종 선택된 항공편 아이템에 대한 정보 표시하기
     */
    private fun showSelectedFlightTitleAtSearch(item: FlightDetailsList) {
        // Only an all-digit flight number is parsed. A number with letters becomes 0, which fails
        // the range check below.
        val flightNo: Int? = when {
            item.flightNumber != null && TextUtils.isDigitsOnly(item.flightNumber) -> item.flightNumber?.toIntOrNull()
            else -> 0
        }

        //항공편
        binding.labelSelectedFlights1.text = when(flightNo in 1..2999) {
            // Numbers 1 to 2999 get "KE" and are padded to three digits: "85" becomes "KE085" and
            // "1234" stays "KE1234". Anything else shows the aircraft name, or "KE" followed by
            // the raw number, so "123A" gives "KE123A" when there is no aircraft name.
            true -> String.format("%s%03d", "KE", flightNo)
            else -> item.aircraftName ?: "KE${item.flightNumber}"
        }
        //출발시간, 도착시간
        val startTime = "${item.departureTime?.substring(0, 2)}:${item.departureTime?.substring(2, 4)}"
        // Times are expected as HHmm, so "0930" shows "09:30". A string shorter than four
        // characters throws, and a null time prints as "null:null".
        val endTime = "${item.arrivalTime?.substring(0, 2)}:${item.arrivalTime?.substring(2, 4)}"
        //시간정보
        binding.labelSelectedFlights2.text = "$startTime ~ $endTime"
        //다음날 도착 여부
        binding.labelSelectedFlights3.text = when(setDate(item) > 0) {
            // The difference in days between the arrival and departure dates is shown only when it
            // is positive. An arrival one day later shows the resource text with "1".
            true -> {
                String.format(resources.getString(R.string.W005454), setDate(item).toString())
            }
            else -> ""
        }

        var accessibility_text = resources.getString(R.string.A010803)
        // The description template is filled with the flight label, an empty value, the start
        // time, and the end time joined with the next-day note.
        accessibility_text = String.format(accessibility_text, binding.labelSelectedFlights1.text, "", startTime, endTime + " " + binding.labelSelectedFlights3.text)

        // The button suffix is added only when the header actually opens the flight picker.
        if(getMergeItemsAtSearch().size > 1) accessibility_text += access_string.get_button()

        binding.layoutSelectedFlightsAtSearch.contentDescription = accessibility_text
    }

    /**
     * Returns whole days from the departure date to the arrival date, both read as yyyyMMdd. A
     * missing or unparsable date gives 0, because the exception is swallowed and the initial value
     * is returned.
     */
    private fun setDate(item: FlightDetailsList): Int {
        var dif = 0L
        val dateTypeformat1 = SimpleDateFormat("yyyyMMdd", Locale.ENGLISH)
        try {
            if(!item.arrivalDate.isNullOrEmpty() && !item.departureDate.isNullOrEmpty()){
                val ddd1 = dateTypeformat1.parse(item.arrivalDate)
                val ddd2 = dateTypeformat1.parse(item.departureDate)
                // The millisecond difference is divided by one day in Long arithmetic, so it is
                // already truncated before floor is applied. A 48-hour gap gives 2.
                dif = floor(((ddd1!!.time - ddd2!!.time) / (24 * 60 * 60 * 1000)).toDouble()).toLong()
            }
        } catch (e: Exception) { }

        return dif.toInt()
    }

    private fun getFlightStatusUrl(item: FlightDetailsList): String {
        val dateParser = SimpleDateFormat("yyyyMMdd", Locale.ENGLISH)
        // The departure date must parse as yyyyMMdd. There is no try here, so a null or malformed
        // date throws.
        return Constants.BASE_DOMAIN + "/flight-status?flightNumber=${item.flightNumber}&departureDate=${convertDate(2, dateParser.parse(item.departureDate))}&isApp=T"
    }

    private fun goToCMSWebView(url: String?, title: String = "") {
        // A null URL does nothing. Otherwise a CMS web view is opened with the shared view model
        // attached and the URL in its arguments, under the tag "CMSWeb".
        url?.let { URL ->
            navigate(CMSWebViewFragment().also { it.setShared(shared) }.apply { arguments = bundleOf(Pair("URL", URL)) }, true, "CMSWeb")
        }
    }

    /**
     * 홈업무-스케쥴 세부정보 검색
     */
    @Deprecated(message = "여행가이드 검색 사라짐")
    private fun showSelectedFlightItem(item: FlightDetailsList) {
        // [항공편/출발지/도착지/출발일]정보가 없으면 세부정보 검색/표시 아예 차단.
        if (item.flightNumber.isNullOrEmpty() || item.departureAirport.isNullOrEmpty() || item.arrivalAirport.isNullOrEmpty() || item.departureDate.isNullOrEmpty() || item.flightNumber.isNullOrEmpty()) return

        // No offline flag is passed, so all six progress bars are shown for the newly selected
        // flight.
        initDetailProgress()
        // Collapsing every section first makes switching flights start from a closed, top-scrolled
        // screen.
        setToggleAllOffNScrollToTop()
        setSearchDetail(item)
        // The loading state is recomputed after the progress bars were reset, so the parent
        // progress view turns on for the new flight.
        viewModel.setSearchLoading(binding.pBarFlightInfo.visibility == View.VISIBLE,
            binding.pBarFlightService.visibility == View.VISIBLE,
            binding.pBarFlightEntertainment.visibility == View.VISIBLE,
            binding.pBarFlightWifi.visibility == View.VISIBLE,
            binding.pBarArrivalTraffic.visibility == View.VISIBLE,
            binding.pBarArrivalWeather.visibility == View.VISIBLE,
            viewModel.reservationDetailData.value != null)
        showDetailIfEnableDetail(item)
        // Carrier "KE" is fixed. The flight number and the yyyyMMdd departure date are sent as
        // integers through toIntDefaultValue.
        viewModel.getSeatCount("KE", item.flightNumber.toIntDefaultValue(), item.departureAirport ?: "", item.arrivalAirport ?: "", item.departureDate.toIntDefaultValue())
        viewModel.getFlightServiceType(item.arrivalAirport ?: "", item.departureAirport ?: "", item.flightNumber ?: "")
        // Domestic or international is derived from the numeric flight number, not from the
        // airports.
        viewModel.getDepartureAirportInfo(item.departureAirport ?: "", item.flightNumber.toIntDefaultValue().isDomestic())
        viewModel.getArrivalAirportInfo(item.arrivalAirport ?: "", resources.getString(R.string.W005151), resources.getString(R.string.W003675), resources.getString(R.string.W003673))
        viewModel.getArrivalAirportWeather(item.arrivalAirport ?: "")
    }

    // --- from LayoutTripInfoDetailFragment.7.kt ---
    // 세부정보를 표시할 수 없는 운항 상태이면 안내를 보이고 세부정보 영역을 숨긴다
    private fun showDetailIfEnableDetail(item: FlightDetailsList) {
        // This uses let, not ?.let, so a missing status is passed to contains as null. The detail
        // is disabled only when the status is in the disable list.
        val isDisableDetail = item.scheduleFlightUIInfoMsOutVo?.flightStatus.let {
            AbnormalFlightStatus.disableDetailCodeList.contains(it)
        }
        with(binding) {
            layoutAbnormalFlightDesc.visibleStatus(isDisableDetail)
            // The flight status page is wired on every call, so it always opens the URL for the
            // item shown most recently.
            btnFlightStatusWebview.setOnClickListener {
                getFlightStatusUrl(item).also { url ->
                    goToCMSWebView(url, resources.getString(R.string.W003019))
                }
            }
            val isInternational = item.flightNumber.toIntDefaultValue().isInternational()
            lyFlightInfo.visibleStatus(!isDisableDetail)
            layoutFlightInfoInternational.visibleStatus(!isDisableDetail)
            // Baggage is always hidden in search mode. Service and entertainment also require an
            // international flight number.
            layoutFlightBaggage.visibleStatus(false)
            layoutFlightService.visibleStatus(isInternational && !isDisableDetail)
            layoutFlightEntertainment.visibleStatus(isInternational && !isDisableDetail)
            layoutFlightArrivalTraffic.visibleStatus(!isDisableDetail)
            layoutFlightArrivalWeather.visibleStatus(!isDisableDetail)
        }
    }

    private fun initLayout(kind: LayoutKind) {
        // The two kinds differ only in whether the flight count row is shown. Status, other search
        // and abnormal notice start hidden in both.
        Timber.d("서비스 가이드 (상세) initLayout Kind:$kind")
        when (kind) {
            LayoutKind.Normal -> {
                with(binding) {
                    layoutStatus.visibleStatus(false)
                    layoutOtherSearch.visibleStatus(false)
                    layoutAbnormalFlightDesc.visibleStatus(false)
                    resultFlightsCount.visibleStatus(false)
                }
            }
            LayoutKind.Search -> {
                with(binding) {
                    layoutStatus.visibleStatus(false)
                    layoutOtherSearch.visibleStatus(false)
                    layoutAbnormalFlightDesc.visibleStatus(false)
                    resultFlightsCount.visibleStatus(true)
                }
            }
        }
        // The last update time appears only for offline data that comes with a timestamp.
        binding.layoutLastUpdateDate.visibleStatus(
            isOfflineMode() && !lastUpdateDate.isNullOrEmpty()
        )
        binding.labelLastUpdateDatetime.text = lastUpdateDate
    }

    private fun initDetail() {
        // Clearing the tag makes an earlier fleet URL unreachable, because onClick opens the page
        // only when the tag is set.
        binding.labelFlight2.text = ""
        binding.labelFlight2.setTag(null)
        binding.labelFlight2.visibleGone()
        setToggleAllOffNScrollToTop()
    }

    // 하단 아코디언 세부 정보 로딩 상태 처리용
    fun initDetailProgress(isOfflineMode: Boolean = false) {
        binding.pBarFlightInfo.visibleStatus(!isOfflineMode)
        binding.pBarFlightService.visibleStatus(!isOfflineMode)
        binding.pBarFlightEntertainment.visibleStatus(!isOfflineMode)
        binding.pBarFlightWifi.visibleStatus(!isOfflineMode)
        binding.pBarArrivalTraffic.visibleStatus(!isOfflineMode)
        binding.pBarArrivalWeather.visibleStatus(!isOfflineMode)
        binding.btnSlideInternational.visibleGone()
        binding.btnSlideFlightService.visibleStatus(isOfflineMode)
        binding.btnSlideEntertainment.visibleGone()
        binding.btnSlideFlightWifi.visibleGone()
        binding.btnSlideArrivalTraffic.visibleStatus(isOfflineMode)
        binding.btnSlideArrivalWeather.visibleStatus(isOfflineMode)
    }

    // --- from LayoutTripInfoDetailFragment.8.kt ---
    /**
     * 기내 서비스 화면에 비행 정보 업데이트를 위한 함수
     */
    fun updateFlightInformation(item: FlightInfoItinerary) {
        // The status row shows for delayed or cancelled flights. Its text is filled only when
        // exactly one of the two holds, so a flight that is both shows an empty label.
        binding.layoutStatus.visibleStatus(item.delayed || item.cancelled)
        binding.labelStatus.text = when {
            (item.delayed && !item.cancelled) -> resources.getString(R.string.W010603)
            (!item.delayed && item.cancelled) -> resources.getString(R.string.W006501)
            else -> ""
        }
        binding.imageNext.visibleStatus(false)
        binding.labelStatus.paintFlags = Paint.UNDERLINE_TEXT_FLAG

        val sdf = SimpleDateFormat("yyyyMMddHHmm", Locale.ENGLISH)
        val sdfDate = SimpleDateFormat("yyyyMMdd", Locale.ENGLISH)
        // A departure date that cannot be parsed leaves an empty tag, so tapping the status opens
        // an empty URL.
        binding.labelStatus.tag = try {
            "${Constants.BASE_DOMAIN}/flight-status?flightNumber=${item.flightNumber}&departureDate=${convertDate(
                2,
                sdfDate.parse(item.departureDate)
            )}&isApp=T"
        } catch (e: Exception) {
            ""
        }

        // An empty carrier number falls back to the flight number. Otherwise it is padded after
        // "KE": "85" becomes "KE085". A carrier number that is not numeric throws inside the try
        // and leaves the label empty.
        binding.labelFlight1.text = try {
            if (item.carrierNumber.isNullOrEmpty()) {
                item.flightNumber
            } else {
                String.format("%s%03d", "KE", item.carrierNumber?.toInt())
            }
        } catch (e: Exception) {
            ""
        }

        binding.labelDepartureCode.text = item.departureAirport ?: ""

        binding.labelDepartureName.text = try {
            // The airport name is looked up in the current language from the local Realm store. A
            // failure leaves the label empty.
            RealmManager.getAirportName(HD_hlang(), item.departureAirport ?: "")
        } catch (e: Exception) {
            ""
        }

        binding.labelDepartureTime.text = try {
            // Date and time are joined and parsed as yyyyMMddHHmm, so "HHmm" must follow an
            // eight-digit date. Any failure leaves the label empty.
            convertDate(18, sdf.parse(item.departureDate + item.departureTime), requireContext())
        } catch (e: Exception) {
            ""
        }

        binding.labelDepartureTerminal.text = try {
            makeTerminalText(checkDomestic(item.departureAirport, item.arrivalAirport), item.departureTerminal)
        } catch (e: Exception) {
            ""
        }

        binding.labelArrivalCode.text = item.arrivalAirport ?: ""

        val arrivalCityName = try {
            RealmManager.getAirportName(HD_hlang(), item.arrivalAirport ?: "")
        } catch (e: Exception) {
            ""
        }
        binding.labelArrivalName.text = arrivalCityName

        binding.labelArrivalTime.text = try {
            convertDate(18, sdf.parse(item.arrivalDate + item.arrivalTime), requireContext())
        } catch (e: Exception) {
            ""
        }

        // The terminal reads as domestic when checkDomestic reports the departure and arrival pair
        // as domestic.
        binding.labelArrivalTerminal.text = makeTerminalText(checkDomestic(item.departureAirport, item.arrivalAirport), item.arrivalTerminal)

        // Only the part of the city name before the first "/" goes into the weather title. For
        // "Name/Other", the title uses "Name".
        binding.labelFlightArrivalWeather.text = String.format(
                getString(R.string.W012657),
                arrivalCityName.split("/").firstOrNull() ?: ""
        )
        // A null arrival date becomes the text "null", which no weather item matches.
        weatherArrivalDayStr = "${item.arrivalDate}"
    }
    private fun addTalkBackStateChangeListener() {
        (activity as? MainActivity)?.addTalkBackStateChangeListener {
            // Whenever TalkBack turns on or off, the accessibility settings for the bottom menu
            // bar are reapplied to this screen's scroll view and container.
            activity?.setAccessibilityWithBottomMenuBar(
                it,
                binding.tripInfoDetailScrollView,
                binding.scrollContainer
            )
        }
    }

    private fun setToggleAllOffNScrollToTop() {
        // Sections that were open fire onCheckedChanged with false and collapse. Sections already
        // closed do not fire again.
        binding.btnSlideInternational.isChecked = false
        binding.btnSlideFlightService.isChecked = false
        binding.btnSlideEntertainment.isChecked = false
        binding.btnSlideFlightWifi.isChecked = false
        binding.btnSlideArrivalTraffic.isChecked = false
        binding.btnSlideArrivalWeather.isChecked = false
        // Scrolls to the flight info title, the top of the detail.
        binding.tripInfoDetailScrollView.smoothScrollTo(binding.layoutFlightInfoTitle)
    }

    private fun addServiceItems(items: FlightServiceDetail?) {
        isMealImageLoadingDone = false
        isPdfCheckDone = false

        // A non-empty list is shown only after all its meal images are preloaded. The callback is
        // ignored once the fragment is no longer valid, and the image flag then stays false.
        items?.flightServiceList.takeIf { !it.isNullOrEmpty() }?.let {
            preloadAllMealImages(it, contextNullSafety, isOfflineMode(), items?.imgUrl) {
                if (this.isValid()) {
                    resultServiceAdapter.setItems(it, items?.imgUrl)
                    isMealImageLoadingDone = true
                    checkForServiceProgressBar()
                }
            }
        } ?: run {
            // A null or empty list is handed over at once, so the adapter is cleared and the image
            // step counts as finished.
            resultServiceAdapter.setItems(items?.flightServiceList)
            isMealImageLoadingDone = true
            checkForServiceProgressBar()
        }

        // Offline, the PDF is assumed to exist whenever an address is present. Online, the remote
        // file is checked first, and the result arrives in a callback.
        val pdfAddr = items?.downloadPdfAddr?.getPdfUrlByServer()
        if (isOfflineMode()) {
            isPdfCheckDone = true
            setVisibleStatusByPdfExist(!pdfAddr.isNullOrEmpty(), pdfAddr, items?.flightServiceList)
            checkForServiceProgressBar()
        } else {
            isExistFileFromUrl(pdfAddr) { isExistPdf ->
                isPdfCheckDone = true
                setVisibleStatusByPdfExist(isExistPdf, pdfAddr, items?.flightServiceList)
                checkForServiceProgressBar()
            }
        }
    }

    private fun checkForServiceProgressBar() {
        // Both async steps must be done and the fragment still valid. lifecycleScope runs the
        // update on the main thread and drops it once the lifecycle is destroyed.
        if (this.isValid() && isMealImageLoadingDone && isPdfCheckDone) {
            lifecycleScope.launch {
                setProgressBar(Constants.FLIGHTINFO.TYPE2)
            }
        }
    }

    private fun setVisibleStatusByPdfExist(isExistPdf: Boolean, pdfAddr: String?, flightServiceList: List<FlightServiceList>?) {
        if (this.isValid()) {
            // runOnUiThread is used because the online PDF check reports from its own callback.
            activity?.runOnUiThread {
                // The "no service" label shows only when there is neither a PDF nor any service
                // item.
                binding.labelFlightServiceNo.visibleStatus(!isExistPdf && flightServiceList.isNullOrEmpty())
                binding.btnMoreInFlightMealMenu.visibleStatus(isExistPdf).also {
                    // The address goes into the tag even when the button is hidden. onClick only
                    // reads it when the button is tapped.
                    binding.btnMoreInFlightMealMenu.tag = pdfAddr
                }
            }
        }
    }

    // --- from LayoutTripInfoDetailFragment.9.kt ---
    private fun setSearchDetail(flightDetailListItem: FlightDetailsList) {
        // Date and time are joined and parsed with this format for both times. There is no try
        // here, so a missing or malformed value throws.
        val df = SimpleDateFormat("yyyyMMddHHmm", Locale.ENGLISH)

        // 지연, 결항 상태 초기화
        setAbnormalFlightStatusAtSearch(requireContext(), flightDetailListItem,
            binding.layoutStatus, binding.labelPrevStatus, binding.labelStatus, binding.imageNext)

        // 상태정보 GONE 처리 ( 출발/도착 지연 또는 결항 상태가 존재하느 경우 )
        binding.layoutStatus.visibleStatus(setVisibleStatus(flightDetailListItem))

        // 지연, 결항 링크
        binding.labelStatus.tag = getFlightStatusUrl(flightDetailListItem)
        // The status label is underlined so it reads as a link.
        binding.labelStatus.paintFlags = Paint.UNDERLINE_TEXT_FLAG

        // The previous status gets the same status URL only when setAbnormalFlightStatusAtSearch
        // made it visible.
        if (binding.labelPrevStatus.visibility == View.VISIBLE) {
            binding.labelPrevStatus.tag = getFlightStatusUrl(flightDetailListItem)
            binding.labelPrevStatus.paintFlags = Paint.UNDERLINE_TEXT_FLAG
        }

        // 항공편명
        binding.labelFlight1.text = flightDetailListItem.flightNumber.let {
            // Examples: "85" matches and is all digits, so it becomes "KE085". "KE85" and "0012A"
            // match but are kept as they are. "ABC" and the five-digit "12345" fail the pattern
            // and show the aircraft name, or "KE" followed by the raw value.
            if (it.isNullOrEmpty()) {
                flightDetailListItem.aircraftName ?: "KE${flightDetailListItem.flightNumber}"
            } else {
                // KE123(+alphabet) / KE0012(+alphabet) / 123(+alphabet) / 0012(+alphabet)
                val pattern = "^(KE)?[0-9]{1,4}([A-Z]{1,2})?$"
                if (!it.matches(pattern.toRegex())) {
                    flightDetailListItem.aircraftName ?: "KE${flightDetailListItem.flightNumber}"
                } else {
                    if (!it.contains("KE") && TextUtils.isDigitsOnly(it)) {
                        String.format("%s%03d", "KE", it.toInt())
                    } else {
                        it
                    }
                }
            }
        }

        // 출발 공항정보
        binding.labelDepartureCode.text = flightDetailListItem.departureAirport
        // The departure name is looked up in the current language from the local Realm store.
        binding.labelDepartureName.text = RealmManager.getAirportName(HD_hlang(), flightDetailListItem.departureAirport ?: "")
        binding.labelDepartureTime.text = convertDate(18, df.parse(flightDetailListItem.departureDate + flightDetailListItem.departureTime)!!, requireContext())
        binding.labelDepartureTerminal.text = makeTerminalText(checkDomestic(flightDetailListItem.departureAirport, flightDetailListItem.arrivalAirport), flightDetailListItem.departureTerminal)

        // 도착 공항정보
        binding.labelArrivalCode.text = flightDetailListItem.arrivalAirport
        binding.labelArrivalName.text = RealmManager.getAirportName(HD_hlang(), flightDetailListItem.arrivalAirport ?: "")
        binding.labelArrivalTime.text = convertDate(18, df.parse(flightDetailListItem.arrivalDate + flightDetailListItem.arrivalTime)!!, requireContext())
        binding.labelArrivalTerminal.text = makeTerminalText(checkDomestic(flightDetailListItem.departureAirport, flightDetailListItem.arrivalAirport), flightDetailListItem.arrivalTerminal)

        // 기후(날씨) 정보
        (getString(R.string.W012657).format(binding.labelArrivalName.text.split("/").firstOrNull() ?: "")).let { binding.labelFlightArrivalWeather.text = it }
        // toString turns a null arrival date into "null", which leaves the weather section in its
        // no-data state.
        weatherArrivalDayStr = flightDetailListItem.arrivalDate.toString()

        // 전체 디테일 항목 보이게 처리
        setDetailInfoVisible()
    }

    /**
     * The header is filled before setDetailInfoVisible because isInternational reads the flight
     * label that updateFlightInformation writes.
     */
    private fun setItineraryDetail(item: FlightInfoItinerary) {
        // 일정 정보 셋팅
        updateFlightInformation(item)

        // 디테일 항목 보이기
        setDetailInfoVisible()

        // Collapsing all sections fires onCheckedChanged only for those that were open.
        binding.btnSlideInternational.isChecked = false
        binding.btnSlideFlightService.isChecked = false
        binding.btnSlideEntertainment.isChecked = false
        binding.btnSlideFlightWifi.isChecked = false
        binding.btnSlideArrivalTraffic.isChecked = false
        binding.btnSlideArrivalWeather.isChecked = false

        // 오프라인 여부에 따라 API 호출하지 않는다.
        if (isOfflineMode()) {
            // These sections have no stored data, so they are removed offline instead of waiting
            // on a request that never runs.
            binding.layoutFlightInfoInternational.visibleGone()
            binding.layoutFlightBaggage.visibleGone()
            binding.layoutFlightEntertainment.visibleGone()

            // postValue delivers on the main thread later, to the plain flightServiceDataWithMeal
            // observer. A null stored detail empties the service list.
            viewModel.flightServiceDataWithMeal.postValue(offlineTripFlightInfo?.flightServiceDetail)

            // 목적지 공항 정보
            offlineTripFlightInfo?.arrivalAirportInfoAirportName?.let { viewModel.lbArrivalAirportInfoAirportName.postValue(it) }
            // 도착지 교통/환율 정보
            offlineTripFlightInfo?.arrivalTransportation?.let { viewModel.arrivalTransportation.postValue(it) }
            // 도착지 추가 기후(날씨)정보
            offlineTripFlightInfo?.arrivalWeatherItem?.let { viewModel.arrivalWeather.postValue(it) }

            // 항공기 종류
            offlineTripFlightInfo?.aircraftName?.let {
                // The stored aircraft name is shown without a tag, and no click listener was set
                // offline, so it is plain text.
                binding.labelFlight2.text = it
                binding.labelFlight2.visible()
            }
        } else {
            // 좌석 배치도 정보 가져오는 api 호출
            viewModel.getSeatCount("KE", item.carrierNumber.toIntDefaultValue(),
                item.departureAirport ?: "", item.arrivalAirport ?: "", item.departureDate.toIntDefaultValue())
            // 최상단 기내식 서비스 및 좌석피치 정보 api 호출
            viewModel.getFlightServiceType(item.arrivalAirport ?: "", item.departureAirport ?: "", item.carrierNumber ?: "")

            // 출발지 공항 추가 정보(교통,환율,기후 등) api 호출
            viewModel.getDepartureAirportInfo(item.departureAirport ?: "", checkDomestic(item.departureAirport, item.arrivalAirport))

            // wifi 정보 api 호출
            viewModel.getWifiInfo(item.arrivalAirport ?: "", item.carrierCode ?: "",
                item.departureAirport ?: "", item.departureDate ?: "", item.carrierNumber ?: "", HD_hlang(), !isInternational())

            // 목적지 공항 아웃바운드 정보 api 호출 ( offline Mode 인 경우엔 호출하지 않는다 )
            viewModel.getArrivalAirportInfo(item.arrivalAirport ?: "",
                resources.getString(R.string.W005151),
                resources.getString(R.string.W003675),
                resources.getString(R.string.W003673))

            // 목적지 공항 실시간 날씨정보 api 호출
            viewModel.getArrivalAirportWeather(item.arrivalAirport ?: "")
        }
    }

    // --- from LayoutTripInfoDetailFragment.10.kt ---
    companion object {

        /**
         * Online instance: only the itinerary goes into the arguments, so isOfflineMode is false.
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
         * Offline instance: the itinerary is taken out of the stored trip data, and the stored
         * data and last update text are assigned straight to the new instance's fields.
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
            // Turns a status code into its localized text. An unknown or null code gives an empty
            // string.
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
            // The row shows only when the schedule's status is one of the known abnormal codes.
            // The texts are filled only in that case.
            if (setVisibleStatus(item)) {
                layoutStatus.visible()
                item.mergedFlightDetailsInfo?.flightStatus1?.let {
                    if (it.isNotEmpty()) {
                        labelPrevStatus.text = setStatus(context, it)
                    }
                }
                // The previous status and the arrow between the two statuses appear only when a
                // previous status exists.
                labelPrevStatus.visibleStatus(!item.mergedFlightDetailsInfo?.flightStatus1.isNullOrEmpty())
                imageNext.visibleStatus(!item.mergedFlightDetailsInfo?.flightStatus1.isNullOrEmpty())
                // The current status prefers the merged detail's second status and falls back to
                // the schedule's own status.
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
            // True when the schedule's flight status, possibly null, is in the full list of
            // abnormal codes.
            return AbnormalFlightStatus.allCodeList.contains(item.scheduleFlightUIInfoMsOutVo?.flightStatus)
        }
    }


    private fun setProgressBar(type: Int) {
        // Each type number belongs to one section: it hides that section's progress bar and
        // reveals its toggle, so the title row becomes tappable. An unknown type changes no
        // section but still updates the loading state.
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



        // Offline, nothing is being requested, so search loading is turned off at once. Online, it
        // is recomputed from the six bars after this section's bar was hidden.
        if (isOfflineMode()) {
            viewModel.searchLoading.postValue(false)
        } else {
            fun reservationData(): Boolean {

                return viewModel.reservationDetailData.value != null

            }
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
        // This depends on the flight label already being set, because isInternational parses it.
        // Service and entertainment are shown only for international flights.
        val isVisibleInternational = isInternational()
        binding.layoutFlightService.visibleStatus(isVisibleInternational)
        binding.pBarFlightService.visibleStatus(isVisibleInternational && !isOfflineMode())  // 예매 데이터가 없는 경우임. (= 조회 필요없음.)

        binding.layoutFlightEntertainment.visibleStatus(isVisibleInternational)
        // The entertainment progress bar follows only the international check, without the offline
        // condition used for the service bar.
        binding.pBarFlightEntertainment.visibleStatus(isVisibleInternational)

    }

    private fun isInternational(): Boolean {
        // 항공편검색과 예매상세 데이터 공용 사용하기 위해, label 이용해서 검색/예매상세 체크함.
        val shortHaulProductCode = binding.labelFlight1.text.toString()
        // Every character except digits and dots is removed, then the rest is parsed, with -1 as
        // the default. "KE085" gives 85, while an empty label gives -1.
        val value = "[^\\d.]".toRegex().replace(shortHaulProductCode, "")
            .toIntDefaultValue( -1)
        return value.isInternational()


    }

    private fun isOfflineMode(): Boolean {
        // Offline mode means stored trip data was supplied through the offline newInstance.
        return offlineTripFlightInfo != null
    }

    private fun makeTerminalText(isDomestic: Boolean, value: String?): String {
        if (isDomestic) {
            // A domestic terminal coded "D", in either case, shows its own dedicated text. Every
            // other case shows the terminal prefix, a space and the value, or "-" when the value
            // is null. For example, "2" gives the prefix followed by " 2".
            if (value?.uppercase() == "D") {    // 국내선 터미널 'D' 는 W010679 문구로 표시
                return resources.getString(R.string.W010679)
            }
        }

        return "${resources.getString(R.string.W002371)} ${value ?: "-"}"
    }

    private fun getServicePeriodYYYYMM(): String {
        // Returns the year and month as the first six characters of the departure date. Search
        // mode reads the selected flight, and Normal mode reads the itinerary again from the
        // arguments. A missing date gives an empty string.
        return when (currentLayoutKind) {
            LayoutKind.Search -> {
                val searchDate = selectedDetailItemAtSearch?.departureDate ?: ""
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
