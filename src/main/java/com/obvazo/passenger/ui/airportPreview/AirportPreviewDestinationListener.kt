/*
 * Reacts to each destination change of the airport preview NavHostController. currentRoute keeps
 * the route being left until the last step, so every comparison sees the previous screen while
 * route is the new one. Entering one route clears the data of the screen just left and raises
 * stepCount. Two other routes clear details data when reached from two particular routes. Then the
 * AirportPreviewScreen gets its title adjusted for three route cases, and the view model, bottom
 * bar visibility and top bar action are refreshed before currentRoute is overwritten.
 */
package com.obvazo.passenger.ui.airportPreview

import android.content.Context
import android.os.Bundle

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController

import com.obvazo.passenger.ui.airportPreview.domain.model.SelectedAirport

import timber.log.Timber

import unnamed.AirportPreviewScreen
import unnamed.AirportPreviewState
import unnamed.AirportPreviewViewModel
import unnamed.ResourceIds
import unnamed.StringDecoder

/**
 *  네비게이션 목적지 변경 리스너
 */
internal fun addDestinationListener(
    navController: NavHostController,
    fragment: AirportPreviewFragment,
    viewModel: AirportPreviewViewModel?,
    context: Context,
    currentRoute: MutableState<String?>,
    airportStateProvider: State<AirportPreviewState>,
    stepCount: MutableIntState,
    visible: MutableState<Boolean>
) {
    // The compose states are captured by reference, so each callback reads their values at the
    // time of the change, not at registration.
    navController.addOnDestinationChangedListener { controller, destination, argument ->
        handleDestinationChanged(
            fragment, viewModel, context, currentRoute, airportStateProvider,
            stepCount, visible, controller, destination, argument
        )
    }
}

/**
 * controller and argument are received, but only destination and the captured states shape the
 * result.
 */
