/*
 * Renders a fixed sample tooltip message as a Text. It takes no parameters and holds no state.
 */
package com.obvazo.kedscomposeui.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.obvazo.kedscomposeui.constants.ColorExtensions
import com.obvazo.kedscomposeui.constants.DT
import com.obvazo.kedscomposeui.constants.FontStyleExtension

@Composable
internal fun KEBadgeLambda53() {
    // The with blocks bring FontStyleExtension and ColorExtensions into scope so the style and
    // colour properties resolve. bodySm goes through toTextStyle to give the TextStyle that Text
    // takes.
    Text(
        text = "This is a sample message for the tooltip.",
        style = with(FontStyleExtension) { DT.fontStyles }.bodySm.toTextStyle(),
        color = with(ColorExtensions) { DT.Color.text }.body
    )
}
