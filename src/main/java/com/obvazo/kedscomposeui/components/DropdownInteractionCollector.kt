/*
 * Collects interaction events from an item and maps them onto its menu button state. Press and
 * focus set PRESSED or FOCUSED. Release, cancel and unfocus fall back to SELECTED when the item is
 * selected, and to ENABLED otherwise.
 */
package com.obvazo.kedscomposeui.components

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

internal class DropdownInteractionCollector(
    private val isSelected: Boolean,
    private val itemState: MutableState<KEMenuButtonState>,
) : FlowCollector<Interaction> {
    override suspend fun emit(interaction: Interaction) {
        // Other interaction types leave the state unchanged, since this when has no else branch.
        when (interaction) {
            is PressInteraction.Press -> itemState.value = KEMenuButtonState.PRESSED
            is FocusInteraction.Focus -> itemState.value = KEMenuButtonState.FOCUSED
            is FocusInteraction.Unfocus -> itemState.value = if (isSelected) KEMenuButtonState.SELECTED else KEMenuButtonState.ENABLED
            is PressInteraction.Release -> itemState.value = if (isSelected) KEMenuButtonState.SELECTED else KEMenuButtonState.ENABLED
            is PressInteraction.Cancel -> itemState.value = if (isSelected) KEMenuButtonState.SELECTED else KEMenuButtonState.ENABLED
        }
    }
}
