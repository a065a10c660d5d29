/*
 * Decides what a close click does from the current route and a target route. The home route and
 * one matching target route exit through the fragment. The close-destination route pops one entry
 * if there is one. Any other non-null route navigates to a decoded route and pops the stack up to
 * another decoded route.
 */
package com.obvazo.passenger.ui.airportPreview

import androidx.navigation.NavHostController
import unnamed.AirportPreviewRoutes
import unnamed.StringDecoder

class AirportPreviewCloseClick(
    private val route: String?,
    private val fragment: AirportPreviewFragment,
    private val controller: NavHostController,
    private val targetRoute: String?,
) : Function0<Unit> {
    override fun invoke() = navigateOnClose()

    private fun navigateOnClose() {
        when {
            route != AirportPreviewRoutes.Start.Home.route -> {
                // On the close-destination route with no previous entry, the click does nothing.
                if (route == AirportPreviewRoutes.Close.Destination.route) {
                    if (controller.previousBackStackEntry != null) {
                        controller.popBackStack()
                    }
                } else if (targetRoute == StringDecoder.decodeKeyed(-1065774556, 1108444909, 1610143447, byteArrayOf(), 169144326, false)) {
                    fragment.navigateBack()
                } else {
                    // A null route that is not home ends up here and does nothing.
                    if (route != null) {
                        // The parsed value is not used.
                        StringDecoder.decodeLong(-200536159, -1762049370, byteArrayOf(-89), -188555210, 472723533, false).toInt()
                        controller.navigate(StringDecoder.decodeLeading(byteArrayOf(), -118199249, 232859264, 1290298059, false)) {
                            popUpTo(StringDecoder.decodeTrailing(-633728916, 1505481333, -1079303467, byteArrayOf(), false)) {
                                // Inclusive is true only when the decoded number is positive, and
                                // then the popUpTo entry itself is removed too.
                                inclusive = StringDecoder.decodeShort(1842399771, -1341678634, byteArrayOf(21), false).toInt() > 0
                            }
                        }
                    }
                }
            }

            else -> {
                fragment.navigateBack()
            }
        }
    }
}
