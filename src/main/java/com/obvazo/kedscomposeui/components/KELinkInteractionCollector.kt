/*
 * Turns a link's interaction stream into its KELinkState: focus sets FOCUSED, while losing focus
 * or a cancelled press returns it to ENABLED, and each change is logged with the link's text.
 */
package com.obvazo.kedscomposeui.components

import android.util.Log
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

internal class KELinkInteractionCollector(
    private val linkText: String,
    private val state: MutableState<KELinkState>
): FlowCollector<Interaction> {
    override suspend fun emit(value: Interaction) {
        // Press and Release fall to the else branch and change nothing, so a plain tap leaves the
        // state as it was.
        when (value) {
            is FocusInteraction.Focus -> {
                Log.d("KELink", "$linkText PressInteraction.Focus: ")
                state.value = KELinkState.FOCUSED
            }
            is FocusInteraction.Unfocus -> {
                Log.d("KELink", "$linkText PressInteraction.Unfocus: ")
                state.value = KELinkState.ENABLED
            }
            is PressInteraction.Cancel -> {
                Log.d("KELink", "$linkText PressInteraction.Cancel: ")
                state.value = KELinkState.ENABLED
            }
            else -> Unit
        }
    }
}
