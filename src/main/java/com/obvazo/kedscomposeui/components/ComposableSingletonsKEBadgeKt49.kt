/*
 * Shows the long sample text as a KEBadge on the secondary surface fill with the secondary body
 * text colour, once per size. The functions are declared large first, then medium, then small.
 * Each call differs from the others only in its size argument, and its colours are taken from
 * tokens within with(ColorExtensions).
 */
package com.obvazo.kedscomposeui.components

import androidx.compose.runtime.Composable
import com.obvazo.kedscomposeui.constants.ColorExtensions
import com.obvazo.kedscomposeui.constants.DT

/**
 * Badge samples on the secondary surface with secondary body text.
 */
@Suppress("ClassName")
object ComposableSingletonsKEBadgeKt49 {
    @Suppress("FunctionName")
    @Composable
    fun `ComApiBadge-BodyLarge`() {
        // The Body part of these names goes with the bodySecondary text colour token, while the
        // background is the secondary surface fill used by all three functions here.
        KEBadge(
            text = "Badges to indicate status such as additional information",
            size = BadgeSize.LARGE,
            backgroundColor = with(ColorExtensions) { DT.Color.fill.surface.secondary },
            textColor = with(ColorExtensions) { DT.Color.text.bodySecondary },
        )
    }

    @Suppress("FunctionName")
    @Composable
    fun `ComApiBadge-BodyMedium`() {
        KEBadge(
            text = "Badges to indicate status such as additional information",
            size = BadgeSize.MEDIUM,
            backgroundColor = with(ColorExtensions) { DT.Color.fill.surface.secondary },
            textColor = with(ColorExtensions) { DT.Color.text.bodySecondary },
        )
    }

    @Suppress("FunctionName")
    @Composable
    fun `ComApiBadge-BodySmall`() {
        KEBadge(
            text = "Badges to indicate status such as additional information",
            size = BadgeSize.SMALL,
            backgroundColor = with(ColorExtensions) { DT.Color.fill.surface.secondary },
            textColor = with(ColorExtensions) { DT.Color.text.bodySecondary },
        )
    }
}
