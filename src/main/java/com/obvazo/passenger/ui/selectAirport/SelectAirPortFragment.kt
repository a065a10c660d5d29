/*
 * Lets the user pick the from or to airport for one of several flows, chosen by a numeric booking
 * type and a "D"/"A" direction passed in the arguments. initView reads the current endpoints from
 * the activity-scoped SharedViewModel and asks the view model to load the location list. When that
 * list arrives, it subscribes a debounced text-change stream that filters, ranks and groups
 * matches into the search adapter. Picking a search result or a recent itinerary writes back
 * through setFromAirport/setToAirport and navigates back, and onDestroy clears the collected
 * subscriptions.
 */
package com.obvazo.passenger.ui.selectAirport

import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.view.animation.AnimationUtils
import android.view.inputmethod.EditorInfo
import androidx.core.os.bundleOf
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.jakewharton.rxbinding3.widget.textChanges
import com.obvazo.passenger.R
import com.obvazo.passenger.data.realm.RBookingItinerary
import com.obvazo.passenger.data.realm.RealmManager
import com.obvazo.passenger.data.rest.selectAirport.FilteredBy
import com.obvazo.passenger.data.rest.selectAirport.LocationInfoList
import com.obvazo.passenger.data.rest.selectAirport.RelatedSearchInfo
import com.obvazo.passenger.databinding.FragmentSelectAirportBinding
import com.obvazo.passenger.listener.OnSearchClickListener
import com.obvazo.passenger.listener.OnTypeClickListener
import com.obvazo.passenger.ui.base.BaseFragment
import com.obvazo.passenger.ui.main.MainActivity
import com.obvazo.passenger.ui.main.SharedViewModel
import com.obvazo.passenger.ui.selectCity.SelectCityFragment
import com.obvazo.passenger.util.FuncAccessibility
import com.obvazo.passenger.util.GA4ScreenName
import com.obvazo.passenger.util.LoadingDialog
import com.obvazo.passenger.util.createCommonAlertDialog
import com.obvazo.passenger.util.hideKeyboard
import com.obvazo.passenger.util.setAppLocaleKeyboard
import com.obvazo.passenger.util.setStatusBar
import com.obvazo.passenger.util.showKeyboard
import com.obvazo.passenger.util.visible
import com.obvazo.passenger.util.visibleGone
import com.obvazo.passenger.util.visibleStatus
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.comparisons.compareBy
import kotlin.comparisons.nullsLast
import kotlin.comparisons.thenBy
import unnamed.ConvertKoToEn

/**
 * The fragment is also its own click listener, and onClick dispatches by view identity for the
 * close, clear and select-city buttons.
 */
