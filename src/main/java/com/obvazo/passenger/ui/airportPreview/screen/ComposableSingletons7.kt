/*
 * Wraps AirportPreviewScreen in a composable entry point that takes the navigation controller,
 * view model, screen state, shared state and two optional navigation callbacks, and passes all six
 * through unchanged and in the same order.
 */
package com.obvazo.passenger.ui.airportPreview.screen

import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import unnamed.AirportPreviewScreen
import unnamed.AirportPreviewViewModel
import unnamed.AirportPreviewState
import unnamed.SharedState

object ComposableSingletons7 {
    @Composable
    fun content(
        navController: NavController,
        viewModel: AirportPreviewViewModel?,
        state: AirportPreviewState,
        intentFun: SharedState?,
        goToFlightMap: ((Fragment, Boolean) -> Unit)?,
        goToWifiSettings: ((String) -> Unit)?,
    ) {
        AirportPreviewScreen(
            navController,
            viewModel,
            state,
            intentFun,
            goToFlightMap,
            goToWifiSettings
        )
    }
}
