/*
 * Renders one text as a KEBadge at three sizes in order, SMALL, MEDIUM and LARGE, each on the
 * secondary fill surface with the body text color.
 */
package com.obvazo.kedscomposeui.components

import androidx.compose.runtime.Composable
import com.obvazo.kedscomposeui.constants.ColorExtensions
import com.obvazo.kedscomposeui.constants.DT

/**
 * Because invoke is an operator, callers write KEBadgeSecondaryColors46() to emit all three
 * badges.
 */
internal object KEBadgeSecondaryColors46 {
    @Composable
    operator fun invoke() {

        // Unlike the positive sample, the text color comes from the body token rather than one
        // named after the fill; both are read inside with(ColorExtensions).
        KEBadge(text = "Badges to indicate status such as additional information", size = BadgeSize.SMALL, containerColor = with(ColorExtensions) { DT.Color.fill.surface.secondary }, textColor = with(ColorExtensions) { DT.Color.text.body })

        KEBadge(text = "Badges to indicate status such as additional information", size = BadgeSize.MEDIUM, containerColor = with(ColorExtensions) { DT.Color.fill.surface.secondary }, textColor = with(ColorExtensions) { DT.Color.text.body })

        KEBadge(text = "Badges to indicate status such as additional information", size = BadgeSize.LARGE, containerColor = with(ColorExtensions) { DT.Color.fill.surface.secondary }, textColor = with(ColorExtensions) { DT.Color.text.body })

    }
}
