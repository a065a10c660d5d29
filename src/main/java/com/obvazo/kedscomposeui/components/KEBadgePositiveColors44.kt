/*
 * Renders one text as a KEBadge at three sizes in order, SMALL, MEDIUM and LARGE, each with the
 * positive fill surface as container and the positive text color.
 */
package com.obvazo.kedscomposeui.components

import androidx.compose.runtime.Composable
import com.obvazo.kedscomposeui.constants.ColorExtensions
import com.obvazo.kedscomposeui.constants.DT

/**
 * Because invoke is an operator, callers write KEBadgePositiveColors44() to emit all three badges.
 */
internal object KEBadgePositiveColors44 {
    @Composable
    operator fun invoke() {

        // Each color is read inside with(ColorExtensions), so that object's members, including any
        // extensions it declares, are in scope for the lookup.
        KEBadge(text = "Badges to indicate status such as additional information", size = BadgeSize.SMALL, containerColor = with(ColorExtensions) { DT.Color.fill.surface.positive }, textColor = with(ColorExtensions) { DT.Color.text.positive })

        KEBadge(text = "Badges to indicate status such as additional information", size = BadgeSize.MEDIUM, containerColor = with(ColorExtensions) { DT.Color.fill.surface.positive }, textColor = with(ColorExtensions) { DT.Color.text.positive })

        KEBadge(text = "Badges to indicate status such as additional information", size = BadgeSize.LARGE, containerColor = with(ColorExtensions) { DT.Color.fill.surface.positive }, textColor = with(ColorExtensions) { DT.Color.text.positive })

    }
}
