/*
 * Renders the long sample text as a KEBadge in each of the three sizes, pairing the negative
 * surface fill with the negative text colour. Both colours come from tokens evaluated inside
 * with(ColorExtensions), so that object serves as the receiver for the token lookup. No state is
 * shared between the three functions.
 */
package com.obvazo.kedscomposeui.components

import androidx.compose.runtime.Composable
import com.obvazo.kedscomposeui.constants.ColorExtensions
import com.obvazo.kedscomposeui.constants.DT

/**
 * Badge samples in small, medium and large size with negative colours.
 */
@Suppress("ClassName")
object ComposableSingletonsKEBadgeKt48 {
    @Suppress("FunctionName")
    @Composable
    fun `ComApiBadge-NegativeSmall`() {
        // Background and text both use the negative token; only BadgeSize.SMALL, MEDIUM or LARGE
        // changes from one function to the next.
        KEBadge(
            text = "Badges to indicate status such as additional information",
            size = BadgeSize.SMALL,
            backgroundColor = with(ColorExtensions) { DT.Color.fill.surface.negative },
            textColor = with(ColorExtensions) { DT.Color.text.negative },
        )
    }

    @Suppress("FunctionName")
    @Composable
    fun `ComApiBadge-NegativeMedium`() {
        KEBadge(
            text = "Badges to indicate status such as additional information",
            size = BadgeSize.MEDIUM,
            backgroundColor = with(ColorExtensions) { DT.Color.fill.surface.negative },
            textColor = with(ColorExtensions) { DT.Color.text.negative },
        )
    }

    @Suppress("FunctionName")
    @Composable
    fun `ComApiBadge-NegativeLarge`() {
        KEBadge(
            text = "Badges to indicate status such as additional information",
            size = BadgeSize.LARGE,
            backgroundColor = with(ColorExtensions) { DT.Color.fill.surface.negative },
            textColor = with(ColorExtensions) { DT.Color.text.negative },
        )
    }
}
