/*
 * Shows a badge, a caption and a full-width text field stacked in a column, with the field's text
 * held in remembered state so that edits persist between recompositions.
 */
package com.obvazo.kedscomposeui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.obvazo.kedscomposeui.constants.ColorExtensions
import com.obvazo.kedscomposeui.constants.DT

@OptIn(ExperimentalMaterial3Api::class)
internal object ComposableSingletonsKESwitchKt6 {

    @Composable
    fun SwitchBadgeAndInputSample() {

        // The remember call keeps the same state holder across recompositions. Without it, each
        // keystroke would rebuild the state and reset the text to empty.
        var textValue = remember { mutableStateOf("") }

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            KEBadge(
                label = "Label",
                size = BadgeSize.LARGE,
                textColor = with(ColorExtensions) { DT.Color.text.positive },
                showInfoIcon = true,
                infoTooltipPlacement = TooltipPosition.TOP_LEFT,
                icon = ComposableSingletonsKESwitchKt.lambda4
            )
            Text("Description text")
            // The field is controlled: each edit is written back into textValue, which triggers
            // recomposition and feeds the new text back in as value.
            TextField(
                value = textValue.value,
                onValueChange = { textValue.value = it },
                modifier = Modifier.fillMaxWidth(),
                label = ComposableSingletonsKESwitchKt.lambda5
            )
        }
    }
}
