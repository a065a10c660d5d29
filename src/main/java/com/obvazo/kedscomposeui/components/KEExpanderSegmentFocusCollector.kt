/*
 * Mirrors focus interactions from a flow into the segment's shared state: Focus sets FOCUSED,
 * Unfocus sets ENABLED, and other interactions are ignored.
 */
package com.obvazo.kedscomposeui.components

import android.util.Log
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

internal class KEExpanderSegmentFocusCollector(private val state: MutableState<ExpanderState>): FlowCollector<Interaction> {
    override suspend fun emit(value: Interaction) {
        when (value) {
            is FocusInteraction.Focus -> {
                Log.d("KEExpanderSegment", "PressInteraction.Focus: ")
                state.value = ExpanderState.FOCUSED
            }
            is FocusInteraction.Unfocus -> {
                Log.d("KEExpanderSegment", "PressInteraction.Unfocus: ")
                // Unfocus always writes ENABLED, whatever value the state held before focus
                // arrived, so any earlier state is not restored.
                state.value = ExpanderState.ENABLED
            }
        }
    }

}
