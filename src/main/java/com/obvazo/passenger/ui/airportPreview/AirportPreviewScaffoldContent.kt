/*
 * Builds the airport preview screen as a Material 3 Scaffold whose top bar and body share one
 * NavHostController. The top bar receives the back and close callbacks together with the route,
 * title, visibility, height and tab states. The body hosts a NavHost that starts at
 * startDestination. Its graph comes from the same controller, the view model, the shared state,
 * the fragment-navigation and route-change callbacks and the screen state.
 */
package com.obvazo.passenger.ui.airportPreview

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.fragment.app.Fragment
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import unnamed.AirportPreviewRoutes
import unnamed.AirportPreviewState
import unnamed.AirportPreviewViewModel
import unnamed.SharedState

/**
 * Every constructor value is handed unchanged to either the top bar or the navigation graph, and
 * navController goes to both; the class holds nothing beyond these references.
 */
class AirportPreviewScaffoldContent(
    private val textStyle: TextStyle,
    private val onBackClick: () -> Unit,
    private val onCloseClick: () -> Unit,
    private val currentRoute: State<AirportPreviewRoutes>,
    private val titleText: MutableState<String?>,
    private val showTopBar: MutableState<Boolean>,
    private val topBarHeight: MutableState<Dp>,
    private val selectedTab: MutableIntState,
    private val navController: NavHostController,
    private val startDestination: String,
    private val viewModel: AirportPreviewViewModel,
    private val sharedState: SharedState,
    private val navigateToFragment: (Fragment, Boolean) -> Unit,
    private val onRouteChange: (String) -> Unit,
    private val state: State<AirportPreviewState>,
) {
    /**
     * Because this is a composable invoke operator, an instance can be called like a function from
     * other composable code.
     */
    @Composable
    operator fun invoke() {
        // Status-bar padding wraps the whole scaffold, and contentWindowInsets also names the
        // status bars. The top bar slot takes an AirportPreviewTopBar instance as its composable.
        // The NavHost inside is padded by the scaffold's paddingValues, so destinations from the
        // AirportPreviewNavGraph builder sit clear of the top bar.
        Scaffold(
            modifier =
                Modifier
                    .fillMaxSize()
                    .then(Modifier.padding(WindowInsets.statusBars.asPaddingValues())),
            topBar =
                AirportPreviewTopBar(
                    textStyle = textStyle,
                    onBackClick = onBackClick,
                    onCloseClick = onCloseClick,
                    currentRoute = currentRoute,
                    titleText = titleText,
                    showTopBar = showTopBar,
                    topBarHeight = topBarHeight,
                    selectedTab = selectedTab,
                ),
            contentWindowInsets = WindowInsets.statusBars,
            content = { paddingValues ->
                NavHost(
                    navController = navController,
                    startDestination = startDestination,
                    modifier = Modifier.padding(paddingValues),
                    builder =
                        AirportPreviewNavGraph(
                            navController = navController,
                            viewModel = viewModel,
                            sharedState = sharedState,
                            navigateToFragment = navigateToFragment,
                            onRouteChange = onRouteChange,
                            state = state,
                        ),
                )
            },
        )
    }
}
