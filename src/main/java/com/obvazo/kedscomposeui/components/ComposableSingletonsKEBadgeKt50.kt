/*
 * Renders the long sample text as a KEBadge on the highlight surface fill with the plain body text
 * colour, once each in the small, medium and large sizes. Colours are read from tokens inside
 * with(ColorExtensions), which makes that object the receiver for the lookup.
 */
package com.obvazo.kedscomposeui.components

import androidx.compose.runtime.Composable
import com.obvazo.kedscomposeui.constants.ColorExtensions
import com.obvazo.kedscomposeui.constants.DT

/**
 * Badge samples on the highlight surface with body text.
 */
@Suppress("ClassName")
object ComposableSingletonsKEBadgeKt50 {
    @Suppress("FunctionName")
    @Composable
    fun `ComApiBadge-BodyInverseSmall`() {
        // The BodyInverse names go with the pair of highlight fill and text.body tokens; only the
        // size argument differs between the three calls.
        KEBadge(
            text = "Badges to indicate status such as additional information",
            size = BadgeSize.SMALL,
            backgroundColor = with(ColorExtensions) { DT.Color.fill.surface.highlight },
            textColor = with(ColorExtensions) { DT.Color.text.body },
        )
    }

    @Suppress("FunctionName")
    @Composable
    fun `ComApiBadge-BodyInverseMedium`() {
        KEBadge(
            text = "Badges to indicate status such as additional information",
            size = BadgeSize.MEDIUM,
            backgroundColor = with(ColorExtensions) { DT.Color.fill.surface.highlight },
            textColor = with(ColorExtensions) { DT.Color.text.body },
        )
    }

    @Suppress("FunctionName")
    @Composable
    fun `ComApiBadge-BodyInverseLarge`() {
        KEBadge(
            text = "Badges to indicate status such as additional information",
            size = BadgeSize.LARGE,
            backgroundColor = with(ColorExtensions) { DT.Color.fill.surface.highlight },
            textColor = with(ColorExtensions) { DT.Color.text.body },
        )
    }
}
