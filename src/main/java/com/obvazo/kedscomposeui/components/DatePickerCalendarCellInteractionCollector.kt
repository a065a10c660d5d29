/*
 * Collects a flow of Compose interactions and mirrors focus changes into a MutableState supplied
 * by the caller, so whoever reads that state sees the latest focus.
 */
package com.obvazo.kedscomposeui.components

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

private class DatePickerCalendarCellInteractionCollector(
    private val isFocused: MutableState<Boolean>
) : FlowCollector<Interaction> {
    /**
     * Focus sets the state to true, while Unfocus or a cancelled press sets it to false. Any other
     * interaction, such as a press or release, leaves the value unchanged.
     */
    override suspend fun emit(value: Interaction) {
        when (value) {
            is FocusInteraction.Focus -> isFocused.value = true
            is FocusInteraction.Unfocus,
            is PressInteraction.Cancel -> isFocused.value = false
        }
    }
}
