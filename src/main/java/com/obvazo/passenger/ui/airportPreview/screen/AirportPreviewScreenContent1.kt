/*
 * Wraps AirportPreviewScreen in an object so callers reach it through one composable entry point,
 * passing every argument through with no logic of its own.
 */
package com.obvazo.passenger.ui.airportPreview.screen

import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import unnamed.AirportPreviewScreen
import unnamed.AirportPreviewViewModel
import unnamed.AirportPreviewState
import unnamed.SharedState

object AirportPreviewScreenContent1 {

    /**
     * Must be invoked from within a composition, like any Composable, since it emits only what the
     * callee emits.
     */
    @Composable
    fun Content(
        navController: NavController,
        viewModel: AirportPreviewViewModel?,
        state: AirportPreviewState,
        sharedState: SharedState?,
        onFragmentSelected: ((Fragment, Boolean) -> Unit)?,
        onMessage: ((String) -> Unit)?
    ) {
        // The six arguments keep their order and are not null-checked here, so a null view model,
        // shared state or callback reaches the callee unchanged.
        AirportPreviewScreen(navController, viewModel, state, sharedState, onFragmentSelected, onMessage)
    }
}
