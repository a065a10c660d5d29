/*
 * Renders a fixed grid of KEBadge samples: twelve rows, each holding three badges that share the
 * text "Label" and BadgeStyle.EXTRA and step through BadgeSize.SMALL, MEDIUM and LARGE in that
 * order. Rows differ only in the background fill and text color pair taken from DT.Color, so the
 * grid shows every size for each of twelve pairings. Nothing is read from input or state, and
 * every value is a constant token, so each call emits the same tree. The rows are emitted directly
 * into whatever layout invokes the lambda, so the caller decides how they stack vertically.
 */
package com.obvazo.kedscomposeui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import com.obvazo.kedscomposeui.constants.ColorExtensions
import com.obvazo.kedscomposeui.constants.DT

/**
 * The lambda lives in a top-level val, so every caller reuses the same instance, and it takes no
 * parameters. It can only be invoked from composable code. The with block below makes
 * ColorExtensions the implicit receiver for the whole body, so extension members declared there
 * are in scope for every row. A Row moved outside that block loses that scope.
 */
val ComposableSingletonsKEBadgeKt43: @Composable () -> Unit = {
    // fill and text colors are extension properties declared in ColorExtensions
    with(ColorExtensions) {
        // Every row repeats this setup. spacedBy puts a DT.Size.size8 gap only between neighbours,
        // so three badges get two gaps and no outer padding. CenterVertically lines the badges up
        // on their centers when the sizes differ in height. This first row pairs a positive fill
        // with positive text.
        Row(
            horizontalArrangement = Arrangement.spacedBy(DT.Size.size8),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Within each row only the size changes, always SMALL then MEDIUM then LARGE. Text,
            // style and both colors repeat unchanged, so changing a row's pairing means editing
            // all three calls together.
            KEBadge(
                text = "Label",
                size = BadgeSize.SMALL,
                badgeStyle = BadgeStyle.EXTRA,
                backgroundColor = DT.Color.fill.surface.positive,
                textColor = DT.Color.text.positive
            )
            KEBadge(
                text = "Label",
                size = BadgeSize.MEDIUM, badgeStyle = BadgeStyle.EXTRA,
                backgroundColor = DT.Color.fill.surface.positive,
                textColor = DT.Color.text.positive
            )
            // LARGE closes each row. With named arguments the order and line layout inside a call
            // do not matter, so calls that put size and badgeStyle on one line pass the same
            // values as the others.
            KEBadge(
                text = "Label",
                size = BadgeSize.LARGE, badgeStyle = BadgeStyle.EXTRA,
                backgroundColor = DT.Color.fill.surface.positive,
                textColor = DT.Color.text.positive
            )
        }

        // positiveOn fill with positiveOn text; as in the first row, fill and text use the same
        // token name.
        Row(
            horizontalArrangement = Arrangement.spacedBy(DT.Size.size8),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // This is the same three-size sequence, now passing the positiveOn tokens as both
            // colors.
            KEBadge(
                text = "Label",
                size = BadgeSize.SMALL, badgeStyle = BadgeStyle.EXTRA,
                backgroundColor = DT.Color.fill.surface.positiveOn,
                textColor = DT.Color.text.positiveOn
            )
            KEBadge(
                text = "Label",
                size = BadgeSize.MEDIUM,
                badgeStyle = BadgeStyle.EXTRA,
                backgroundColor = DT.Color.fill.surface.positiveOn,
                textColor = DT.Color.text.positiveOn
            )
            KEBadge(
                text = "Label",
                size = BadgeSize.LARGE, badgeStyle = BadgeStyle.EXTRA,
                backgroundColor = DT.Color.fill.surface.positiveOn,
                textColor = DT.Color.text.positiveOn
            )
        }

        // secondary fill with body text. The next row keeps body text and swaps the fill to
        // tertiary, so the two rows compare the fills under one text color.
        Row(
            horizontalArrangement = Arrangement.spacedBy(DT.Size.size8),
            verticalAlignment = Alignment.CenterVertically
        ) {
            KEBadge(
                text = "Label",
                size = BadgeSize.SMALL,
                badgeStyle = BadgeStyle.EXTRA,
                backgroundColor = DT.Color.fill.surface.secondary,
                textColor = DT.Color.text.body
            )
            KEBadge(
                text = "Label",
                size = BadgeSize.MEDIUM, badgeStyle = BadgeStyle.EXTRA,
                backgroundColor = DT.Color.fill.surface.secondary,
                textColor = DT.Color.text.body
            )
            KEBadge(
                text = "Label",
                size = BadgeSize.LARGE,
                badgeStyle = BadgeStyle.EXTRA,
                backgroundColor = DT.Color.fill.surface.secondary,
                textColor = DT.Color.text.body
            )
        }

        // tertiary fill with body text.
        Row(
            horizontalArrangement = Arrangement.spacedBy(DT.Size.size8),
            verticalAlignment = Alignment.CenterVertically
        ) {
            KEBadge(
                text = "Label",
                size = BadgeSize.SMALL, badgeStyle = BadgeStyle.EXTRA,
                backgroundColor = DT.Color.fill.surface.tertiary,
                textColor = DT.Color.text.body
            )
            KEBadge(
                text = "Label",
                size = BadgeSize.MEDIUM, badgeStyle = BadgeStyle.EXTRA,
                backgroundColor = DT.Color.fill.surface.tertiary,
                textColor = DT.Color.text.body
            )
            KEBadge(
                text = "Label",
                size = BadgeSize.LARGE, badgeStyle = BadgeStyle.EXTRA,
                backgroundColor = DT.Color.fill.surface.tertiary,
                textColor = DT.Color.text.body
            )
        }

        // secondary fill with warning text. Unlike the positive and negative rows, no warning fill
        // is used here. The next row moves to a tertiary fill together with warningOn text.
        Row(
            horizontalArrangement = Arrangement.spacedBy(DT.Size.size8),
            verticalAlignment = Alignment.CenterVertically
        ) {
            KEBadge(
                text = "Label",
                size = BadgeSize.SMALL, badgeStyle = BadgeStyle.EXTRA,
                backgroundColor = DT.Color.fill.surface.secondary,
                textColor = DT.Color.text.warning
            )
            KEBadge(
                text = "Label",
                size = BadgeSize.MEDIUM, badgeStyle = BadgeStyle.EXTRA,
                backgroundColor = DT.Color.fill.surface.secondary,
                textColor = DT.Color.text.warning
            )
            KEBadge(
                text = "Label",
                size = BadgeSize.LARGE, badgeStyle = BadgeStyle.EXTRA,
                backgroundColor = DT.Color.fill.surface.secondary,
                textColor = DT.Color.text.warning
            )
        }

        // tertiary fill with warningOn text; both the fill and the text change from the row above.
        Row(
            horizontalArrangement = Arrangement.spacedBy(DT.Size.size8),
            verticalAlignment = Alignment.CenterVertically
        ) {
            KEBadge(
                text = "Label",
                size = BadgeSize.SMALL, badgeStyle = BadgeStyle.EXTRA,
                backgroundColor = DT.Color.fill.surface.tertiary,
                textColor = DT.Color.text.warningOn
            )
            KEBadge(
                text = "Label",
                size = BadgeSize.MEDIUM, badgeStyle = BadgeStyle.EXTRA,
                backgroundColor = DT.Color.fill.surface.tertiary,
                textColor = DT.Color.text.warningOn
            )
            KEBadge(
                text = "Label",
                size = BadgeSize.LARGE, badgeStyle = BadgeStyle.EXTRA,
                backgroundColor = DT.Color.fill.surface.tertiary,
                textColor = DT.Color.text.warningOn
            )
        }

        // negative fill with negative text, the same matched-name pattern as the first row.
        Row(
            horizontalArrangement = Arrangement.spacedBy(DT.Size.size8),
            verticalAlignment = Alignment.CenterVertically
        ) {
            KEBadge(
                text = "Label",
                size = BadgeSize.SMALL, badgeStyle = BadgeStyle.EXTRA,
                backgroundColor = DT.Color.fill.surface.negative,
                textColor = DT.Color.text.negative
            )
            KEBadge(
                text = "Label",
                size = BadgeSize.MEDIUM, badgeStyle = BadgeStyle.EXTRA,
                backgroundColor = DT.Color.fill.surface.negative,
                textColor = DT.Color.text.negative
            )
            KEBadge(
                text = "Label",
                size = BadgeSize.LARGE, badgeStyle = BadgeStyle.EXTRA,
                backgroundColor = DT.Color.fill.surface.negative,
                textColor = DT.Color.text.negative
            )
        }

        // negativeOn fill with negativeOn text.
        Row(
            horizontalArrangement = Arrangement.spacedBy(DT.Size.size8),
            verticalAlignment = Alignment.CenterVertically
        ) {
            KEBadge(
                text = "Label",
                size = BadgeSize.SMALL, badgeStyle = BadgeStyle.EXTRA,
                backgroundColor = DT.Color.fill.surface.negativeOn,
                textColor = DT.Color.text.negativeOn
            )
            KEBadge(
                text = "Label",
                size = BadgeSize.MEDIUM,
                badgeStyle = BadgeStyle.EXTRA,
                backgroundColor = DT.Color.fill.surface.negativeOn,
                textColor = DT.Color.text.negativeOn
            )
            KEBadge(
                text = "Label",
                size = BadgeSize.LARGE, badgeStyle = BadgeStyle.EXTRA,
                backgroundColor = DT.Color.fill.surface.negativeOn,
                textColor = DT.Color.text.negativeOn
            )
        }

        // secondary fill with bodySecondary text. Together with the next row it repeats the
        // body-text comparison, secondary then tertiary.
        Row(
            horizontalArrangement = Arrangement.spacedBy(DT.Size.size8),
            verticalAlignment = Alignment.CenterVertically
        ) {
            KEBadge(
                text = "Label",
                size = BadgeSize.SMALL, badgeStyle = BadgeStyle.EXTRA,
                backgroundColor = DT.Color.fill.surface.secondary,
                textColor = DT.Color.text.bodySecondary
            )
            KEBadge(
                text = "Label",
                size = BadgeSize.MEDIUM, badgeStyle = BadgeStyle.EXTRA,
                backgroundColor = DT.Color.fill.surface.secondary,
                textColor = DT.Color.text.bodySecondary
            )
            KEBadge(
                text = "Label",
                size = BadgeSize.LARGE, badgeStyle = BadgeStyle.EXTRA,
                backgroundColor = DT.Color.fill.surface.secondary,
                textColor = DT.Color.text.bodySecondary
            )
        }

        // tertiary fill with bodySecondary text.
        Row(
            horizontalArrangement = Arrangement.spacedBy(DT.Size.size8),
            verticalAlignment = Alignment.CenterVertically
        ) {
            KEBadge(
                text = "Label",
                size = BadgeSize.SMALL, badgeStyle = BadgeStyle.EXTRA,
                backgroundColor = DT.Color.fill.surface.tertiary,
                textColor = DT.Color.text.bodySecondary
            )
            KEBadge(
                text = "Label",
                size = BadgeSize.MEDIUM, badgeStyle = BadgeStyle.EXTRA,
                backgroundColor = DT.Color.fill.surface.tertiary,
                textColor = DT.Color.text.bodySecondary
            )
            KEBadge(
                text = "Label",
                size = BadgeSize.LARGE, badgeStyle = BadgeStyle.EXTRA,
                backgroundColor = DT.Color.fill.surface.tertiary,
                textColor = DT.Color.text.bodySecondary
            )
        }

        // highlight fill with body text. Unlike the positive and negative rows, the text token
        // does not follow the fill name.
        Row(
            horizontalArrangement = Arrangement.spacedBy(DT.Size.size8),
            verticalAlignment = Alignment.CenterVertically
        ) {
            KEBadge(
                text = "Label",
                size = BadgeSize.SMALL, badgeStyle = BadgeStyle.EXTRA,
                backgroundColor = DT.Color.fill.surface.highlight,
                textColor = DT.Color.text.body
            )
            KEBadge(
                text = "Label",
                size = BadgeSize.MEDIUM, badgeStyle = BadgeStyle.EXTRA,
                backgroundColor = DT.Color.fill.surface.highlight,
                textColor = DT.Color.text.body
            )
            KEBadge(
                text = "Label",
                size = BadgeSize.LARGE, badgeStyle = BadgeStyle.EXTRA,
                backgroundColor = DT.Color.fill.surface.highlight,
                textColor = DT.Color.text.body
            )
        }

        // highlightOn fill, still with body text, is the last of the twelve rows. A row added
        // after it must stay inside the with block to keep the ColorExtensions members in scope.
        Row(
            horizontalArrangement = Arrangement.spacedBy(DT.Size.size8),
            verticalAlignment = Alignment.CenterVertically
        ) {
            KEBadge(
                text = "Label",
                size = BadgeSize.SMALL, badgeStyle = BadgeStyle.EXTRA,
                backgroundColor = DT.Color.fill.surface.highlightOn,
                textColor = DT.Color.text.body
            )
            KEBadge(
                text = "Label",
                size = BadgeSize.MEDIUM, badgeStyle = BadgeStyle.EXTRA,
                backgroundColor = DT.Color.fill.surface.highlightOn,
                textColor = DT.Color.text.body
            )
            KEBadge(
                text = "Label",
                size = BadgeSize.LARGE, badgeStyle = BadgeStyle.EXTRA,
                backgroundColor = DT.Color.fill.surface.highlightOn,
                textColor = DT.Color.text.body
            )
        }
    }
}
