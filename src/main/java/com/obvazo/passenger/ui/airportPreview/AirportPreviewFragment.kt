/*
 * Hosts the airport preview screen: a fragment reads its launch arguments, turns them into actions
 * for the AirportPreviewViewModel, and then hands a Compose tree to the layout's compose
 * container. The composable AirportPreviewUI owns an inner navigation controller and collects the
 * view model's state, current screen, top bar actions and title. It pushes back handling up to the
 * fragment through backPressCallback and reports each route change to analytics. The view model
 * comes from the binding, and the activity-scoped SharedState from ViewModelProvider, so
 * initViewModel must run before initView. When the view is destroyed, the fragment clears every
 * cached airport data group through dispatched actions.
 */
package com.obvazo.passenger.ui.airportPreview

import android.os.Build

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import androidx.navigation.fragment.findNavController

import com.obvazo.kedscomposeui.constants.DT
import com.obvazo.kedscomposeui.constants.FontStyleExtension
import com.obvazo.passenger.data.FlightInfoList
import com.obvazo.passenger.ui.airportPreview.domain.model.SelectedAirport
import com.obvazo.passenger.ui.base.BaseActivity
import com.obvazo.passenger.ui.base.BaseFragment
import com.obvazo.passenger.util.GA4ScreenName

import timber.log.Timber

import unnamed.AirportPreviewAction
import unnamed.AirportPreviewBinding
import unnamed.AirportPreviewScreen
import unnamed.AirportPreviewState
import unnamed.AirportPreviewViewModel
import unnamed.Analytics
import unnamed.FlightSearchParams
import unnamed.NavigationAnimation
import unnamed.R
import unnamed.STLwtr
import unnamed.SharedState
import unnamed.buildAlertDialog
import unnamed.getQueryParameterValue
import unnamed.getScreenWidthDp
import unnamed.setVisible

/**
 * Its type arguments give BaseFragment the view model and binding types. The class pointer lets
 * the base create the view model that is later handed to initViewModel.
 */
class AirportPreviewFragment : BaseFragment<AirportPreviewViewModel, AirportPreviewBinding>(AirportPreviewViewModel::class.java) {

    override val layoutResourceId: Int = R.layout.fragment_airport_preview

    /**
     * Scoped to the activity, so boarding gate values and analytics state written here outlive
     * this fragment. It is assigned in initViewModel.
     */
    lateinit var sharedViewModel: SharedState

    /**
     * Read back from the binding in initView, so the clear methods below throw if they run before
     * initView.
     */
    lateinit var airportViewModel: AirportPreviewViewModel
    /**
     * Holds the composable's current back handler, or null while the back button is hidden.
     * backPress falls back to popping the fragment when it is null, and onDestroyView resets it so
     * the lambda does not outlive the composition.
     */
    var backPressCallback: (() -> Unit)? = null

    /**
     * Stores the view model on the binding so initView can read it back, and fetches SharedState
     * from the activity so sibling fragments share one instance.
     */
    override fun initViewModel(viewModel: AirportPreviewViewModel) {
        binding.viewModelHolder = viewModel
        this.sharedViewModel = ViewModelProvider(requireActivity())[SharedState::class.java]
    }

