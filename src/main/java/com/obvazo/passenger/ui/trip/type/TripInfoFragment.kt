/*
 * Shows a trip's flight itineraries as a row of wrapping tabs, with a detail child fragment for
 * the selected tab or a warning panel for a cancelled flight. Input comes from one of several
 * sources: offline trip data held by a parent GuidePopupFragment, a preview list and push/SMS
 * parameters passed in the parent's arguments, or the activity-scoped SharedViewModel flight list.
 * Each request goes through callFlightInfo to TripViewModel.getFlightInfo. The result returns
 * through resultFlightItinerary to ObserverResultRFlightInfo, which fills the tab adapter and
 * picks the detail view. setLayout switches the visible panels, and the LayoutKind chosen at each
 * step decides what the user sees.
 */
package com.obvazo.passenger.ui.trip.type

import android.content.Context
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.obvazo.passenger.R
import com.obvazo.passenger.data.FlightInfoItinerary
import com.obvazo.passenger.data.FlightInfoList
import com.obvazo.passenger.data.realm.RealmManager
import com.obvazo.passenger.data.rest.trip.ReservationItineraryInfo
import com.obvazo.passenger.databinding.FragmentTripinfoBinding
import com.obvazo.passenger.listener.OnTripinfoTabClickListener
import com.obvazo.passenger.ui.base.BaseFragment
import com.obvazo.passenger.ui.main.MainActivity
import com.obvazo.passenger.ui.main.SharedViewModel
import com.obvazo.passenger.ui.trip.GuidePopupFragment
import com.obvazo.passenger.ui.trip.TripInfoTabAdapter
import com.obvazo.passenger.ui.trip.TripViewModel
import com.obvazo.passenger.ui.trip.type.search.child.LayoutTripGuideDetailFragment
import com.obvazo.passenger.util.GA4ScreenName
import com.obvazo.passenger.util.centerOnLayout
import com.obvazo.passenger.util.convertDate
import com.obvazo.passenger.util.getAirportLocationInfo
import com.obvazo.passenger.util.getCalendarDate
import com.obvazo.passenger.util.getFlightInfoItinerary
import com.obvazo.passenger.util.getValue
import com.obvazo.passenger.util.HD_hlang
import com.obvazo.passenger.util.pushQMEvent
import com.obvazo.passenger.util.visible
import com.obvazo.passenger.util.visibleGone
import com.obvazo.passenger.util.visibleStatus
import com.linecorp.apng.ApngDrawable
import timber.log.Timber
import java.util.Date

/**
 * The loading animation is decoded in onAttach, which runs before initView uses it, and it is
 * stopped in onDetach.
 */
class TripInfoFragment : BaseFragment<TripViewModel, FragmentTripinfoBinding>(TripViewModel::class.java) {
    override val layoutResourceId: Int
        get() = R.layout.fragment_tripinfo
    private lateinit var shared: SharedViewModel

    private lateinit var flightInfoTabAdapter: TripInfoTabAdapter
    private var accessWithPush = false

    /**
     * Last non-null list given to callFlightInfo, used as the reload source when the tab adapter
     * has no items.
     */
    private var reservationItineraryListForReload: List<ReservationItineraryInfo>? = null
    private var previewFlightInfoList: List<FlightInfoList>? = null
    /**
     * Itinerary last shown in detail while preview data was involved. It lets
     * addOrUpdateFlightInfoView skip rebuilding the detail when the real result matches it.
     */
    private var selectedPreviewItinerary: FlightInfoItinerary? = null
    /**
     * A single instance is kept so the same observer can be removed in onPause and added again in
     * onResume.
     */
    private val observerResultFlightInfo = ObserverResultRFlightInfo()

    /**
     * Puts the two placeholder airport name strings into the view model before binding. Takes the
     * SharedViewModel from the activity so this fragment sees the same instance as the other
     * screens of that activity.
     */
    override fun initViewModel(viewModel: TripViewModel) {
        val isoFrom = requireActivity().resources.getString(R.string.W000079)
        val isoTo = requireActivity().resources.getString(R.string.W000080)
        viewModel.searchFromAirportName.value = isoFrom
        viewModel.searchToAirportName.value = isoTo
        binding.viewModel = viewModel
        shared = ViewModelProviders.of(requireActivity()).get(SharedViewModel::class.java)
    }

