/*
 * Gives AirportPreviewListScreen an object form: a stateless class whose shared instance forwards
 * Content calls to that screen.
 */
package com.obvazo.passenger.ui.airportPreview.screen

import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import unnamed.AirportPreviewListScreen
import unnamed.AirportPreviewState
import unnamed.AirportPreviewViewModel
import unnamed.SharedState

class AirportPreviewSingleton5 {

    /**
     * Expression body forwards the controller, view model, state, shared state and both callbacks
     * untouched, returning whatever AirportPreviewListScreen returns.
     */
    @Composable
    fun Content(
        controller: NavController,
        viewModel: AirportPreviewViewModel?,
        state: AirportPreviewState,
        sharedState: SharedState?,
        onFragment: ((Fragment, Boolean) -> Unit)?,
        onMessage: ((String) -> Unit)?) =
        AirportPreviewListScreen(controller, viewModel, state, sharedState, onFragment, onMessage)

    companion object {
        // Companion holds one instance for callers; with no fields, every instance behaves alike.
        val INSTANCE = AirportPreviewSingleton5()
    }

}
