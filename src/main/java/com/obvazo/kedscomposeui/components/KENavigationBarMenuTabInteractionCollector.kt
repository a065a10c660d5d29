/*
 * Turns press events from a tab's interaction stream into a shared NavigationBarState. A press
 * sets PRESSED and a release sets SELECTED, whatever the tab's selection. A cancel falls back to
 * the selection captured when the collector was built.
 */
package com.obvazo.kedscomposeui.components

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

internal class KENavigationBarMenuTabInteractionCollector(
    private val isSelected: Boolean,
    private val state: MutableState<NavigationBarState>,
) : FlowCollector<Interaction> {
    override suspend fun emit(value: Interaction): Unit {
        // Other interaction kinds, such as hover or focus, leave the shared state unchanged.
        when (value) {
            is PressInteraction.Press -> state.value = NavigationBarState.PRESSED
            is PressInteraction.Release -> state.value = NavigationBarState.SELECTED
            is PressInteraction.Cancel -> state.value =
                if (isSelected) NavigationBarState.SELECTED else NavigationBarState.UNSELECTED
            else -> Unit
        }
    }
}
