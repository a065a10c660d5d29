/*
 * Renders one tab's destination by obtaining the tab's content lambda and calling it with the
 * controller, view model, shared state and callbacks fixed at construction. The screen state is
 * read from its State holder during rendering, so the lambda always receives the latest value and
 * the destination recomposes when that value changes.
 */
package com.obvazo.passenger.ui.airportPreview

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import unnamed.AirportPreviewTab
import unnamed.AirportPreviewViewModel
import unnamed.AirportPreviewState
import unnamed.SharedState

class AirportPreviewNavContent(
    private val tab: AirportPreviewTab,
    private val controller: NavHostController,
    private val viewModel: AirportPreviewViewModel,
    private val sharedState: SharedState,
    private val onFragment: (Fragment, Boolean) -> Unit,
    private val onText: (String) -> Unit,
    private val state: State<AirportPreviewState>,
) {

    @Composable
    fun render(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry,
    ) {

        tab.content().invoke(
            controller,
            viewModel,
            state.value,
            sharedState,
            onFragment,
            onText
        )
    }
}
