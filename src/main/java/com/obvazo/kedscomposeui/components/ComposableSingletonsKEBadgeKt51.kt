/*
 * Draws the sample tooltip message as a Text in the bodySm font token, turned into a TextStyle by
 * toTextStyle inside the FontStyleExtension scope, and coloured with the body text token.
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
object ComposableSingletonsKEBadgeKt51 {
    @Suppress("FunctionName")
    @Composable
    fun `EBadge_Content-Small`() {
        Text(
            text = "This is a sample message for the tooltip.",
            style = with(FontStyleExtension) { DT.fontStyles.bodySm.toTextStyle() },
            color = with(ColorExtensions) { DT.Color.text.body }
        )
    }
}
