/*
 * Supplies a navigation exit-transition factory that returns ExitTransition.None for every
 * back-stack entry, so the outgoing screen has no animation; one shared instance lives in the
 * companion.
 */
package com.obvazo.passenger.ui.airportPreview

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.navigation.NavBackStackEntry

class AirportPreviewExitFade : (AnimatedContentTransitionScope<NavBackStackEntry>) -> ExitTransition {

    companion object {
        val exitFade = AirportPreviewExitFade()
    }

    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): ExitTransition {
        return ExitTransition.None
    }
}