    override fun initView() {
        Timber.d("[dilky]TripInfoFragment:::intitView")
        setLayout(LayoutKind.Init)

        // API LOADING ANI
        binding.ivLoadingAni.setImageDrawable(loadingApng)
        centerOnLayout(binding.tripInfoProgressBar)

        // The progress bar is made fully transparent while the shared main loading dialog flag is
        // true, and made opaque again when it turns false.
        shared.isMainLoadingDialogShowing.observe(viewLifecycleOwner, {
            binding.tripInfoProgressBar.alpha = if (it) 0f else 1f
        })

        viewModel.reservationDetailData.observe(viewLifecycleOwner) { }
        viewModel.resultFlightItinerary.observe(viewLifecycleOwner, observerResultFlightInfo)

        // In offline mode, the parent's offline data is posted here and each guide entry's
        // itinerary is turned into a tab. A null value is ignored.
        viewModel.offlineTripInfo.observe(viewLifecycleOwner, {
            it ?: return@observe
            val flightInfoItineraryList = it.tripGuideInfoList?.map { tripGuideInfo ->
                tripGuideInfo.flightInfoItinerary
            }

            addOrUpdateFlightInfoView(flightInfoItineraryList)
        })

        // 오프라인모드 하위 적용
        (parentFragment as? GuidePopupFragment)?.offlineTripData?.let { offlineTripInfo ->
            viewModel.offlineTripInfo.postValue(offlineTripInfo)

        } ?: run {
            // Preview itineraries from the parent's arguments are posted as if they were a result,
            // so tabs appear before the real request returns. The key is then removed so a
            // recreated view does not post them again.
            previewFlightInfoList = parentFragment?.arguments?.getParcelableArrayList("previewFlightItinerary")

            previewFlightInfoList?.let {
                viewModel.resultFlightItinerary.postValue(it)

                parentFragment?.arguments?.remove("previewFlightItinerary")
            }

            // DeepLink 처리
            val push = parentFragment?.arguments?.getString("push", "")
            val query = parentFragment?.arguments?.getString("QUERY", "")

            // Push parameters take priority over the SMS query. Either one builds a single
            // reservation from its RLOC, depdate, firstname and lastname values, with "+" stripped
            // from the first name, and sets accessWithPush so the emptyView observer may change
            // the layout.
            if (!push.isNullOrEmpty()) {
                //푸시 처리
                accessWithPush = true
                val firstName = getValue(push, "firstname").replace("+", "")
                val flightDate = getValue(push, "depdate")
                val pnr = getValue(push, "RLOC")
                val lastName = getValue(push, "lastname")
                val reservationItineraryInfo = listOf(
                    ReservationItineraryInfo(
                        reservationRecLoc = pnr,
                        departureDate = flightDate,
                        firstName = firstName,
                        lastName = lastName
                    )
                )
                // The argument key is passed so callFlightInfo removes it only after the request
                // has started, which stops the same link from being handled twice.
                callFlightInfo(reservationItineraryInfo, "push")
                pushQMEvent(335, "My Trips_Trip Guide_PNS Link_App Push")
            } else if (!query.isNullOrEmpty()) {
                //SMS 처리
                accessWithPush = true
                val firstName = getValue(query, "firstname").replace("+", "")
                val flightDate = getValue(query, "depdate")
                val pnr = getValue(query, "RLOC")
                val lastName = getValue(query, "lastname")
                val reservationItineraryInfo = listOf(
                    ReservationItineraryInfo(
                        reservationRecLoc = pnr,
                        departureDate = flightDate,
                        firstName = firstName,
                        lastName = lastName
                    )
                )
                callFlightInfo(reservationItineraryInfo, "QUERY")
                pushQMEvent(335, "My Trips_Trip Guide_PNS Link_SMS")
            } else {
                // Without a deep link, requests follow the shared flight list; a null list means
                // no reservations and shows the empty layout.
                accessWithPush = false

                shared.flightInfoList.observe(viewLifecycleOwner) {
                    Timber.d("[dilky][나의여행] 서비스 가이드 > 우선순위별 여정 목록으로 항공편 조회 observe")
                    if (it != null) {
                        pushQMEvent(279, "Trip Guide_Y")
                        // Keeps only non-null entries that have a non-empty record locator and,
                        // when a preview list exists, whose locator also appears in it. For
                        // example, with preview locators [A] and shared entries [A, B, ""], only A
                        // is requested.
                        Timber.d("[dilky][나의여행] 서비스 가이드 > 예약된 여정의 상세 정보 조회 요청 >>>")
                        // 예약번호가 있고, 미리보기 목록이 있으면 그 목록에 포함된 여정만 조회
                        val filteredIt = it.filter { reservationItineraryInfo ->
                            reservationItineraryInfo?.reservationRecLoc?.takeIf { reservationRecLoc ->
                                reservationRecLoc.isNotEmpty()
                            }?.let { reservationRecLoc ->
                                previewFlightInfoList?.let { previewFlightInfoList ->
                                    previewFlightInfoList.any { flightInfoItinerary ->
                                        flightInfoItinerary.reservationRecLoc == reservationRecLoc
                                    }
                                } ?: true
                            } ?: false
                        }

                        // With a preview list present, an empty filter result makes no request, so
                        // the preview tabs stay as they are. Without a preview list, an empty list
                        // is still sent.
                        if (filteredIt.isEmpty() && previewFlightInfoList != null) return@observe

                        callFlightInfo(filteredIt)
                    } else {
                        setLayout(LayoutKind.Empty)
                        pushQMEvent(279, "Trip Guide_N")
                    }
                }
            }
        }

        // tab recycler view
        flightInfoTabAdapter = TripInfoTabAdapter(object : OnTripinfoTabClickListener {
            override fun onClick(item: FlightInfoItinerary, position: Int) {
                // A tap on the tab that is already checked does nothing, so the detail fragment is
                // not replaced needlessly.
                if (flightInfoTabAdapter.checkTabPosition == null || flightInfoTabAdapter.checkTabPosition != position) {
                    // tab adapter check position update
                    flightInfoTabAdapter.onCheckTab(position)

                    // add detail fragment
                    addChildFragmentLayoutDetail(item, position)
                }
            }
        })

        binding.recyclerViewTab.adapter = flightInfoTabAdapter
        // Tabs are laid out left to right and wrap onto new rows when the width runs out.
        val flexboxLayoutManager = FlexboxLayoutManager(requireContext()).apply {
            flexWrap = FlexWrap.WRAP
            flexDirection = FlexDirection.ROW
        }
        binding.recyclerViewTab.layoutManager = flexboxLayoutManager

        // A null value shows the temporary empty layout, which includes the reload button. True or
        // false only switches between Empty and HasItinerary when the screen was opened from a
        // push or SMS link.
        viewModel.emptyView.observe(viewLifecycleOwner, {
            when (it) {
                null -> setLayout(LayoutKind.EmptyTemporary)
                else -> if (accessWithPush) setLayout(if (it) LayoutKind.Empty else LayoutKind.HasItinerary)
            }
        })

        // With no argument, callFlightInfo rebuilds the request from the current tabs, or from the
        // last stored list.
        binding.btnReload.setOnClickListener {
            callFlightInfo()
        }
    }

