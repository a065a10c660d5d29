/*
 * Renders one fixed sample sentence as a Material3 Text, colored with the body text token and
 * styled by converting bodySm through toTextStyle.
 */
package com.obvazo.kedscomposeui.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.obvazo.kedscomposeui.constants.ColorExtensions
import com.obvazo.kedscomposeui.constants.DT
import com.obvazo.kedscomposeui.constants.FontStyleExtension

internal object KEBadgeTooltipSample45 {
    @Composable
    operator fun invoke() {
        // Both values are read inside with blocks, so members of ColorExtensions and
        // FontStyleExtension, such as toTextStyle, are in scope.
        Text(
                text = "This is a sample message for the tooltip.",
                color = with(ColorExtensions) { DT.Color.text.body },
                style = with(FontStyleExtension) { DT.fontStyles.bodySm.toTextStyle() },
        )
    }
}
