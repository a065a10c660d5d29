/*
 * Supplies three composable lambdas that each draw a small, centered, extra-style badge with a
 * localized label and a fill and text color from the design tokens. They differ only in label and
 * colors. Each keeps the caller's modifier and chains a size listener after it, which turns the
 * measured pixel width into dp for the optional callback. A null callback still measures but drops
 * the value.
 */
package com.obvazo.passenger.ui.airportPreview.domain.model

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.obvazo.kedscomposeui.components.BadgeSize
import com.obvazo.kedscomposeui.components.BadgeStyle
import com.obvazo.kedscomposeui.components.KEBadge
import com.obvazo.kedscomposeui.constants.ColorExtensions
import com.obvazo.kedscomposeui.constants.DT
import com.obvazo.kedscomposeui.extensions.ScreenSizeUtil
import unnamed.ResourceIds

/**
 * Small badges that report their measured width in dp to an optional callback.
 */
object AirportBadgeComposables {
    /**
     * Positive badge, called as a value, as in positiveBadge(modifier, callback), from composable
     * code. The size listener runs on first layout and again on any size change, height included,
     * so the callback can receive the same width more than once.
     */
    val positiveBadge: @Composable (Modifier, ((Dp) -> Unit)?) -> Unit = { modifier: Modifier, onWidthChanged: ((Dp) -> Unit)? ->
        KEBadge(
            modifier = modifier.onSizeChanged { size ->
                onWidthChanged?.invoke(ScreenSizeUtil.pxToDp(size.width).dp)
            },
            label = stringResource(ResourceIds.Strings.positiveLabel),
            labelAlignment = TextAlign.Center,
            size = BadgeSize.SMALL,
            style = BadgeStyle.EXTRA,
            backgroundColor = with(ColorExtensions) { DT.Color.fill.surface.positive },
            contentColor = with(ColorExtensions) { DT.Color.text.positive },
        )
    }

    /**
     * Unlike the other two badges, this one pairs its highlight fill with the body text color
     * rather than a matching text token.
     */
    val highlightBadge: @Composable (Modifier, ((Dp) -> Unit)?) -> Unit = { modifier: Modifier, onWidthChanged: ((Dp) -> Unit)? ->
        KEBadge(
            modifier = modifier.onSizeChanged { size ->
                onWidthChanged?.invoke(ScreenSizeUtil.pxToDp(size.width).dp)
            },
            label = stringResource(ResourceIds.Strings.highlightLabel),
            labelAlignment = TextAlign.Center,
            size = BadgeSize.SMALL,
            style = BadgeStyle.EXTRA,
            backgroundColor = with(ColorExtensions) { DT.Color.fill.surface.highlight },
            contentColor = with(ColorExtensions) { DT.Color.text.body },
        )
    }

    /**
     * Negative badge, pairing the negative fill with the negative text color and reporting its
     * width the same way.
     */
    val negativeBadge: @Composable (Modifier, ((Dp) -> Unit)?) -> Unit = { modifier: Modifier, onWidthChanged: ((Dp) -> Unit)? ->
        KEBadge(
            modifier = modifier.onSizeChanged { size ->
                onWidthChanged?.invoke(ScreenSizeUtil.pxToDp(size.width).dp)
            },
            label = stringResource(ResourceIds.Strings.negativeLabel),
            labelAlignment = TextAlign.Center,
            size = BadgeSize.SMALL,
            style = BadgeStyle.EXTRA,
            backgroundColor = with(ColorExtensions) { DT.Color.fill.surface.negative },
            contentColor = with(ColorExtensions) { DT.Color.text.negative },
        )
    }
}