    override fun onResume() {
        super.onResume()
        // Observing again with the same owner and observer is ignored by LiveData while still
        // registered. After onPause removed it, the new registration receives the current value
        // again, so onChanged re-runs on each resume.
        viewModel.resultFlightItinerary.observe(viewLifecycleOwner, observerResultFlightInfo)
        val screenName = if (isOfflineMode()) GA4ScreenName.OFFLINE_MODE_TRIP_GUIDE else GA4ScreenName.TRIP_GUIDE
        googleAnalyticsScreenView(screenName, shared)
    }

    override fun onPause() {
        super.onPause()
        // The result observer is attached again in onResume.
        viewModel.resultFlightItinerary.removeObserver(observerResultFlightInfo)
    }

    /**
     * Receives flight info results. A non-empty list becomes tabs. An empty list shows the empty
     * layout only when reservation detail data already has a value; otherwise the current layout
     * is left alone.
     */
    inner class ObserverResultRFlightInfo : Observer<List<FlightInfoList>> {
        override fun onChanged(t: List<FlightInfoList>) {
            Timber.d("[dilky][나의여행] 서비스 가이드 > 예약된 여정의 상세 정보 조회 응답 <<<")
            if (t.isNotEmpty()) {
                val flightInfoItineraryList = getFlightInfoItinerary(t)

                var isSameItineraryOrder = false
                // The adapter's items are updated in place only when tabs already exist and the
                // new result matches the preview list entry by entry. This keeps the checked tab;
                // otherwise the items are added and selection restarts at the first tab.
                run {
                    if (flightInfoTabAdapter.itemCount > 0) {
                        previewFlightInfoList?.let { previewFlightInfoList ->
                            if (isEqualItineraryInfo(previewFlightInfoList, t)) {
                                isSameItineraryOrder = true
                                return@run
                            }
                        }
                    }
                }

                addOrUpdateFlightInfoView(flightInfoItineraryList, isSameItineraryOrder)
            } else {
                viewModel.reservationDetailData.value?.let {
                    setLayout(LayoutKind.Empty)
                    visibleGone(binding.tripInfoProgressBar)
                }
            }
        }
    }