    /**
     * Dispatches the menu type first, so the state already carries it when the composable picks
     * its start route. The branch on that type then decides which argument set to read.
     */
    override fun initView() {
        airportViewModel = binding.viewModelHolder!!
        val sharedState = sharedViewModel

        // A missing argument or key falls back to a default menu type string, so the when below
        // always receives a non-null value.
        val menuType = arguments?.getString(
            STLwtr.STLwun(1711737407, 682141849, byteArrayOf(), -467499841, -90466201, false)
        ) ?: STLwtr.STLwui(-1783621596, byteArrayOf(), 2007771842, 191830158, false)
        airportViewModel.dispatch(AirportPreviewAction.SetMenuType(menuType))

        when (menuType) {
            STLwtr.STLwuo(-2111596951, 294572477, 1788322761, byteArrayOf(), -816911107, false) -> {
                // The flight to show is passed as a parameter string in the arguments
                val queryString = arguments?.getString(
                    STLwtr.STLwue(byteArrayOf(), -606501958, -1733375640, false)
                )
                // Each of the five values is pulled by name from the same query string; the values
                // are then packed in this order into FlightSearchParams.
                val flightNumber = getQueryParameterValue(
                    queryString,
                    STLwtr.STLwuj(-475288329, 933108192, byteArrayOf(), -389703168, false)
                )
                val departureAirport = getQueryParameterValue(
                    queryString,
                    STLwtr.STLwuj(-1295847254, -1184650968, byteArrayOf(), -507047423, false)
                )
                val departureDate = getQueryParameterValue(
                    queryString,
                    STLwtr.STLwup(-1320072576, 1790384175, 745544668, 2033567022, byteArrayOf(), false)
                )
                val arrivalAirport = getQueryParameterValue(
                    queryString,
                    STLwtr.STLwug(-299708887, 1273251302, byteArrayOf(), false)
                )
                val arrivalDay = getQueryParameterValue(
                    queryString,
                    STLwtr.STLwul(byteArrayOf(), -9194763, 1249762581, 1312649857, 2045940493, false)
                )
                Timber.d(
                    "initView() MENU_TYPE = " + menuType + ", flightNumber = " + flightNumber +
                        ", departureAirport = " + departureAirport + ", departureDate = " + departureDate +
                        ", arrivalAirport = " + arrivalAirport + ", arrivalDay = " + arrivalDay
                )
                // The airport is preselected only when the query carried an arrival code; an empty
                // value leaves the selection in the state unchanged.
                if (arrivalAirport.isNotEmpty()) {
                    airportViewModel.dispatch(AirportPreviewAction.SelectAirport(SelectedAirport.fromCode(arrivalAirport)))
                }
                val flightSearchParams = FlightSearchParams(flightNumber, departureAirport, departureDate, arrivalAirport, arrivalDay)
                airportViewModel.dispatch(AirportPreviewAction.SetFlightInfo(flightSearchParams))
            }

            // Both list menu types share one path and differ only in the label used for logging.
            STLwtr.STLwun(-503322617, -1636334427, byteArrayOf(), -385394466, -1517405420, false),
            STLwtr.STLwum(1340534247, byteArrayOf(), -1388429941, -309192855, 1065337743, false) -> {
                Timber.d("initView() MENU_TYPE = $menuType")
                // Stored on viewModel so the first entry can pick the airport. A null result skips
                // the logging loop and the airport selection alike.
                val flightInfoListCompat = getFlightInfoListCompat()
                viewModel.flightInfoList = flightInfoListCompat
                val listLabel = if (menuType == STLwtr.STLwun(-503322617, -1636334427, byteArrayOf(), -385394466, -1517405420, false)) {
                    STLwtr.STLwuh(byteArrayOf(), 952572721, -626792835, -1433074001, false)
                } else {
                    STLwtr.STLwuk(-367796304, 57563579, -1626626241, byteArrayOf(), false)
                }
                flightInfoListCompat?.forEach { flightInfo ->
                    Timber.d("initView() FlightInfoList($listLabel) = $flightInfo")
                }
                Timber.d("initView() FlightInfoList.size = ${flightInfoListCompat?.size}")
                // Only the first flight's departure airport is selected. For example, with a list
                // whose first entry departs from a given code, that code becomes the selected
                // airport whatever the later entries hold.
                viewModel.flightInfoList?.firstOrNull()?.departureAirport?.let { departureAirport ->
                    Timber.d("initView() airportCode = $departureAirport")
                    airportViewModel.dispatch(AirportPreviewAction.SelectAirport(SelectedAirport.fromCode(departureAirport)))
                }
                // Bundle.getInt yields 0 for a missing key, and the elvis yields 0 when arguments
                // are null, so tab 0 is the default.
                val tabType = arguments?.getInt(
                    STLwtr.STLwuh(byteArrayOf(), -547268950, 950005267, -1210973056, false)
                ) ?: 0
                Timber.d("initView() tabType = $tabType")
                viewModel.setTabType(tabType)
            }

            else -> Timber.d("initView() MENU_TYPE = $menuType")
        }

        binding.composeContainer.apply {
            // Ties the composition's lifetime to the view tree's lifecycle, so it is disposed with
            // the fragment's view and not kept alive by the fragment instance.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // The lambdas keep navigation, error dialogs and back handler registration inside
                // the fragment, so the composable never touches fragment APIs for those directly.
                AirportPreviewUI(
                    airportViewModel,
                    sharedState,
                    { backPressCallback = it },
                    { fragment, isPopup -> gotoFragment(fragment, isPopup) },
                    { message -> errorAlertDialog(message) }
                )
            }
        }

