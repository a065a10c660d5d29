/*
 * Builds the navigation graph by registering one composable destination per tab returned by
 * AirportPreviewTab.all(), each under that tab's route name. All destinations share the same
 * controller, view model, shared state, callbacks and state holder, and each composition wraps
 * them in a fresh AirportPreviewNavContent before rendering.
 */
package com.obvazo.passenger.ui.airportPreview

import androidx.compose.runtime.State
import androidx.fragment.app.Fragment
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import unnamed.AirportPreviewTab
import unnamed.AirportPreviewViewModel
import unnamed.AirportPreviewState
import unnamed.SharedState

class AirportPreviewNavGraph(
    private val controller: NavHostController,
    private val viewModel: AirportPreviewViewModel,
    private val sharedState: SharedState,
    private val onFragment: (Fragment, Boolean) -> Unit,
    private val onText: (String) -> Unit,
    private val state: State<AirportPreviewState>,
): (NavGraphBuilder) -> Unit {

    override fun invoke(builder: NavGraphBuilder) {

        // Forward navigation uses the None factories for entering and leaving, while popping the
        // back stack uses the Default and Fade factories; all four return no animation, so every
        // route change appears immediately.
        AirportPreviewTab.all().forEach { tab ->
            builder.composable(
                route = tab.routeName(),
                enterTransition = AirportPreviewEnterNone.enterNone,
                exitTransition = AirportPreviewExitNone.exitNone,
                popEnterTransition = AirportPreviewEnterDefault.enterDefault,
                popExitTransition = AirportPreviewExitFade.exitFade,
            ) { entry ->
                AirportPreviewNavContent(
                    tab = tab,
                    controller = controller,
                    viewModel = viewModel,
                    sharedState = sharedState,
                    onFragment = onFragment,
                    onText = onText,
                    state = state,
                ).render(
                    scope = this,
                    entry = entry,
                )
            }
        }
    }
}
