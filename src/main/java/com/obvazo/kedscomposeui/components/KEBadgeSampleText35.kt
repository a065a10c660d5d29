/*
 * Holds a composable lambda that renders one fixed sample sentence; KEBadgeShowcase37 passes it as
 * tooltip content.
 */
package com.obvazo.kedscomposeui.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

import com.obvazo.kedscomposeui.constants.ColorExtensions
import com.obvazo.kedscomposeui.constants.DT
import com.obvazo.kedscomposeui.constants.FontStyleExtension

/**
 * Colour and text style come from DT tokens, each read with ColorExtensions or FontStyleExtension
 * as the receiver.
 */
internal val KEBadgeSampleText35: @Composable () -> Unit = {
    Text(
        text = "This is a sample message for the tooltip.",
        color = with(ColorExtensions) { DT.Color.text.body },
        style = with(FontStyleExtension) { DT.fontStyles.bodySm.toTextStyle() }
    )
}
