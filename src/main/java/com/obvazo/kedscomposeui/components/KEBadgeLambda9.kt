/*
 * Renders a fixed sample tooltip message as a Text, styled with the small body font and the body
 * text colour.
 */
package com.obvazo.kedscomposeui.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.obvazo.kedscomposeui.constants.ColorExtensions
import com.obvazo.kedscomposeui.constants.DT
import com.obvazo.kedscomposeui.constants.FontStyleExtension

@Composable
internal fun KEBadgeLambda17() {
    // The two with blocks resolve the style and colour. The toTextStyle call turns bodySm into the
    // TextStyle that Text accepts.
    Text(
        text = "This is a sample message for the tooltip.",
        style = with(FontStyleExtension) { DT.fontStyles }.bodySm.toTextStyle(),
        color = with(ColorExtensions) { DT.Color.text }.body
    )
}
