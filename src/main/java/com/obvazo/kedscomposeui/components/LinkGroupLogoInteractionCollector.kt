/*
 * Maps a logo's interaction stream onto LinkGroupLogoState: a press sets PRESSED, focus sets
 * FOCUSED, and unfocus, release or cancel go back to ENABLED.
 */
package com.obvazo.kedscomposeui.components

import android.util.Log
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

internal class LinkGroupLogoInteractionCollector(
    private val state: MutableState<LinkGroupLogoState>
): FlowCollector<Interaction> {
    override suspend fun emit(value: Interaction) {
        // Any other interaction, such as hover or drag, keeps the current state and is only logged
        // as a warning.
        when(value) {
            is PressInteraction.Press -> state.value = LinkGroupLogoState.PRESSED
            is FocusInteraction.Focus -> state.value = LinkGroupLogoState.FOCUSED
            is FocusInteraction.Unfocus,
            is PressInteraction.Release,
            is PressInteraction.Cancel -> state.value = LinkGroupLogoState.ENABLED
            else -> Log.w("KELinkGroup", "Unknown interaction: $value")
        }
    }
}
