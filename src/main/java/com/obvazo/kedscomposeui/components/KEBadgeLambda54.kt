/*
 * Renders the same fixed sample tooltip message as a Text, using the small body font style and the
 * body text colour.
 */
package com.obvazo.kedscomposeui.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.obvazo.kedscomposeui.constants.ColorExtensions
import com.obvazo.kedscomposeui.constants.DT
import com.obvazo.kedscomposeui.constants.FontStyleExtension

@Composable
internal fun KEBadgeLambda54() {
    // The style and colour are read inside the FontStyleExtension and ColorExtensions scopes.
    // bodySm is converted with toTextStyle before Text receives it.
    Text(
        text = "This is a sample message for the tooltip.",
        style = with(FontStyleExtension) { DT.fontStyles }.bodySm.toTextStyle(),
        color = with(ColorExtensions) { DT.Color.text }.body
    )
}
