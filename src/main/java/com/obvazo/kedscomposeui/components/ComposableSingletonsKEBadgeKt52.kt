/*
 * Draws the same sample tooltip message in the same style as EBadge_Content-Small: a Text in the
 * bodySm token converted by toTextStyle, with the body text colour. Large in the name changes
 * nothing that is rendered.
 */
package com.obvazo.kedscomposeui.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.obvazo.kedscomposeui.constants.ColorExtensions
import com.obvazo.kedscomposeui.constants.DT
import com.obvazo.kedscomposeui.constants.FontStyleExtension

/**
 * Sample tooltip text content.
 */
@Suppress("ClassName")
object ComposableSingletonsKEBadgeKt52 {
    @Suppress("FunctionName")
    @Composable
    fun `EBadge_Content-Large`() {
        Text(
            text = "This is a sample message for the tooltip.",
            style = with(FontStyleExtension) { DT.fontStyles.bodySm.toTextStyle() },
            color = with(ColorExtensions) { DT.Color.text.body }
        )
    }
}