    /**
     * Compares in order on cancelled, delayed and both airports, and stops matching once any pair
     * differs. Returns false when current is longer than item, e.g. sizes 2 and 1. Returns true
     * when current is empty, and extra entries in item are not checked.
     */
    private fun isEqualItineraryInfo(
        current: List<FlightInfoList>,
        item: List<FlightInfoList>
    ): Boolean {
        var isSameItinerary = true
        var index = 0

        for (it in current) {
            if (isSameItinerary && item.size > index) {
                if (it.cancelled != item[index].cancelled
                    || it.delayed != item[index].delayed
                    || it.departureAirport != item[index].departureAirport
                    || it.arrivalAirport != item[index].arrivalAirport
                ) {
                    isSameItinerary = false
                }
            } else {
                isSameItinerary = false
            }

            index++
        }

        return isSameItinerary
    }

    /**
     * Lighter match for a single itinerary. It ignores the delayed flag and is used to tell
     * whether the selected preview still describes the same flight.
     */
    private fun isEqualItineraryInfo(
        current: FlightInfoItinerary,
        item: FlightInfoItinerary
    ): Boolean {
        return current.cancelled == item.cancelled
                && current.departureAirport == item.departureAirport
                && current.arrivalAirport == item.arrivalAirport
    }

    /**
     * Fills or refreshes the tabs, checks one tab and shows its detail. It always ends in the
     * HasItinerary layout, even when the list is null or empty.
     */
    private fun addOrUpdateFlightInfoView(
        list: List<FlightInfoItinerary>?,
        isSameItineraryOrder: Boolean = false
    ) {
        if (isSameItineraryOrder) {
            flightInfoTabAdapter.updateItems(list)
        } else {
            flightInfoTabAdapter.addItems(list)
        }

        // When the order is unchanged the checked tab is kept, falling back to 0 if none was
        // checked; otherwise the first tab is selected.
        val position = if (isSameItineraryOrder) flightInfoTabAdapter.checkTabPosition ?: 0 else 0

        // Add detail view
        if (!list.isNullOrEmpty()) {
            // tab 버튼 클릭 처리
            flightInfoTabAdapter.onCheckTab(position)

            // Preview entries never open a detail fragment here. A real entry matching the
            // selected preview also skips it, leaving the detail already shown in place.
            val isSameSelectedItinerary = selectedPreviewItinerary?.let { isEqualItineraryInfo(it, list[position]) }

            if (!list[position].isPreViewData && isSameSelectedItinerary != true) {
                // Add detail fragment
                addChildFragmentLayoutDetail(list[position], position)
            }
        } else {
            visibleGone(binding.tripInfoProgressBar)
        }

        setLayout(LayoutKind.HasItinerary)
    }

