/*
 * Lets AirportPreviewMapScreen be rendered through a stateless class and its shared instance, with
 * the same six parameters as the other preview wrappers.
 */
package com.obvazo.passenger.ui.airportPreview.screen

import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import unnamed.AirportPreviewMapScreen
import unnamed.AirportPreviewState
import unnamed.AirportPreviewViewModel
import unnamed.SharedState

class AirportPreviewSingleton6 {

    /**
     * Only forwards its arguments in order to AirportPreviewMapScreen; any null checking or use of
     * the callbacks happens there.
     */
    @Composable
    fun Content(
        controller: NavController,
        viewModel: AirportPreviewViewModel?,
        state: AirportPreviewState,
        sharedState: SharedState?,
        onFragment: ((Fragment, Boolean) -> Unit)?,
        onMessage: ((String) -> Unit)?) =
        AirportPreviewMapScreen(controller, viewModel, state, sharedState, onFragment, onMessage)


    companion object {
        // Shared instance made once with the companion; the class carries no state to share.
        val INSTANCE = AirportPreviewSingleton6()
    }

}
