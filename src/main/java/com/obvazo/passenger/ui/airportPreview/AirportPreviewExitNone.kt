/*
 * Supplies a navigation exit-transition factory returning ExitTransition.None for every back-stack
 * entry, exposed through one shared companion instance the graph passes in.
 */
package com.obvazo.passenger.ui.airportPreview

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.navigation.NavBackStackEntry

class AirportPreviewExitNone : (AnimatedContentTransitionScope<NavBackStackEntry>) -> ExitTransition {

    companion object {
        val exitNone = AirportPreviewExitNone()
    }

    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): ExitTransition {
        return ExitTransition.None
    }
}