    private fun addChildFragmentLayoutDetail(itinerary: FlightInfoItinerary, position: Int = 0) {
        // For a cancelled flight the abnormal panel replaces the detail container. The work is
        // posted to the itinerary layout so it runs after the pending layout pass.
        if (itinerary.cancelled) {
            binding.layoutFlightItinerary.post {
                setLayout(LayoutKind.Abnormal)
                visibleGone(binding.tripInfoProgressBar)

                // 비정상엔터리 노출
                val flightNumber = if (!itinerary.carrierNumber.isNullOrEmpty()) {
                    // A carrier number is zero-padded to three digits behind the prefix, e.g. "12"
                    // becomes "KE012"; otherwise the stored flight number is used.
                    String.format("%s%03d", "KE", itinerary.carrierNumber?.toInt())
                } else {
                    itinerary.flightNumber
                }

                // Looks up the arrival airport's name in the current app language and falls back
                // to the raw airport code when the lookup is empty.
                val airportName = RealmManager.getAirportName(HD_hlang(), itinerary.arrivalAirport ?: "", true)

                val cityNameRet = airportName.ifEmpty {
                    itinerary.arrivalAirport
                }

                val WARNING_TEXT = String.format(resources.getString(R.string.W014255), cityNameRet, flightNumber)
                binding.warningText.text = WARNING_TEXT

                // warning link button
                visibleStatus(binding.linkButton.root, !isOfflineMode())
                // The flight status link is hidden and not wired in offline mode. When tapped, it
                // pre-fills the shared origin, destination and departure date that could be
                // resolved, and opens the flight-status screen.
                if (!isOfflineMode()) {
                    binding.linkButton.labelTitle.text = resources.getString(R.string.W014153)
                    binding.linkButton.labelIcon.setImageResource(R.drawable.icon_search)
                    binding.linkButton.lyTitle.setOnClickListener {
                        // shared.setFromAirport / shared.setToAirport / shared.setFromCalendar 설정
                        itinerary.departureAirport?.let { getAirportLocationInfo(it) }?.let { location ->
                            shared.setFromAirport(5, location)
                        }
                        itinerary.arrivalAirport?.let { getAirportLocationInfo(it) }?.let { location ->
                            shared.setToAirport(5, location)
                        }

                        val calendarDate = itinerary.departureDate.getCalendarDate()
                        calendarDate?.let { shared.setFromCalendar(5, it) }

                        val mainActivity = (activity as? MainActivity)
                        mainActivity?.gotoLinkByCommand("flight-status")
                    }
                }
            }
        } else {
            // Once a preview itinerary has been selected, every later non-cancelled selection is
            // tracked as well, until initPreViewData clears it.
            if (itinerary.isPreViewData || selectedPreviewItinerary != null) {
                selectedPreviewItinerary = itinerary
            }

            // In offline mode the guide entry at the same tab position is shown, together with the
            // formatted last update time. It falls back to the plain itinerary when the position
            // is out of range or the entry is null.
            val newInstance =
                viewModel.offlineTripInfo.value?.let {
                    if ((it.tripGuideInfoList?.size ?: 0) > position) {
                        val offlineItinerary = it.tripGuideInfoList?.get(position)
                        val targetDate = it.lastUpdateDate?.let { timeMillis -> convertDate(18, Date(timeMillis), activity) }
                            ?: ""
                        offlineItinerary?.let {
                            LayoutTripGuideDetailFragment.newInstance(offlineItinerary, targetDate)
                        } ?: run {
                            LayoutTripGuideDetailFragment.newInstance(itinerary)
                        }
                    } else {
                        LayoutTripGuideDetailFragment.newInstance(itinerary)
                    }
                } ?: LayoutTripGuideDetailFragment.newInstance(itinerary)

            // Replacing with a fixed tag keeps at most one detail fragment in the container.
            // Allowing state loss lets the commit run after state has been saved, at the cost of
            // the change being lost if state is restored.
            childFragmentManager
                .beginTransaction()
                .replace(R.id.detail_fragment_container, newInstance, "detail")
                .commitAllowingStateLoss()

            // Offline data is already present, so the layout switches at once. Online, the switch
            // is posted to run after the current layout pass, matching the cancelled path.
            if (isOfflineMode()) {
                setLayout(LayoutKind.HasItinerary)
            } else {
                binding.layoutFlightItinerary.post {
                    setLayout(LayoutKind.HasItinerary)
                }
            }
        }

    }

    /**
     * Drops preview state, so later results are no longer matched against preview tabs.
     */
    fun initPreViewData() {
        previewFlightInfoList = null
        selectedPreviewItinerary = null
    }

