/*
 * Supplies a navigation enter-transition factory that returns EnterTransition.None for every
 * back-stack entry, exposed through one shared companion instance.
 */
package com.obvazo.passenger.ui.airportPreview

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.navigation.NavBackStackEntry

class AirportPreviewEnterNone: (AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition {

    companion object {
        val enterNone = AirportPreviewEnterNone()
    }

    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): EnterTransition {
        return EnterTransition.None
    }
}