private fun handleDestinationChanged(
    fragment: AirportPreviewFragment,
    viewModel: AirportPreviewViewModel?,
    context: Context,
    currentRoute: MutableState<String?>,
    airportStateProvider: State<AirportPreviewState>,
    stepCount: MutableIntState,
    visible: MutableState<Boolean>,
    controller: NavController,
    destination: NavDestination,
    argument: Bundle?
) {
    val route: String? = destination.route
    Timber.d("${currentRoute.value}$route")
    // The screen view is sent with the previous route while currentRoute still holds it.
    fragment.googleAnalyticsScreenView(route, currentRoute.value, airportStateProvider.value.selectedAirport)

    when (route) {
        StringDecoder.decodeFourKeysBytes(728867656, 1915574105, -868789855, 961920038, byteArrayOf(), false) -> {
            Timber.d(StringDecoder.decodeBytesFourKeys(byteArrayOf(), 1629252025, -1085005168, -62142467, -704301663, false))

            // A null previous route, as on the first destination, gives false, so nothing is
            // cleared and the step stays the same.
            val previousScreen = currentRoute.value
            // 이전 화면에 해당하는 데이터를 초기화하고 단계를 하나 올린다
            val isFromFragmentScreen = previousScreen?.let {
                when(it) {
                    StringDecoder.decodeKeyBytesThreeKeys(-1449548682, byteArrayOf(), 1314598075, 433210733, 636348472, false),
                    StringDecoder.decodeBytesTwoKeys(byteArrayOf(), -1766585217, -273657621, false),
                    StringDecoder.decodeThreeKeysBytesKey(-60660549, -256992664, -1776931271, byteArrayOf(), 288765954, false),
                    StringDecoder.decodeKeyBytesTwoKeys(-1831880597, byteArrayOf(), -1293322976, -1477412278, false),
                    StringDecoder.decodeTwoKeysBytes(-104484735, 223478496, byteArrayOf(), false),
                    StringDecoder.decodeFourKeysBytes(1000460326, -1760813627, -750185640, 1157407748, byteArrayOf(), false),
                    StringDecoder.decodeTwoKeysBytes(-954516479, -1222895144, byteArrayOf(), false),
                    StringDecoder.decodeKeyBytesKey(513329270, byteArrayOf(), 1028254755, false),
                    StringDecoder.decodeBytesThreeKeys(byteArrayOf(), -747524932, 80104164, 572128499, false) -> true
                    else -> false
                }
            } ?: false

            // Nine previous routes count as fragment screens, but only seven have a clearing
            // branch below. Leaving either of the other two still raises stepCount without
            // clearing anything.
            if (isFromFragmentScreen) {
                previousScreen?.let {
                    when(it) {
                        // Several previous routes map to the same clearing call. The when has no
                        // else, so an unmatched route clears nothing.
                        StringDecoder.decodeKeyBytesThreeKeys(-1449548682, byteArrayOf(), 1314598075, 433210733, 636348472, false) -> fragment.boardingGateTimeDataClear()
                        StringDecoder.decodeBytesTwoKeys(byteArrayOf(), -1766585217, -273657621, false) -> fragment.immigrationCongestionDataClear()
                        StringDecoder.decodeThreeKeysBytesKey(-60660549, -256992664, -1776931271, byteArrayOf(), 288765954, false) -> fragment.parkingDataClear()
                        StringDecoder.decodeTwoKeysBytes(-104484735, 223478496, byteArrayOf(), false) -> fragment.boardingGateTimeDataClear()
                        StringDecoder.decodeFourKeysBytes(1000460326, -1760813627, -750185640, 1157407748, byteArrayOf(), false) -> fragment.boardingGateTimeDataClear()
                        StringDecoder.decodeTwoKeysBytes(-954516479, -1222895144, byteArrayOf(), false) -> fragment.boardingGateTimeDataClear()
                        StringDecoder.decodeKeyBytesKey(513329270, byteArrayOf(), 1028254755, false) -> fragment.departureHallCongestionDataClear()
                    }
                }
                // For example, coming back from any of the nine routes with stepCount at 2 leaves
                // it at 3. Arriving from any other route leaves it unchanged.
                stepCount.intValue = stepCount.intValue + 1
            }
        }
        // These two routes share one branch. Details data is cleared only when arriving from one
        // of the two routes tested below, and stepCount is never touched here.
        StringDecoder.decodeKeyBytesThreeKeys(-1449548682, byteArrayOf(), 1314598075, 433210733, 636348472, false),
        StringDecoder.decodeTwoKeysBytes(-954516479, -1222895144, byteArrayOf(), false) -> {
            val previousScreen = currentRoute.value
            if ((previousScreen == StringDecoder.decodeFourKeysBytes(1000460326, -1760813627, -750185640, 1157407748, byteArrayOf(), false)) ||
                (previousScreen == StringDecoder.decodeTwoKeysBytes(-104484735, 223478496, byteArrayOf(), false))) {
                fragment.detailsDataClear()
            }
        }
    }

    val currentScreen = AirportPreviewScreen.from(destination.route)
    val airportState: SelectedAirport = airportStateProvider.value.selectedAirport
    viewModel?.updateMainScreen(currentScreen)
    // Cases are checked in order and the first match wins. When none matches, the title of
    // currentScreen is left as it is.
    when {
        (currentRoute.value == StringDecoder.decodeTwoKeysBytes(-954516479, -1222895144, byteArrayOf(), false) &&
                route == StringDecoder.decodeBytesTwoKeys(byteArrayOf(), -1064392080, -57456474, false)) -> {
            // The same target route gets a different title depending on which of two routes was
            // left.
            currentScreen.updateTopAppBarTitle(ResourceIds.Strings.TitleBoardingGateCongestion)
        }
        (currentRoute.value == StringDecoder.decodeKeyBytesThreeKeys(-1449548682, byteArrayOf(), 1314598075, 433210733, 636348472, false) &&
                route == StringDecoder.decodeBytesTwoKeys(byteArrayOf(), -1064392080, -57456474, false)) -> {
            currentScreen.updateTopAppBarTitle(ResourceIds.Strings.TitleBoardingGateCongestionDetail)
        }
        route == StringDecoder.decodeFourKeysBytes(1000460326, -1760813627, -750185640, 1157407748, byteArrayOf(), false) -> {
            // Only SelectedAirport.ICN gets its own title, and every other airport falls back to
            // TitleDefault.
            val titleRes: Int = when (airportState) {
                SelectedAirport.ICN -> ResourceIds.Strings.TitleIcn
                else -> ResourceIds.Strings.TitleDefault
            }
            currentScreen.updateTopAppBarTitle(titleRes)
        }
    }

    // getTitle() takes precedence. When it is null, the title resource id is resolved through
    // context.
    viewModel?.setNavigationSource(currentScreen.getTitle() ?: context.getString(currentScreen.getTitleResId()))
    visible.value = currentScreen.isBottomNavigationVisible()
    // When viewModel is present, the top bar action is reset to null on every destination change.
    viewModel?.setTopAppBarAction(null)
    // This is written last so the checks above all see the previous route. The next callback then
    // treats this route as the one left.
    currentRoute.value = route
}