    /**
     * Shows the progress bar and starts a flight info request. An explicit list is remembered for
     * later reloads.
     */
    fun callFlightInfo(list: List<ReservationItineraryInfo>? = null, removeArgumentKey: String? = null) {
        visible(binding.tripInfoProgressBar)

        list?.let {
            reservationItineraryListForReload = list
        }

        try {
            viewModel.getFlightInfo(
                list ?: run {
                    // Without a list, the request is rebuilt from the current tabs' locator, date
                    // and names. If there are no tabs, the last remembered list is used, or an
                    // empty list if none.
                    val itineraryList = if (this::flightInfoTabAdapter.isInitialized) flightInfoTabAdapter.items else listOf()
                    if (itineraryList.isNotEmpty()) {
                        itineraryList.map { reservationItineraryInfo ->
                            ReservationItineraryInfo(
                                reservationRecLoc = reservationItineraryInfo.reservationRecLoc,
                                departureDate = reservationItineraryInfo.departureDate,
                                firstName = reservationItineraryInfo.firstName,
                                lastName = reservationItineraryInfo.lastName
                            )
                        }
                    } else {
                        // 리로딩을 위한 항공편 조회 목록
                        reservationItineraryListForReload ?: listOf()
                    }
                }
            )

            // The argument is removed only when getFlightInfo does not throw.
            removeArgumentKey?.let { key ->
                parentFragment?.arguments?.remove(key)
            }
        } catch (e: Exception) {
            // Any exception from starting the request only hides the progress bar; no layout
            // change is made.
            visibleGone(binding.tripInfoProgressBar)
        }
    }

    enum class LayoutKind {
        Init, Empty, EmptyTemporary, Abnormal, HasItinerary
    }

    /**
     * Sets visibility for each panel per kind. The reload button is only set by Empty and
     * EmptyTemporary, so in the other kinds it keeps whatever state it was last given.
     */
    private fun setLayout(kind: LayoutKind) {
        Timber.d("[dilky]서비스 가이드 setLayout Kind:" + kind)
        when (kind) {
            LayoutKind.Init -> {
                visibleStatus(binding.layoutFlightItinerary, false)
                visibleStatus(binding.separator, false)
                visibleStatus(binding.layoutEmptyView, false)
                visibleStatus(binding.detailFragmentContainer, false)
                visibleStatus(binding.layoutAbnormalView, false)
            }
            LayoutKind.Empty -> {
                visibleStatus(binding.layoutFlightItinerary, false)
                visibleStatus(binding.separator, false)
                visibleStatus(binding.layoutEmptyView, true)
                visibleStatus(binding.btnReload, false)
                visibleStatus(binding.detailFragmentContainer, false)
                visibleStatus(binding.layoutAbnormalView, false)
            }
            LayoutKind.EmptyTemporary -> {
                visibleStatus(binding.layoutFlightItinerary, false)
                visibleStatus(binding.separator, false)
                visibleStatus(binding.layoutEmptyView, true)
                visibleStatus(binding.btnReload, true)
                visibleStatus(binding.detailFragmentContainer, false)
                visibleStatus(binding.layoutAbnormalView, false)
            }
            LayoutKind.Abnormal -> {
                visibleStatus(binding.layoutFlightItinerary, true)
                visibleStatus(binding.separator, true)
                visibleStatus(binding.layoutEmptyView, false)
                visibleStatus(binding.detailFragmentContainer, false)
                visibleStatus(binding.layoutAbnormalView, true)
            }
            LayoutKind.HasItinerary -> {
                visibleStatus(binding.layoutFlightItinerary, true)
                visibleStatus(binding.separator, true)
                visibleStatus(binding.layoutEmptyView, false)
                visibleStatus(binding.detailFragmentContainer, true)
                visibleStatus(binding.layoutAbnormalView, false)
            }
        }
    }

    /**
     * Offline mode means the parent is a GuidePopupFragment holding non-null offline trip data;
     * any other parent returns false.
     */
    private fun isOfflineMode(): Boolean {
        return (parentFragment as? GuidePopupFragment)?.let {
            (parentFragment as? GuidePopupFragment)?.offlineTripData != null
        } ?: false
    }

    // loading_ani 가져오기
    private lateinit var loadingApng: ApngDrawable
    override fun onAttach(context: Context) {
        super.onAttach(context)

        loadingApng = ApngDrawable.decode(context.resources, R.raw.app_loading_ani)
        loadingApng.start()
    }

    override fun onDetach() {
        loadingApng.stop()
        super.onDetach()
    }
}
