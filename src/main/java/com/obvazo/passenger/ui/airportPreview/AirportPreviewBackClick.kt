/*
 * Handles a back click: from the home route it leaves through the fragment, otherwise it pops one
 * navigation entry.
 */
package com.obvazo.passenger.ui.airportPreview

import androidx.navigation.NavHostController
import unnamed.AirportPreviewRoutes

class AirportPreviewBackClick(
    private val route: String?,
    private val fragment: AirportPreviewFragment,
    private val controller: NavHostController,
) : Function0<Unit> {
    override fun invoke() = navigateBack()

    private fun navigateBack() {
        if (route == AirportPreviewRoutes.Start.Home.route) {
            fragment.navigateBack()
        } else {
            // With no previous entry there is nothing inside the graph to return to, so the
            // fragment handles the exit instead.
            if (controller.previousBackStackEntry != null) {
                controller.popBackStack()
            } else {
                fragment.navigateBack()
            }
        }
    }
}