        // Observed with viewLifecycleOwner so the observer is removed when the view is destroyed,
        // and is not stacked again each time the view is recreated.
        viewModel.loadingLiveData.observe(viewLifecycleOwner) { isShow ->
            binding.progressView.setVisible(isShow!!)
        }
    }

    /**
     * With no view model and no shared state, every state in AirportPreviewUI falls back to its
     * remembered default.
     */
    @Composable
    private fun AirportPreview() {
        AirportPreviewUI(
            null,
            null,
            { backPressCallback = it },
            { fragment, isPopup -> gotoFragment(fragment, isPopup) },
            { message -> errorAlertDialog(message) }
        )
    }

    /**
     * Each value collected below reads the view model's flow when there is one, and otherwise a
     * remembered mutable state with the same default, so the composable also runs with a null view
     * model.
     */
    @Composable
    fun AirportPreviewUI(
        airportPreviewViewModel: AirportPreviewViewModel?,
        sharedState: SharedState?,
        setBackPressCallback: ((() -> Unit)?) -> Unit,
        onNavigate: ((Fragment, Boolean) -> Unit)? = null,
        onError: ((String) -> Unit)? = null
    ) {
        val context = LocalContext.current
        val navController = rememberNavController()
        val currentBackStackEntry by navController.currentBackStackEntryAsState()
        val currentRoute = currentBackStackEntry?.destination?.route

        // Only the main state is collected with lifecycle awareness; the screen, actions and title
        // flows use plain collectAsState.
        val uiState by (
            airportPreviewViewModel?.container?.stateFlow?.collectAsStateWithLifecycle(initialValue = AirportPreviewState())
                ?: remember { mutableStateOf(AirportPreviewState()) }
            )
        val currentScreen by (
            airportPreviewViewModel?.currentScreen?.collectAsState(initial = AirportPreviewScreen.Default)
                ?: remember { mutableStateOf<AirportPreviewScreen>(AirportPreviewScreen.Default) }
            )
        val topBarActions by (
            airportPreviewViewModel?.topBarActions?.collectAsState(initial = null)
                ?: remember { mutableStateOf<(@Composable RowScope.() -> Unit)?>(null) }
            )
        val topBarTitle by (
            airportPreviewViewModel?.topBarTitle?.collectAsState(
                initial = STLwtr.STLwuk(-777213313, 314674272, 271250591, ByteArray(0), false)
            ) ?: remember {
                mutableStateOf(STLwtr.STLwuk(-777213313, 314674272, 271250591, ByteArray(0), false))
            }
            )
        var isBackVisible by remember { mutableStateOf(true) }
        var titleType by remember { mutableStateOf<String?>(null) }
        var selectedTabIndex by remember { mutableIntStateOf(0) }

        val menuType = uiState.menuType
        // Uses the same menu type string as the query string branch in initView, so a flight
        // launch opens on the flight info route.
        val startRoute = if (menuType == STLwtr.STLwuo(-2111596951, 294572477, 1788322761, byteArrayOf(), -816911107, false)) {
            AirportPreviewScreen.FlightInfo.route
        } else {
            AirportPreviewScreen.Default.route
        }

        // Keyed on the remembered navController, so the collector starts once per composition.
        // Because uiState is a delegated local, each emission reads the latest selected airport
        // and not the one at launch.
        LaunchedEffect(navController) {
            var previousRoute: String? = null
            navController.currentBackStackEntryFlow.collect { entry ->
                val destinationRoute = entry.destination.route
                // The route seen before this entry is passed along, and then replaced, so the
                // analytics call can report the screen being left.
                googleAnalyticsScreenView(destinationRoute, previousRoute, uiState.selectedAirport)
                previousRoute = destinationRoute
            }
        }

        // The inner nav graph is popped first. Only when there is no current route, or nothing is
        // left to pop, does the fragment's own back stack pop, which leaves this screen.
        val onBackClick: (() -> Unit)? = if (isBackVisible) {
            {
                if (currentRoute == null || !navController.popBackStack()) {
                    findNavController().popBackStack()
                }
            }
        } else {
            // A null handler hides the back button and makes backPress pop the fragment directly.
            null
        }
        val onCloseClick: () -> Unit = {
            findNavController().popBackStack()
        }

        // onBackClick captures currentRoute at composition time, so re-registering on every route
        // or visibility change keeps the fragment's callback current.
        LaunchedEffect(isBackVisible, currentRoute) {
            setBackPressCallback(onBackClick)
        }

        // Measured once and remembered, so the width stays fixed for the life of this composition.
        val screenWidth by remember { mutableStateOf(getScreenWidthDp(context)) }

        // Only one title type gets the compact subtitle style; any other value, including the
        // initial null, passes a null style on.
        val titleTextStyle = if (titleType == STLwtr.STLwul(byteArrayOf(), -647787842, 1253673485, -1809726920, 1099487166, false)) {
            with(FontStyleExtension) { DT.fontStyles.compactSubtitleLg.toTextStyle() }
        } else {
            null
        }

        MaterialTheme {
            AirportPreviewContent(
                navController = navController,
                startRoute = startRoute,
                uiState = uiState,
                currentScreen = currentScreen,
                titleTextStyle = titleTextStyle,
                screenWidth = screenWidth,
                selectedTabIndex = selectedTabIndex,
                onTabSelected = { selectedTabIndex = it },
                onTitleTypeChange = { titleType = it },
                onBackVisibleChange = { isBackVisible = it },
                onBackClick = onBackClick,
                onCloseClick = onCloseClick,
                airportPreviewViewModel = airportPreviewViewModel,
                sharedState = sharedState,
                onNavigate = onNavigate,
                onError = onError,
            )
        }
    }

    /**
     * Prefers the composable's handler, so inner routes pop before the fragment itself is left.
     */
    fun backPress() {
        Timber.d(STLwtr.STLwum(2064091224, byteArrayOf(), 552757281, 243941253, -1270342906, false))
        val callback = backPressCallback
        if (callback != null) {
            callback()
        } else {
            findNavController().popBackStack()
        }
    }

    /**
     * Resets boarding gate values in the view model and in the shared state, then runs
     * detailsDataClear so the detail screens' states are dropped as well.
     */
    fun boardingGateTimeDataClear() {
        Timber.d(STLwtr.STLwun(-1813081136, 689593390, byteArrayOf(), -744354608, -755810005, false))
        airportViewModel.clearBoardingGate()
        // The same four setters run once with 10 and once with 11, so both sets of entries in the
        // shared state are reset.
        sharedViewModel.setBoardingGateTime(10)
        sharedViewModel.setBoardingGateWalkTime(10)
        sharedViewModel.setBoardingGateTime(11)
        sharedViewModel.setBoardingGateWalkTime(11)
        sharedViewModel.setBoardingGateInfo(10)
        sharedViewModel.setBoardingGateWalkInfo(10)
        sharedViewModel.setBoardingGateInfo(11)
        sharedViewModel.setBoardingGateWalkInfo(11)
        airportViewModel.dispatch(AirportPreviewAction.ClearBoardingGateTime)
        detailsDataClear()
    }

    /**
     * Each of these clear methods dispatches one or more actions, and the reducer decides what
     * state each action resets.
     */
    fun departureHallCongestionDataClear() {
        Timber.d(STLwtr.STLwul(byteArrayOf(), -1018139292, 1251159182, -1900032011, 1089393128, false))
        airportViewModel.dispatch(AirportPreviewAction.ClearDepartureHallCongestion)
        airportViewModel.dispatch(AirportPreviewAction.ClearDepartureHallForecast)
    }

    fun parkingDataClear() {
        Timber.d(STLwtr.STLwuj(1882708760, -977308904, byteArrayOf(), 1672172212, false))
        airportViewModel.dispatch(AirportPreviewAction.ClearParkingStatus)
        airportViewModel.dispatch(AirportPreviewAction.ClearParkingForecast)
    }

    fun immigrationCongestionDataClear() {
        Timber.d(STLwtr.STLwup(-479036268, 704327009, -1001058437, -354542869, byteArrayOf(), false))
        airportViewModel.dispatch(AirportPreviewAction.ClearImmigrationCongestion)
    }

    fun detailsDataClear() {
        Timber.d(STLwtr.STLwue(byteArrayOf(), -622678860, 1541075118, false))
        airportViewModel.dispatch(AirportPreviewAction.ClearBoardingGateTime)
        airportViewModel.dispatch(AirportPreviewAction.ClearLoungeCongestion)
        airportViewModel.dispatch(AirportPreviewAction.ClearLoungeReservation)
        airportViewModel.dispatch(AirportPreviewAction.ClearAirportPickup)
        airportViewModel.dispatch(AirportPreviewAction.ClearParkingDetail)
        airportViewModel.dispatch(AirportPreviewAction.ClearDepartureHallDetail)
        airportViewModel.dispatch(AirportPreviewAction.ClearImmigrationDetail)
        airportViewModel.dispatch(AirportPreviewAction.ClearWalkTimeDetail)
    }

    /**
     * Runs four of the clear groups in order. The details group runs inside
     * boardingGateTimeDataClear, so every detail screen is covered as well.
     */
    private fun dataClear() {
        Timber.d(STLwtr.STLwug(2039448200, -1096296203, byteArrayOf(), false))
        boardingGateTimeDataClear()
        departureHallCongestionDataClear()
        immigrationCongestionDataClear()
        parkingDataClear()
    }

    /**
     * Navigation goes through the host activity. If the activity is not a BaseActivity the safe
     * cast gives null and nothing happens; isPopup only shows up in the log.
     */
    fun gotoFragment(fragment: Fragment, isPopup: Boolean) {
        Timber.d("AirportPreviewFragment gotoFragment() fragment = $fragment, isPopup = $isPopup")
        (activity as? BaseActivity)?.navigate(
            fragment,
            animType = NavigationAnimation.AnimType.NONE
        )
    }

    /**
     * requireContext throws if the fragment is no longer attached, so this must only be called
     * while the fragment is attached.
     */
    private fun errorAlertDialog(errorMessage: String) {
        val context = requireContext()
        buildAlertDialog(context, errorMessage).show()
    }

    /**
     * Clears all airport data after the base teardown, so a recreated view starts from empty
     * state. The handler is dropped as well because it belongs to the disposed composition.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        backPressCallback = null

        dataClear()
    }

    /**
     * API 33 and later use the typed overload; older releases use the deprecated untyped one. Both
     * return null when arguments are null or the key is missing.
     */
    fun getFlightInfoListCompat(): ArrayList<FlightInfoList>? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelableArrayList(
                STLwtr.STLwui(-378208261, byteArrayOf(), 725504660, 945234248, false),
                FlightInfoList::class.java
            )
        } else {
            @Suppress("DEPRECATION")
            arguments?.getParcelableArrayList<FlightInfoList>(
                STLwtr.STLwui(-378208261, byteArrayOf(), 725504660, 945234248, false)
            )
        }
    }

    /**
     * Lives on the fragment, not in the composition, so the duplicate check below still holds
     * across recompositions and recreated compose content.
     */
    var previousScreen: String? = null

    // Screen names reported for Incheon airport, keyed by navigation route
    val incheonScreenNames: Map<String, GA4ScreenName> = mapOf(
        STLwtr.STLwui(-810064200, byteArrayOf(), -664026800, 828160608, false) to GA4ScreenName.INCHEON_AIRPORT_PREVIEW,
        STLwtr.STLwug(18966962, -1084145801, byteArrayOf(), false) to GA4ScreenName.INCHEON_AIRPORT_PREVIEW_PARKING_AVAILABILITY,
        STLwtr.STLwui(1709563350, byteArrayOf(), 1061197144, 707466516, false) to GA4ScreenName.INCHEON_AIRPORT_PREVIEW_DEPARTURE_HALL_CONGESTION,
        STLwtr.STLwum(1168139499, byteArrayOf(), -740014427, -137290076, -786434762, false) to GA4ScreenName.INCHEON_AIRPORT_PREVIEW_WALK_TIME_TO_GATE,
        STLwtr.STLwug(433011756, 1789641502, byteArrayOf(), false) to GA4ScreenName.INCHEON_AIRPORT_PREVIEW_LOUNGE_CONGESTION,
        STLwtr.STLwup(-223469750, 985100601, 711367236, 1069406430, byteArrayOf(), false) to GA4ScreenName.INCHEON_AIRPORT_PREVIEW_LOUNGE_RESERVATION,
        STLwtr.STLwue(byteArrayOf(), 633734966, 72787003, false) to GA4ScreenName.INCHEON_AIRPORT_PREVIEW_IMMIGRATION_HALL_CONGESTION,
        STLwtr.STLwup(2058449361, -18751152, 155444829, -1475363591, byteArrayOf(), false) to GA4ScreenName.INCHEON_AIRPORT_PREVIEW_AIRPORT_PICKUP,
    )

    // Screen names reported for all other airports, keyed by navigation route
    val airportGuideScreenNames: Map<String, GA4ScreenName> = mapOf(
        STLwtr.STLwui(-810064200, byteArrayOf(), -664026800, 828160608, false) to GA4ScreenName.AIRPORT_GUIDE,
        STLwtr.STLwug(18966962, -1084145801, byteArrayOf(), false) to GA4ScreenName.AIRPORT_GUIDE_PARKING_AVAILABILITY,
        STLwtr.STLwui(1709563350, byteArrayOf(), 1061197144, 707466516, false) to GA4ScreenName.AIRPORT_GUIDE_DEPARTURE_FLOW,
        STLwtr.STLwum(1168139499, byteArrayOf(), -740014427, -137290076, -786434762, false) to GA4ScreenName.AIRPORT_GUIDE_WALK_TIME_TO_GATE,
        STLwtr.STLwug(433011756, 1789641502, byteArrayOf(), false) to GA4ScreenName.AIRPORT_GUIDE_LOUNGE_AVAILABILITY,
        STLwtr.STLwup(-223469750, 985100601, 711367236, 1069406430, byteArrayOf(), false) to GA4ScreenName.AIRPORT_GUIDE_LOUNGE_RESERVATION,
        STLwtr.STLwue(byteArrayOf(), 633734966, 72787003, false) to GA4ScreenName.AIRPORT_GUIDE_IMMIGRATION_FLOW,
        STLwtr.STLwup(2058449361, -18751152, 155444829, -1475363591, byteArrayOf(), false) to GA4ScreenName.AIRPORT_GUIDE_AIRPORT_PICKUP,
    )

    /**
     * Returns early when the route equals the last one handled, so repeated back stack emissions
     * for the same route report nothing. For example, going from route A to route B sets
     * previousScreen to B. The screen name for A goes to Analytics.trackScreen, and the name for B
     * goes to the two-argument overload together with the shared state. Routes missing from the
     * chosen map report nothing. On the first entry previousRoute is null, so only the destination
     * is reported.
     */
    fun googleAnalyticsScreenView(
        destinationRoute: String?,
        previousRoute: String?,
        selectedAirport: SelectedAirport?
    ) {
        if (previousScreen == destinationRoute) return
        previousScreen = destinationRoute
        Timber.d("googleAnalyticsScreenView() selectedAirport = $selectedAirport")
        // Both maps share the same route keys, so the selected airport only changes which screen
        // name is reported, never which routes count.
        val screenMap = if (selectedAirport == SelectedAirport.ICN) {
            incheonScreenNames
        } else {
            airportGuideScreenNames
        }
        previousRoute?.let { screenMap[it] }?.also {
            Analytics.trackScreen(it)
        }
        destinationRoute?.let { screenMap[it] }?.also {
            googleAnalyticsScreenView(it, sharedViewModel)
        }
    }
}