class SelectAirPortFragment :
    BaseFragment<SelectAirPortFragmentViewModel, FragmentSelectAirportBinding>(
        SelectAirPortFragmentViewModel::class.java
    ), View.OnClickListener {

    /**
     * Holds the stored recent itineraries. It is created in initView, and its own click listener
     * refers back to it to remove a row after a delete.
     */
    private lateinit var airportRecentAdapter: AirportRecentAdapter

    override val layoutResourceId: Int
        get() = R.layout.fragment_select_airport

    /**
     * Assigned in initView before the first load. closeFullScreenLoading reads it without an
     * initialization check, so callers such as onDestroyView and the list observer expect initView
     * to have run.
     */
    private lateinit var fullScreenLoading: LoadingDialog
    /**
     * Rebuilt from the filtered results on every debounced text change; its item count is also
     * what the editor action checks for the no-result message.
     */
    lateinit var airportSearchAdapter: AirportSearchAdapter
    /**
     * Comes from the activity's ViewModelProvider, so every fragment of the same activity gets the
     * same instance, and airport choices written here are visible outside this fragment.
     */
    lateinit var shared: SharedViewModel

    // 1: mileage, 2: lowest, 3: reservation, 4: search, 5: status dep/arr, 6: status schedule, other: normal
    var BOOKING_TYPE = 0

    /**
     * Set from the required "bookingDirection" argument. "D" writes the from airport and "A"
     * writes the to airport. Any other value leaves the title unchanged and makes search-result
     * clicks do nothing.
     */
    var Direction = ""

    /**
     * Along with TripType, passed unchanged to checkAirport and to SelectCityFragment; neither is
     * read anywhere else here.
     */
    private var FlowType = ""
    private var TripType = ""
    /**
     * Snapshots of the current endpoint codes taken once in initView. Later selections do not
     * update them, so the select-city screen receives the values from when this screen opened.
     */
    private var fromAirportCode = ""
    private var toAirportCode = ""

    /**
     * Binds the view model to the layout and fetches the shared view model. initView reads shared
     * immediately, so this must run before initView.
     */
    override fun initViewModel(viewModel: SelectAirPortFragmentViewModel) {
        binding.viewModel = viewModel
        shared = ViewModelProviders.of(requireActivity())[SharedViewModel::class.java]
    }

    /**
     * Clearing the disposables stops the text-change subscription. The bottom menu bar is shown
     * again for every booking type except 3, and a host that is not MainActivity is skipped by the
     * safe cast.
     */
    override fun onDestroy() {
        super.onDestroy()
        compositeDisposable.clear()
        (requireActivity() as? MainActivity)?.binding?.bottomMenuBar
            ?.visibleStatus(BOOKING_TYPE != 3)
    }

    /**
     * Closes any loading dialog and drops keyboard and focus from the search field before the base
     * class tears the view down.
     */
    override fun onDestroyView() {
        closeFullScreenLoading()
        activity?.hideKeyboard()
        binding.ipSearch.clearFocus()
        super.onDestroyView()
    }

    override fun initView() {
        requireActivity().setStatusBar(binding.statusbar)
        binding.layoutRoot.startAnimation(
            AnimationUtils.loadAnimation(
                requireContext(),
                R.anim.slide_in_bottom50
            )
        )
        // Returning true consumes every touch on the root, so taps on empty parts of this overlay
        // do not reach views beneath it.
        binding.layoutRoot.setOnTouchListener { _, _ -> true }

        // Bundle.getInt already yields 0 for a missing key, and the elvis covers null arguments.
        // Types outside 0 to 6 fall back to the normal-booking fields in every lookup below.
        BOOKING_TYPE = arguments?.getInt("bookingType") ?: 0
        // These three arguments are required: the non-null assertions throw if the arguments
        // bundle or the key is absent.
        Direction = arguments?.getString("bookingDirection")!!
        FlowType = arguments?.getString("bookingFlow")!!
        TripType = arguments?.getString("bookingTrip")!!

        // Type 3 reads the reservation airport. An unset airport
        // gives "".
        fromAirportCode = when (BOOKING_TYPE) {
            0 -> shared.bookingNormalFromAirport.value?.airportCode ?: ""
            1 -> shared.bookingBonusFromAirport.value?.airportCode ?: ""
            2 -> shared.bookingLowestFromAirport.value?.airportCode ?: ""
            3 -> shared.reservationFromAirport.value?.airportCode ?: ""

            4 -> shared.searchFromAirport.value?.airportCode ?: ""

            5 -> shared.statusDepArrFromAirport.value?.airportCode ?: ""
            6 -> shared.statusScheduleFromAirport.value?.airportCode ?: ""

            else -> {
                // Any booking type outside 0 to 6 reads the normal-booking from airport.
                shared.bookingNormalFromAirport.value?.airportCode ?: ""
            }
        }

        // Same type-to-field mapping as the from code. An unset to airport gives "".
        toAirportCode = when (BOOKING_TYPE) {
            0 -> shared.bookingNormalToAirport.value?.airportCode ?: ""
            1 -> shared.bookingBonusToAirport.value?.airportCode ?: ""
            2 -> shared.bookingLowestToAirport.value?.airportCode ?: ""
            3 -> shared.reservationToAirport.value?.airportCode ?: ""

            4 -> shared.searchToAirport.value?.airportCode ?: ""
            5 -> shared.statusDepArrToAirport.value?.airportCode ?: ""
            6 -> shared.statusScheduleToAirport.value?.airportCode ?: ""

            else -> {
                shared.bookingNormalToAirport.value?.airportCode ?: ""
            }
        }

        // Must be created before callAirportList, whose showFullScreenLoading only shows the
        // dialog once this property is initialized.
        fullScreenLoading = LoadingDialog()
        // Starts the load behind a full-screen loading dialog; the result comes back through the
        // getLocationList observer registered below.
        callAirportList()

        // Any direction other than "D" or "A" keeps the title from the layout.
        if (Direction == "D") {
            binding.labelTitle.text = resources.getString(R.string.W000079)
        } else if (Direction == "A") {
            binding.labelTitle.text = resources.getString(R.string.W000080)
        }

        airportSearchAdapter = AirportSearchAdapter(BOOKING_TYPE,
            listener = object : OnSearchClickListener {
                override fun onSearchClick(item: LocationInfoList) {

                    // In "D" mode the picked item is compared with the current to airport of the
                    // same booking type, so both ends cannot share a code.
                    if (Direction == "D") {

                        val comparison = when (BOOKING_TYPE) {
                            0 -> {
                                shared.bookingNormalToAirport.value
                            }

                            1 -> {
                                shared.bookingBonusToAirport.value
                            }

                            2 -> {
                                shared.bookingLowestToAirport.value
                            }

                            3 -> {
                                shared.reservationToAirport.value
                            }

                            4 -> {
                                shared.searchToAirport.value
                            }

                            5 -> {
                                shared.statusDepArrToAirport.value
                            }

                            6 -> {
                                shared.statusScheduleToAirport.value
                            }

                            else -> shared.bookingNormalToAirport.value
                        }

                        // Only types 0, 1, 5 and 6 reject a from airport equal to the current to
                        // airport. On rejection the query and view-model state are cleared, the
                        // error layout is shown and accessibility focus moves to it, and the
                        // screen stays open.
                        if (BOOKING_TYPE == 0 || BOOKING_TYPE == 1
                            || BOOKING_TYPE == 5 || BOOKING_TYPE == 6
                        ) {
                            if (comparison?.airportCode == item.airportCode) {
                                binding.ipSearch.text = null
                                viewModel.clear()
                                binding.labelError.text =
                                    resources.getString(R.string.W000448)
                                binding.layoutError.visible()
                                FuncAccessibility.setAccessibilityFocus(binding.layoutError)
                            } else {
                                shared.setFromAirport(BOOKING_TYPE, item)
                                binding.layoutError.visibleGone()
                                navigateBack()
                            }
                        } else {
                            // Types 2, 3, 4 and any other type skip the equality check and instead
                            // reset the to airport to a LocationInfoList built from three empty
                            // strings before storing the new from airport. Changing the from
                            // airport in these flows therefore always clears the to airport.
                            val emptyDestination = LocationInfoList(
                                "",
                                "",
                                ""
                            )
                            shared.setToAirport(BOOKING_TYPE, emptyDestination)
                            shared.setFromAirport(BOOKING_TYPE, item)

                            binding.layoutError.visibleGone()
                            navigateBack()
                        }

                    } else if (Direction == "A") {

                        // In "A" mode the comparison is against the current from airport of the
                        // same booking type.
                        val comparison = when (BOOKING_TYPE) {
                            0 -> {
                                shared.bookingNormalFromAirport.value
                            }

                            1 -> {
                                shared.bookingBonusFromAirport.value
                            }

                            2 -> {
                                shared.bookingLowestFromAirport.value
                            }

                            3 -> {
                                shared.reservationFromAirport.value
                            }

                            4 -> {
                                shared.searchFromAirport.value
                            }

                            5 -> {
                                shared.statusDepArrFromAirport.value
                            }

                            6 -> {
                                shared.statusScheduleFromAirport.value
                            }

                            else -> shared.bookingNormalFromAirport.value
                        }

                        // For every booking type, a to airport with the same code as the from
                        // airport is rejected with the W000447 error, the same text the live check
                        // in the search stream shows.
                        if (comparison?.airportCode == item.airportCode) {
                            binding.ipSearch.text = null
                            viewModel.clear()
                            binding.labelError.text =
                                resources.getString(R.string.W000447)
                            binding.layoutError.visible()
                            FuncAccessibility.setAccessibilityFocus(binding.layoutError)
                        } else {
                            shared.setToAirport(BOOKING_TYPE, item)
                            binding.layoutError.visibleGone()
                            navigateBack()
                        }
                    }
                }
            })

        binding.recvSearch.adapter = airportSearchAdapter
        binding.recvSearch.layoutManager = LinearLayoutManager(requireContext())
        // Each emission first closes the loading dialog and requests the keyboard. A null list
        // shows an alert whose callback leaves the screen. A non-null list subscribes the search
        // stream.
        viewModel.getLocationList().observe(viewLifecycleOwner) { data ->
            closeFullScreenLoading()
            focusAndShowKeyboard()
            if (data == null) {
                requireContext().createCommonAlertDialog(resources.getString(R.string.W006311), {
                    navigateBack()
                    binding.ipSearch.hideKeyboard()
                }).show()
            } else {
                // Greedy match from the first "(" to the last ")" that follows a word character;
                // find returns the first such span. For example "abc (def) x" gives "(def)".
                val regex = Regex("\\((.*)\\w+\\)")

                // RxBinding's textChanges emits the current text on subscribe, so a first pass
                // runs at once; with an empty field that pass hides the results list. The 100 ms
                // debounce collapses bursts of typing into one pass. Debounce emits on a
                // computation thread, which is why the results are observed on the main thread
                // before views are touched.
                binding.ipSearch.textChanges()
                    .debounce(100, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                            // The text is re-read from the view rather than taken from the emitted
                            // value, and it is trimmed, so a query of only spaces counts as empty.
                            val searchText = binding.ipSearch.text.toString().trim()

                            val filteredResult = mutableListOf<LocationInfoList>()
                            toggleButton(searchText)

                            val queryString = searchText.lowercase()
                            val korToEn = ConvertKoToEn.korToEng(queryString)

                            // Name matching uses the query with spaces and dots removed. For
                            // example "new yo." becomes "newyo", which is a prefix of a name part
                            // stripped to "newyork".
                            val query = queryString.replace("[ .]".toRegex(), "")
                            val convertedQuery = korToEn.replace("[ .]".toRegex(), "")

                            // With empty text, filteredResult stays empty, so the adapter is
                            // cleared and the list is hidden further down.
                            if (searchText.isNotEmpty()) {
                                data.forEach { location ->
                                    val code = location.airportCode.lowercase()
                                    // Each comma part of the name is stripped of non-breaking
                                    // spaces, spaces and dots and lowercased. For example "Abc
                                    // Def, Ghi" gives ["abcdef", "ghi"]. The first part is matched
                                    // as the name below, and the last part is matched as the
                                    // country.
                                    val nameKorFx =
                                        location.airportName.split(",")
                                            .map { it.replace("[\u00A0 .]".toRegex(), "").lowercase() }
                                    val nameEnFx = location.airportEngName?.split(",")
                                        ?.map { it.replace("[\u00A0 .]".toRegex(), "").lowercase() }
                                        ?: emptyList()

                                    // split on a string always returns at least one element, so
                                    // first() cannot throw here. A null English name gives an
                                    // empty list, so its name and country tests are simply false.
                                    val nameKor = nameKorFx.first().split("/")
                                    val nameEn = nameEnFx.firstOrNull()?.split("/") ?: emptyList()
                                    val cityCode = location.cityCode?.lowercase()
                                    // Locations not flagged "Y" on both fields are never shown.
                                    // Each location that passes is tested against the branches in
                                    // order, gets at most one filteredBy and is added at most
                                    // once.
                                    if (location.linemanageRegYn == "Y" && location.linemanageUSeYn == "Y") {

                                        // Codes are matched against queryString and korToEn, which
                                        // keep spaces and dots. Names use the stripped query and
                                        // convertedQuery.
                                        if (code.startsWith(queryString) || code.startsWith(korToEn)) {
                                            // The code branch wins over every other branch. For
                                            // example, a query of "ab" matches code "abc" as a
                                            // code match even when a name also starts with "ab".
                                            location.filteredBy = FilteredBy.AIRPORT_OR_CITY_CODE
                                            filteredResult.add(location)
                                        }// city code 가져와서
                                        else if (!cityCode.isNullOrEmpty()
                                            && (
                                                    cityCode.startsWith(queryString) || cityCode.startsWith(
                                                        korToEn
                                                    ))
                                        ) {
                                            location.filteredBy = FilteredBy.AIRPORT_OR_CITY_CODE
                                            filteredResult.add(location)
                                        }
                                        // airport name
                                        else if (nameKor.any {
                                                it.startsWith(query) || it.startsWith(
                                                    convertedQuery
                                                )
                                            } ||
                                            nameEn.any { it.startsWith(query) || it.startsWith(convertedQuery) }
                                        ) {
                                            location.filteredBy = FilteredBy.AIRPORT_OR_CITY_NAME
                                            filteredResult.add(location)
                                        }
                                        // country
                                        else if (listOfNotNull(nameKorFx.last(), nameEnFx.lastOrNull()).any {
                                                it.startsWith(query) || it.startsWith(convertedQuery)
                                            } &&
                                            location.countryCode?.lowercase() != "cn"
                                        ) {
                                            location.filteredBy = FilteredBy.COUNTRY
                                            filteredResult.add(location)
                                        } else {
                                            // Last resort: substring (not prefix) containment
                                            // inside the parenthesised part of either name. It
                                            // requires the first name to contain such a part; a
                                            // match found only in the English bracket is not
                                            // enough without it.
                                            val nameFormatKor = location.airportName.lowercase()
                                            val nameKorList = regex.find(nameFormatKor)

                                            val nameFormatEng =
                                                location.airportEngName?.lowercase() ?: ""
                                            val nameEngList = regex.find(nameFormatEng)

                                            val nameKorInBracket =
                                                nameKorList?.value?.replace("(", "")
                                                    ?.replace(")", "")

                                            // Match the text in parentheses of the airport names
                                            val korEngMatches = nameKorInBracket?.contains(queryString) == true ||
                                                    nameKorInBracket?.contains(korToEn) == true ||
                                                    nameEngList?.value?.replace("(", "")
                                                ?.replace(")", "")?.contains(queryString) == true ||
                                                    nameEngList?.value?.replace("(", "")
                                                ?.replace(")", "")?.contains(korToEn) == true

                                            if (nameKorInBracket != null && korEngMatches
                                            ) {


                                                if (location.linemanageRegYn == "Y" && location.linemanageUSeYn == "Y") {
                                                    location.filteredBy = FilteredBy.AIRPORT_OR_CITY_NAME
                                                    filteredResult.add(location)
                                                }

                                            }

                                        }
                                    }

                                }
                            }

                            // Each key is non-null for only one match kind, and nullsLast pushes
                            // the others back. Code matches therefore come first ordered by name,
                            // then name matches by name, then country matches by their stripped
                            // country part. For example, a name match "A" and a code match "B"
                            // sort as B, A.
                            val searchLocalList = filteredResult.sortedWith(
                                compareBy<LocationInfoList, String?>(nullsLast()) {
                                    if (it.filteredBy == FilteredBy.AIRPORT_OR_CITY_CODE) it.airportName else null
                                }.thenBy(nullsLast()) {
                                    if (it.filteredBy == FilteredBy.AIRPORT_OR_CITY_NAME) it.airportName else null
                                }.thenBy(nullsLast()) {
                                    if (it.filteredBy == FilteredBy.COUNTRY) it.airportName.split(",")
                                        .last()
                                        .replace("[\u00A0 .]".toRegex(), "").lowercase() else null
                                }
                            )
                            // groupBy keeps keys in first-appearance order, so groups follow the
                            // sorted order. Locations without a city code are grouped alone under
                            // their own airport code.
                            val groupedByCityCode = searchLocalList.groupBy { if (!it.cityCode.isNullOrEmpty()) it.cityCode else it.airportCode }
                            // Within each group "CTY" entries move to the front, and the stable
                            // sort keeps the earlier order for the rest. For example [X(C1),
                            // Y(C2), Z(C1, CTY)] becomes [Z, X, Y].
                            val sortedLocal = groupedByCityCode.values.flatMap { locations ->
                                locations.sortedBy { if (it.airportType == "CTY") -1 else 1000 }
                            }

                            // Booking type 3 reads the reservation departure. The destination
                            // lookup below has no branch for it, but its values are not used.
                            val fromAirport = when (BOOKING_TYPE) {
                                0 -> {
                                    shared.bookingNormalFromAirport.value
                                }

                                1 -> {
                                    shared.bookingBonusFromAirport.value
                                }

                                2 -> {
                                    shared.bookingLowestFromAirport.value
                                }

                                3 -> {
                                    shared.reservationFromAirport.value
                                }

                                4 -> {
                                    shared.searchFromAirport.value
                                }

                                5 -> {
                                    shared.statusDepArrFromAirport.value
                                }

                                6 -> {
                                    shared.statusScheduleFromAirport.value
                                }

                                else -> shared.bookingNormalFromAirport.value
                            }

                            val toAirport = when (BOOKING_TYPE) {
                                0 -> {
                                    shared.bookingNormalToAirport.value
                                }

                                1 -> {
                                    shared.bookingBonusToAirport.value
                                }

                                2 -> {
                                    shared.bookingLowestToAirport.value
                                }

                                4 -> {
                                    shared.searchToAirport.value
                                }

                                5 -> {
                                    shared.statusDepArrToAirport.value
                                }

                                6 -> {
                                    shared.statusScheduleToAirport.value
                                }

                                else -> shared.bookingNormalToAirport.value
                            }

                            // Lowercased with the default locale; the names are compared whole, so
                            // spaces and dots are not stripped as they are in the filter.
                            val copyFrom = fromAirport?.airportCode?.lowercase(Locale.getDefault())
                            val fromKor = fromAirport?.airportName?.lowercase(Locale.getDefault())
                            val fromEng = fromAirport?.airportEngName?.lowercase(Locale.getDefault())
                            val copyTo = toAirport?.airportCode?.lowercase(Locale.getDefault())
                            val toKor = toAirport?.airportName?.lowercase(Locale.getDefault())
                            val toEng = toAirport?.airportEngName?.lowercase(Locale.getDefault())
                            // In "A" mode, typing exactly the current from airport's code, first
                            // name or English name, raw or through korToEng, shows the W000447
                            // error. Otherwise the error layout is hidden on this pass, and
                            // accessibility focus is requested each time.
                            if (Direction == "A" && queryString.isNotEmpty() && korToEn.isNotEmpty()) {
                                val show =
                                    copyFrom == queryString ||
                                            fromKor == queryString ||
                                            fromEng == queryString ||
                                            copyFrom == korToEn ||
                                            fromKor == korToEn ||
                                            fromEng == korToEn
                                if (show) {
                                    binding.labelError.text =
                                        resources.getString(R.string.W000447)
                                }
                                binding.layoutError.visibleStatus(show)
                                FuncAccessibility.setAccessibilityFocus(binding.layoutError)
                            }

                            // The adapter gets a fresh copy of the grouped list. The list scrolls
                            // to the top so the best match is visible, and it is shown only while
                            // the trimmed query is non-empty.
                            airportSearchAdapter.addItems(ArrayList(sortedLocal))
                            binding.recvSearch.scrollToPosition(0)
                            airportSearchAdapter.notifyDataSetChanged()
                            binding.recvSearch.visibleStatus(searchText.isNotEmpty())
                    }.also(compositeDisposable::add)
            }
        }

        //region click listener
        binding.btnClose.setOnClickListener(this)
        // The clear and select-city buttons are handled in onClick.
        binding.btnClear.setOnClickListener(this)
        binding.btnSelectCity.setOnClickListener(this)
        // When a screen reader focuses the select-city button, the search results list is hidden.
        ViewCompat.setAccessibilityDelegate(binding.btnSelectCity, object : AccessibilityDelegateCompat() {
            override fun onInitializeAccessibilityEvent(host: View, event: AccessibilityEvent) {
                if (event.eventType == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED) {
                    binding.recvSearch.visibleStatus(false)
                }
                super.onInitializeAccessibilityEvent(host, event)
            }
        })

        binding.ipSearch.setAppLocaleKeyboard()
        // Returning true on every path marks each editor action as handled, so the keyboard's
        // default action never runs.
        binding.ipSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_GO
                || actionId == EditorInfo.IME_ACTION_SEARCH
                || actionId == EditorInfo.IME_ACTION_NEXT
            ) {

                // An error that is already visible, such as a same-airport warning, takes
                // precedence, so the no-result message is not shown over it.
                if (binding.layoutError.visibility == View.VISIBLE) {
                    return@setOnEditorActionListener true
                }

                // The item count reflects the most recent debounced pass. Text that is non-empty
                // with no rows shows the direction-specific no-result message and moves
                // accessibility focus to it.
                if (binding.ipSearch.text.toString()
                        .trim().isNotEmpty() && binding.recvSearch.adapter?.itemCount == 0
                ) {
                    if (Direction == "D") {
                        binding.labelError.text = resources.getString(R.string.W003693)
                    } else if (Direction == "A") {
                        binding.labelError.text = resources.getString(R.string.W003694)
                    }
                    binding.layoutError.visibleStatus(true)
                    FuncAccessibility.setAccessibilityFocus(binding.layoutError)
                }
            }

            return@setOnEditorActionListener true
        }
        //endregion

        //region Recent search ui

        RealmManager.checkItinerary()

        // type true selects the itinerary and false deletes it; position is used only for the
        // delete.
        airportRecentAdapter = AirportRecentAdapter(object : OnTypeClickListener {
            override fun onClick(type: Boolean, position: Int, item: RBookingItinerary) {
                if (type) {
                    //Set recent itinerary searched on fromAirport and toAirport
                    val departureAirportCode = item.departureAirportCode
                    val arrivalAirportCode = item.arrivalAirportCode
                    // Both codes are required. If either is missing, nothing is stored, but the
                    // screen still navigates back.
                    if (!departureAirportCode.isNullOrEmpty() && !arrivalAirportCode.isNullOrEmpty()) {
                        // Only the from airport carries a RelatedSearchInfo that pairs the two
                        // codes; the to airport is built without it.
                        val fromAirport = LocationInfoList(
                            departureAirportCode,
                            item.departureAreaCode ?: "", item.departureAirportName ?: "",
                            relatedSearchInfo = RelatedSearchInfo(departureAirportCode, arrivalAirportCode)
                        )
                        val toAirport = LocationInfoList(
                            arrivalAirportCode,
                            item.arrivalAreaCode ?: "", item.arrivalAirportName ?: ""
                        )

                        // Unlike a search pick, a recent pick sets both ends together and skips
                        // the same-code check.
                        shared.setFromAirport(BOOKING_TYPE, fromAirport)
                        shared.setToAirport(BOOKING_TYPE, toAirport)
                    }

                    navigateBack()
                } else {
                    //Remove from Realm database
                    RealmManager.deleteItinerary(item)
                    //Remove from item list
                    airportRecentAdapter.deleteItem(position)
                }
            }
        })

        // Only itineraries stored for this booking type are listed, and null entries are dropped
        // before reaching the adapter.
        val list = RealmManager.getItineraryList(BOOKING_TYPE)
        airportRecentAdapter.addItems(list?.filterNotNull())

        binding.recvSearched.adapter = airportRecentAdapter
        binding.recvSearched.layoutManager = LinearLayoutManager(requireContext())
        // Accessibility focus moving into the recent list hides the search results, and any
        // exception from doing so is ignored.
        binding.recvSearched.accessibilityDelegate = object : View.AccessibilityDelegate() {
            override fun onRequestSendAccessibilityEvent(
                host: ViewGroup,
                child: View,
                event: AccessibilityEvent
            ): Boolean {
                if (event.eventType == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED) {
                    try {
                        binding.recvSearch.visibleStatus(false)
                    } catch (e: Exception) {
                    }
                }
                return super.onRequestSendAccessibilityEvent(host, child, event)
            }
        }

        // Reads the focused row's tag as an Int position and scrolls to it, so a screen reader can
        // walk rows that are off screen. A tag that is not an Int throws inside the try and is
        // ignored.
        binding.recvSearch.accessibilityDelegate = object : View.AccessibilityDelegate() {
            override fun onRequestSendAccessibilityEvent(
                host: ViewGroup,
                child: View,
                event: AccessibilityEvent
            ): Boolean {
                if (event.eventType == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED) {
                    try {
                        val index = child.tag as Int
                        val layoutManager = binding.recvSearch.layoutManager
                        (layoutManager as LinearLayoutManager).scrollToPosition(index)
                    } catch (e: Exception) {
                    }
                }
                return super.onRequestSendAccessibilityEvent(host, child, event)
            }
        }

        //endregion
    }

    /**
     * The clear button is visible only while the trimmed query is non-empty.
     */
    fun toggleButton(str: String) {
        val isEmptyString = str.isEmpty()
        binding.btnClear.visibleStatus(!isEmptyString)
    }

    /**
     * Only types 0, 1, 5 and 6 have named screens; every other type reports NOT_APPLICABLE. Any
     * direction other than "D" is reported as the arriving screen.
     */
    override fun onResume() {
        super.onResume()
        var currentScreen = GA4ScreenName.NOT_APPLICABLE
        when (BOOKING_TYPE) {
            0 -> {
                currentScreen = if (Direction == "D") GA4ScreenName.BOOK_BOOK_DEPARTING_FROM else GA4ScreenName.BOOK_BOOK_ARRIVING_AT
            }
            1 -> {
                currentScreen = if (Direction == "D") GA4ScreenName.BOOK_MILEAGE_BOOKING_DEPARTING_FROM else GA4ScreenName.BOOK_MILEAGE_BOOKING_ARRIVING_AT
            }
            5 -> {
                currentScreen =
                    if (Direction == "D") GA4ScreenName.FLIGHT_STATUS_DEPARTURE_AND_ARRIVAL_DEPARTING_FROM else GA4ScreenName.FLIGHT_STATUS_DEPARTURE_AND_ARRIVAL_ARRIVING_AT
            }
            6 -> {
                currentScreen =
                    if (Direction == "D") GA4ScreenName.FLIGHT_STATUS_SCHEDULES_DEPARTING_FROM else GA4ScreenName.FLIGHT_STATUS_SCHEDULES_ARRIVING_AT
            }
        }
        googleAnalyticsScreenView(currentScreen, shared)
    }

    override fun onClick(v: View) {
        when (v) {
            binding.btnClose -> {
                navigateBack()
            }

            // Setting the text to null fires the text-change stream, so the next debounced pass
            // hides the results list. The error is hidden and focus returns to the input.
            binding.btnClear -> {
                //Clear inputted text
                binding.ipSearch.text = null
                viewModel.clear()
                binding.layoutError.visibleStatus(false)
                FuncAccessibility.setAccessibilityFocus(binding.ipSearch, null)
            }

            // Forwards the codes captured in initView, not any choice made on this screen since,
            // together with the direction, flow, trip and booking type.
            binding.btnSelectCity -> {
                val selectCity = SelectCityFragment().apply {
                    arguments = bundleOf(
                        "fromAirportCode" to fromAirportCode,
                        "toAirportCode" to toAirportCode,
                        "directionType" to Direction,
                        "flowType" to FlowType,
                        "tripType" to TripType,
                        "bookingType" to BOOKING_TYPE
                    )
                }

                navigate(selectCity, true)
            }
            else -> Unit
        }
    }

    /**
     * Booking type 5 always queries with direction "D" whatever Direction holds; the other types
     * pass Direction. The loading dialog is closed by the location-list observer.
     */
    private fun callAirportList() {
        showFullScreenLoading()
        val newDirection = if (BOOKING_TYPE == 5) "D" else Direction
        viewModel.checkAirport(
            BOOKING_TYPE,
            fromAirportCode,
            toAirportCode,
            newDirection,
            FlowType,
            TripType
        )
    }

    /**
     * Initialized at construction even though it is declared after initView. clear() in onDestroy
     * disposes the subscriptions but leaves the container usable.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * The no-argument Handler posts to the calling thread's looper, here the main thread. After
     * the 100 ms delay, isSafe skips the keyboard call if the fragment is gone.
     */
    private fun focusAndShowKeyboard() {
        Handler().postDelayed({
            if (isSafe)
                binding.ipSearch.showKeyboard(binding.ipSearch)//request focus and open soft keyboard
        }, 100)
    }

    /**
     * True only while the fragment is added, not removing or detached, and still has an activity
     * and a view.
     */
    private val isSafe: Boolean
        get() = (!isRemoving && activity != null
                && !isDetached && isAdded && view != null)

    /**
     * Skips showing when the dialog is not yet created or the activity is finishing;
     * showNonCancelable keeps the user from dismissing it during the load.
     */
    private fun showFullScreenLoading() {
        if (::fullScreenLoading.isInitialized && !requireActivity().isFinishing) fullScreenLoading.showNonCancelable(
            requireActivity()
        )
    }

    /**
     * Closes only when showing, so repeated calls from the observer and onDestroyView do nothing
     * after the first.
     */
    private fun closeFullScreenLoading() {
        if (fullScreenLoading.isShowing) fullScreenLoading.close()
    }

}
