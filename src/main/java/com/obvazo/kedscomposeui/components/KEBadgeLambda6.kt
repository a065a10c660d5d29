/*
 * Renders a fixed sample message as a Text. KEBadgeLambda16 passes it as the tooltip body of its
 * small badge.
 */
package com.obvazo.kedscomposeui.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.obvazo.kedscomposeui.constants.ColorExtensions
import com.obvazo.kedscomposeui.constants.DT
import com.obvazo.kedscomposeui.constants.FontStyleExtension

@Composable
internal fun KEBadgeLambda14() {
    // The extension scopes resolve the font style and colour. bodySm is converted to a TextStyle,
    // and the text uses the body text colour.
    Text(
        text = "This is a sample message for the tooltip.",
        style = with(FontStyleExtension) { DT.fontStyles }.bodySm.toTextStyle(),
        color = with(ColorExtensions) { DT.Color.text }.body
    )
}
