/*
 * Turns each interaction from a collected Flow into the shared switch status state. Press and
 * focus set their own status; release, cancel and unfocus all return to ENABLED.
 */
package com.obvazo.kedscomposeui.components

import android.util.Log
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

// KESwitch 상호작용 Flow를 스위치 표시 상태로 반영합니다.
private class KESwitchInteractionCollector(
    private val state: MutableState<SwitchStatus>
) : FlowCollector<Interaction> {
    /**
     * The last event wins: Focus, Press, Release ends at ENABLED, not FOCUSED.
     */
    override suspend fun emit(value: Interaction) {
        // Any other interaction type is logged as a warning and leaves the state unchanged.
        when (value) {
            is PressInteraction.Press -> state.value = SwitchStatus.PRESSED
            is FocusInteraction.Focus -> state.value = SwitchStatus.FOCUSED
            is FocusInteraction.Unfocus,
            is PressInteraction.Release -> state.value = SwitchStatus.ENABLED
            is PressInteraction.Cancel -> state.value = SwitchStatus.ENABLED
            else -> Log.w("KESwitch", "Unknown interaction: $value")
        }
    }
}
