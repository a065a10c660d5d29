/*
 * Renders one KEBadge per size with the same long sample text. Each badge uses the secondary
 * surface fill and warning-coloured text, so the three functions differ only in the BadgeSize they
 * pass. Every colour is read from a token inside with(ColorExtensions), which makes that object
 * the receiver, so its members are in scope for the token expression.
 */
package com.obvazo.kedscomposeui.components

import androidx.compose.runtime.Composable
import com.obvazo.kedscomposeui.constants.ColorExtensions
import com.obvazo.kedscomposeui.constants.DT

/**
 * Badge samples in small, medium and large size on the secondary surface with warning text.
 */
@Suppress("ClassName")
object ComposableSingletonsKEBadgeKt47 {
    @Suppress("FunctionName")
    @Composable
    fun `ComApiBadge-SecondarySmall`() {
        // The text and colours match the Medium and Large functions, which leaves size as the only
        // difference between the three badges.
        KEBadge(
            text = "Badges to indicate status such as additional information",
            size = BadgeSize.SMALL,
            backgroundColor = with(ColorExtensions) { DT.Color.fill.surface.secondary },
            textColor = with(ColorExtensions) { DT.Color.text.warning },
        )
    }

    @Suppress("FunctionName")
    @Composable
    fun `ComApiBadge-SecondaryMedium`() {
        KEBadge(
            text = "Badges to indicate status such as additional information",
            size = BadgeSize.MEDIUM,
            backgroundColor = with(ColorExtensions) { DT.Color.fill.surface.secondary },
            textColor = with(ColorExtensions) { DT.Color.text.warning },
        )
    }

    @Suppress("FunctionName")
    @Composable
    fun `ComApiBadge-SecondaryLarge`() {
        KEBadge(
            text = "Badges to indicate status such as additional information",
            size = BadgeSize.LARGE,
            backgroundColor = with(ColorExtensions) { DT.Color.fill.surface.secondary },
            textColor = with(ColorExtensions) { DT.Color.text.warning },
        )
    }
}
