/*
 * Renders badges in Jetpack Compose from a label, a size, a layout and an optional style and
 * status. KEBadge is the one public entry point. A BOOKING_STATE style goes to BookingStateBadge,
 * which draws a label strip between a rounded filler and a stretched tapering image, all in fixed
 * colours. Every other call first resolves the fill and text colours from style, status and the
 * caller's colours, then hands them to RegularBadge. RegularBadge maps the badge size to a KELabel
 * size and text style and can add a description line under the label. Both renderers turn a WIDE
 * layout into LARGE size, and the preview functions at the end run through the styles and statuses
 * using KEBadgeDefaults for tooltip text.
 */
package com.obvazo.kedscomposeui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.obvazo.kedscomposeui.R
import com.obvazo.kedscomposeui.constants.ColorExtensions.fill
import com.obvazo.kedscomposeui.constants.ColorExtensions.icon
import com.obvazo.kedscomposeui.constants.ColorExtensions.text
import com.obvazo.kedscomposeui.constants.DT
import com.obvazo.kedscomposeui.constants.FontStyleExtension.fontStyles
import com.obvazo.kedscomposeui.foundation.KEComponentLayout

/**
 * Picks a renderer from style and resolves colours before drawing. The non-booking path uses
 * modifier, labelAlignment, status, backgroundColor, contentColor, icon, description and the
 * tooltip parameters. The booking path receives only label, layout, size and accessibilityLabel.
 * backgroundColor and contentColor are nullable: when no status matches, a null fill becomes
 * transparent and a null text colour becomes DT.Color.text.label.
 */
@Composable
public fun KEBadge(
    modifier: Modifier = Modifier,
    label: String,
    labelAlignment: TextAlign = TextAlign.Left,
    layout: KEComponentLayout = KEComponentLayout.COMPACT,
    size: BadgeSize = BadgeSize.MEDIUM,
    style: BadgeStyle? = null,
    status: BadgeStatus? = null,
    backgroundColor: Color? = Color.Transparent,
    contentColor: Color? = DT.Color.text.label,
    icon: ImageVector? = null,
    description: String? = null,
    accessibilityLabel: String? = null,
    showTooltip: Boolean = false,
    tooltipPosition: TooltipPosition? = null,
    tooltipContent: @Composable (() -> Unit)? = null
) {
    // BOOKING_STATE is checked before any colour logic, so status and the caller's colours have no
    // effect on this style. The fill is always the positiveOn icon token and the text is always
    // text.inverse.
    if (style == BadgeStyle.BOOKING_STATE) {
        BookingStateBadge(
            text = label,
            backgroundColor = DT.Color.icon.positiveOn,
            contentColor = DT.Color.text.inverse,
            layout = layout,
            size = size,
            prefixTextForAccessibility = accessibilityLabel
        )
    } else {
        // The first true branch wins, so USING_STATE forces a transparent fill even when a status
        // is also given. Otherwise each listed status maps to one surface token, and several share
        // one: NEUTRAL_POSITIVE, NEUTRAL_NEGATIVE and NONE all give surface.secondary. A null
        // status, or one not listed here, falls through to the caller's backgroundColor, and a
        // null there becomes transparent.
        val resolvedBackgroundColor = when {
            style == BadgeStyle.USING_STATE -> Color.Transparent
            status == BadgeStatus.POSITIVE -> DT.Color.fill.surface.positive
            status == BadgeStatus.POSITIVE_ON -> DT.Color.fill.surface.positiveOn
            status == BadgeStatus.NEUTRAL_POSITIVE -> DT.Color.fill.surface.secondary
            status == BadgeStatus.NEUTRAL_POSITIVE_ON -> DT.Color.fill.surface.tertiary
            status == BadgeStatus.NEUTRAL_NEGATIVE -> DT.Color.fill.surface.secondary
            status == BadgeStatus.NEUTRAL_NEGATIVE_ON -> DT.Color.fill.surface.tertiary
            status == BadgeStatus.NEGATIVE -> DT.Color.fill.surface.negative
            status == BadgeStatus.NEGATIVE_ON -> DT.Color.fill.surface.negativeOn
            status == BadgeStatus.NONE -> DT.Color.fill.surface.secondary
            status == BadgeStatus.NONE_ON -> DT.Color.fill.surface.tertiary
            status == BadgeStatus.HIGHLIGHT -> DT.Color.fill.surface.highlight
            status == BadgeStatus.HIGHLIGHT_ON -> DT.Color.fill.surface.highlightOn
            status == BadgeStatus.CAUTION -> DT.Color.fill.surface.caution
            status == BadgeStatus.PRESTIGE -> DT.Color.fill.surface.quarternary
            status == BadgeStatus.PREMIUM -> DT.Color.fill.surface.premiumUpgrade
            else -> backgroundColor ?: Color.Transparent
        }
        // The text colour ignores style, so a USING_STATE badge with a status still gets that
        // status's text colour. A matched status also outranks contentColor: status HIGHLIGHT with
        // contentColor text.warning resolves to text.body. The caller's colour is used only when
        // status is null or unlisted, and text.label is the fallback when that colour is null as
        // well.
        val resolvedContentColor = when {
            status == BadgeStatus.POSITIVE -> DT.Color.text.positive
            status == BadgeStatus.POSITIVE_ON -> DT.Color.text.positiveOn
            status == BadgeStatus.NEUTRAL_POSITIVE -> DT.Color.text.body
            status == BadgeStatus.NEUTRAL_POSITIVE_ON -> DT.Color.text.body
            status == BadgeStatus.NEUTRAL_NEGATIVE -> DT.Color.text.warning
            status == BadgeStatus.NEUTRAL_NEGATIVE_ON -> DT.Color.text.warningOn
            status == BadgeStatus.NEGATIVE -> DT.Color.text.negative
            status == BadgeStatus.NEGATIVE_ON -> DT.Color.text.negativeOn
            status == BadgeStatus.NONE -> DT.Color.text.bodySecondary
            status == BadgeStatus.NONE_ON -> DT.Color.text.bodySecondary
            status == BadgeStatus.HIGHLIGHT -> DT.Color.text.body
            status == BadgeStatus.HIGHLIGHT_ON -> DT.Color.text.body
            status == BadgeStatus.CAUTION -> DT.Color.text.caution
            // PRESTIGE and PREMIUM both resolve to text.label, the same colour as the final
            // fallback, while their fills differ (quarternary surface versus premiumUpgrade).
            status == BadgeStatus.PRESTIGE -> DT.Color.text.label
            status == BadgeStatus.PREMIUM -> DT.Color.text.label
            contentColor != null -> contentColor
            else -> DT.Color.text.label
        }
        // The colours arrive already resolved, so RegularBadge never looks at status. Style is
        // still passed because RegularBadge uses it to choose the label text style, and for
        // nothing else.
        RegularBadge(
            modifier = modifier,
            text = label,
            labelAlignment = labelAlignment,
            backgroundColor = resolvedBackgroundColor,
            contentColor = resolvedContentColor,
            layout = layout,
            style = style,
            size = size,
            icon = icon,
            showTooltip = showTooltip,
            tooltipPosition = tooltipPosition,
            tooltipContent = tooltipContent,
            description = description,
            prefixTextForAccessibility = accessibilityLabel,
        )
    }
}

/** Text style and colour for the content of a badge's tooltip. */
object KEBadgeDefaults {
    /**
     * Both members are custom getters with no backing field, so each read fetches the token again
     * rather than keeping a value taken when the object was first loaded.
     */
    val tooltipTextStyle: TextStyle get() = DT.fontStyles.bodySm.toTextStyle()
    val tooltipTextColor: Color get() = DT.Color.text.body
}

/**
 * Draws the booking badge as a row of three pieces. A narrow filler with a rounded top-start
 * corner and the label strip share one fill, and a tapering image closes the row. The two side
 * pieces take their height from the label strip, which is measured after layout and stored in
 * textHeight. This lets the whole shape match the label's height at any font size.
 */
@Composable
private fun BookingStateBadge(
    text: String,
    backgroundColor: Color,
    contentColor: Color,
    layout: KEComponentLayout,
    size: BadgeSize,
    prefixTextForAccessibility: String? = null,
) {
    // A WIDE layout always draws LARGE, and any other layout keeps the requested size. SMALL and
    // MEDIUM share every value in the four whens below, so only LARGE looks different.
    val adjustedSize = if (layout == KEComponentLayout.WIDE) BadgeSize.LARGE else size

    // LARGE uses bold medium text, and the two smaller sizes share bold extra-small. Each of these
    // whens is an expression with no else branch, so each must name every BadgeSize value.
    val textStyle = when (adjustedSize) {
        BadgeSize.SMALL -> DT.fontStyles.bodyXsBold
        BadgeSize.MEDIUM -> DT.fontStyles.bodyXsBold
        BadgeSize.LARGE -> DT.fontStyles.bodyMdBold
    }
    // Width of the tapering image: 30dp for SMALL and MEDIUM, 40dp for LARGE. The image is
    // stretched to this width and to the measured label height.
    val icCornerWidth = when (adjustedSize) {
        BadgeSize.SMALL -> 30.dp
        BadgeSize.MEDIUM -> 30.dp
        BadgeSize.LARGE -> 40.dp
    }
    // Width of the leading filler that carries the rounded corner: 12dp, or 16dp at LARGE.
    val gapFillerWidth = when (adjustedSize) {
        BadgeSize.SMALL -> 12.dp
        BadgeSize.MEDIUM -> 12.dp
        BadgeSize.LARGE -> 16.dp
    }
    // Minimum height for the row, the filler and the label strip: 24dp, or 32dp at LARGE. A
    // one-line label that is shorter than this is centred inside the taller strip.
    val minComponentHeight = when (adjustedSize) {
        BadgeSize.SMALL -> 24.dp
        BadgeSize.MEDIUM -> 24.dp
        BadgeSize.LARGE -> 32.dp
    }
    // Measured height of the label box; the side shapes follow it
    var textHeight by remember { mutableStateOf(0.dp) }
    // Both offsets below use this zero value, so they move nothing. Setting it to a non-zero value
    // would shift the label strip and the image left together, and would also move the LARGE image
    // vertically by the same amount.
    val icCornerImageOffset = 0.dp
    // Density converts the pixel height reported by onGloballyPositioned into the dp value stored
    // in textHeight.
    val density = LocalDensity.current

    // The row merges its children into one accessibility node and carries the combined
    // description. For example, prefix "Booked" with label "Label" gives "Booked Label". heightIn
    // keeps the row at least the size's minimum height, and CenterVertically lines the three
    // pieces up on their midlines.
    Row(
        modifier = Modifier
            .heightIn(minComponentHeight)
            .semantics(mergeDescendants = true) {
                // The merged node's description includes the visible label after the prefix, so
                // the prefix does not replace the label.
                contentDescription = prefixTextForAccessibility?.let { "$it $text" } ?: ""
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // This is the leading filler. On the first pass textHeight is 0.dp because nothing has
        // been measured yet. Once the label strip reports its height, the state change recomposes
        // the row and this box takes that height. Only the top-start corner is rounded, so the
        // bottom-start corner stays square.
        Box(
            modifier = Modifier
                .width(gapFillerWidth)
                .height(textHeight)
                .heightIn(minComponentHeight)
                .background(backgroundColor, RoundedCornerShape(topStart = 12.dp)) // Top-start corner only
        )
        // This is the label strip. weight(1f, fill = false) lets it shrink beside the fixed-width
        // side pieces but never grow past its content. zIndex(1f) draws it above its siblings
        // where they overlap. onGloballyPositioned writes the measured height into textHeight
        // after layout. Writing an equal height again does not invalidate, because mutableStateOf
        // compares by equality, so the measure-and-resize cycle settles after one extra pass.
        Box(
            modifier = Modifier
                .weight(1f, fill = false)
                .heightIn(minComponentHeight)
                .background(backgroundColor)
                .offset(x = -icCornerImageOffset)
                .zIndex(1f)
                .onGloballyPositioned { coordinates ->
                    textHeight = with(density) { coordinates.size.height.toDp() }
                },
            contentAlignment = Alignment.Center
        ) {
            // maxLines = 1 keeps booking labels on one line, so a longer label such as "Manage
            // booking" widens the strip instead of wrapping. The vertical padding from the size3
            // token is what sets the strip's height above the minimum.
            Text(
                text = text,
                color = contentColor,
                style = textStyle.toTextStyle(),
                textAlign = TextAlign.Center,
                maxLines = 1,
                modifier = Modifier.padding(vertical = DT.Size.size3)
            )
        }
        // The tapering end piece comes from a drawable. FillBounds stretches it to icCornerWidth
        // by textHeight without keeping its aspect ratio, so it always matches the strip's height.
        // No tint is applied, so the piece keeps the drawable's own colours whatever
        // backgroundColor is. contentDescription is null, so the image adds nothing to the merged
        // accessibility text. SMALL and MEDIUM shift it up by a fraction of a dp, and LARGE uses
        // the zero offset.
        Image(
            painter = painterResource(id = R.drawable.kds_icon_tapering),
            contentDescription = null,
            modifier = Modifier
                .size(icCornerWidth, textHeight)
                .offset(
                    x = -icCornerImageOffset,
                    y = if (adjustedSize == BadgeSize.LARGE) icCornerImageOffset else -0.18.dp
                ),
            contentScale = ContentScale.FillBounds
        )
    }
}

/**
 * Draws every non-booking badge as a KELabel with the resolved colours, icon and tooltip. When
 * description is non-null, a centred line of text in the same colour goes under the label. Colour
 * choice has already happened in KEBadge; here only badge size and style are translated into
 * KELabel's parameters.
 */
@Composable
private fun RegularBadge(
    modifier: Modifier = Modifier,
    text: String,
    labelAlignment: TextAlign = TextAlign.Left,
    backgroundColor: Color,
    contentColor: Color,
    layout: KEComponentLayout,
    style: BadgeStyle? = null,
    size: BadgeSize,
    icon: ImageVector?,
    showTooltip: Boolean,
    tooltipPosition: TooltipPosition? = null,
    tooltipContent: @Composable (() -> Unit)? = null,
    description: String?,
    prefixTextForAccessibility: String? = null,
) {
    // Same rule as the booking badge: WIDE forces LARGE, so every size-dependent value below
    // follows the layout first.
    val adjustedSize = if (layout == KEComponentLayout.WIDE) BadgeSize.LARGE else size
    // Only EXTRA gets an explicit font style, which grows one step per size (bodyXs, bodySm,
    // bodyMd). For every other style, null is passed as KELabel's style.
    val commonTextStyle = if (style == BadgeStyle.EXTRA)
        when (adjustedSize) {
            BadgeSize.SMALL -> DT.fontStyles.bodyXs
            BadgeSize.MEDIUM -> DT.fontStyles.bodySm
            BadgeSize.LARGE -> DT.fontStyles.bodyMd
        } else null
    // Description text for each size: bodyXs for SMALL and MEDIUM, bodySm for LARGE.
    val descTextStyle = when (adjustedSize) {
        BadgeSize.SMALL -> DT.fontStyles.bodyXs
        BadgeSize.MEDIUM -> DT.fontStyles.bodyXs
        BadgeSize.LARGE -> DT.fontStyles.bodySm
    }
    // Maps BadgeSize to KELabel's LabelSize one to one. After the WIDE override, a WIDE badge
    // always asks KELabel for LARGE.
    val commonBadgeSize = when (adjustedSize) {
        BadgeSize.LARGE -> LabelSize.LARGE
        BadgeSize.MEDIUM -> LabelSize.MEDIUM
        BadgeSize.SMALL -> LabelSize.SMALL
    }
    // The tooltip icon is top-aligned only when the fill is exactly Color.Transparent, and any
    // visible fill centres it. A transparent fill comes from USING_STATE or from an explicit
    // transparent colour. It also comes from a call with no status and the default
    // backgroundColor, as in the long-label previews below.
    val tooltipAlignment = if (backgroundColor == Color.Transparent) Alignment.Top else Alignment.CenterVertically
    // IntrinsicSize.Max makes the column as wide as its widest child's preferred width. The
    // description's fillMaxWidth therefore spans that width and centres under the label instead of
    // stretching to the parent. CenterHorizontally centres the label when the description is the
    // wider child.
    Column(
        modifier = Modifier.width(IntrinsicSize.Max),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The caller's modifier goes to the label, not to the column. Size or padding set by the
        // caller therefore affects the label only and not the description line.
        KELabel(
            modifier = modifier,
            label = text,
            labelAlignment = labelAlignment,
            backgroundColor = backgroundColor,
            contentColor = contentColor,
            size = commonBadgeSize,
            style = commonTextStyle,
            icon = icon,
            accessibilityLabel = prefixTextForAccessibility,
            showTooltip = showTooltip,
            tooltipIconVerticalAlign = tooltipAlignment,
            tooltipPosition = tooltipPosition,
            tooltipContent = tooltipContent,
        )
        // Only a null description skips the line. Any non-null description is drawn in the label's
        // content colour, with DT.Size.size8 of space above it and 4dp on each side.
        if (description != null) {
            Text(
                text = description,
                style = descTextStyle.toTextStyle(),
                color = contentColor,
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 4.dp, top = DT.Size.size8, end = 4.dp)
            )
        }
    }
}

/**
 * Shows the highlight status at each size in a compact layout, so no size is overridden. Status
 * HIGHLIGHT gives each badge surface.highlight behind text.body.
 */
@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF, widthDp = 480)
@Composable
fun Badge_basic_01() {
    // Each preview stacks its badges in a vertically scrolling column with 16dp padding and 8dp
    // gaps, so long lists stay reachable in the 480dp-wide preview.
    Column(
        modifier = Modifier
            .padding(16.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        PreviewSection(
            title = "1. mo-sm / mo-md / pc-lg",
        ) {
            // 1. mo-small
            KEBadge(
                label = "Label",
                layout = KEComponentLayout.COMPACT,
                status = BadgeStatus.HIGHLIGHT,
                size = BadgeSize.SMALL,
            )
            KEBadge(
                label = "Label",
                layout = KEComponentLayout.COMPACT,
                status = BadgeStatus.HIGHLIGHT,
                size = BadgeSize.MEDIUM,
            )
            KEBadge(
                label = "Label",
                layout = KEComponentLayout.COMPACT,
                status = BadgeStatus.HIGHLIGHT,
                size = BadgeSize.LARGE,
            )
        }
    }
}

/**
 * Tooltip and description cases on the highlight fill. The two tooltip badges pass no
 * tooltipPosition, so KELabel receives null for it. The visible fill centres their tooltip icons
 * vertically.
 */
@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF, widthDp = 480)
@Composable
fun Badge_basic_02() {
    Column(
        modifier = Modifier
            .padding(16.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        PreviewSection(
            title = "2. tooltip-sm / tooltip-md / description-lg",
        ) {
            // The tooltip message takes its style and colour from KEBadgeDefaults, giving bodySm
            // in text.body, with 8dp padding around it.
            KEBadge(
                label = "Label",
                layout = KEComponentLayout.COMPACT,
                status = BadgeStatus.HIGHLIGHT,
                size = BadgeSize.SMALL,
                showTooltip = true,
                tooltipContent = {
                    Text(
                        text = "Message",
                        style = KEBadgeDefaults.tooltipTextStyle,
                        color = KEBadgeDefaults.tooltipTextColor,
                        modifier = Modifier.padding(8.dp)
                    )
                }
            )
            KEBadge(
                label = "Label",
                layout = KEComponentLayout.COMPACT,
                status = BadgeStatus.HIGHLIGHT,
                size = BadgeSize.MEDIUM,
                showTooltip = true,
                tooltipContent = {
                    Text(
                        text = "Message",
                        style = KEBadgeDefaults.tooltipTextStyle,
                        color = KEBadgeDefaults.tooltipTextColor,
                        modifier = Modifier.padding(8.dp)
                    )
                }
            )
            // The description at LARGE uses bodySm in the label's text.body colour and is centred
            // under the label inside the intrinsic-width column.
            KEBadge(
                label = "Label",
                description = "Description",
                layout = KEComponentLayout.COMPACT,
                status = BadgeStatus.HIGHLIGHT,
                size = BadgeSize.LARGE,
            )
        }

        PreviewSection(
            title = "3. logntext (positive)",
        ) {
            // POSITIVE gives surface.positive with text.positive. The POSITIVE_ON badges further
            // down switch to surface.positiveOn with text.positiveOn.
            KEBadge(
                label = "Label",
                layout = KEComponentLayout.COMPACT,
                status = BadgeStatus.POSITIVE,
                size = BadgeSize.SMALL,
            )
            KEBadge(
                label = "Label",
                layout = KEComponentLayout.COMPACT,
                status = BadgeStatus.POSITIVE,
                size = BadgeSize.MEDIUM,
            )
            KEBadge(
                label = "Label",
                layout = KEComponentLayout.COMPACT,
                status = BadgeStatus.POSITIVE,
                size = BadgeSize.LARGE,
            )
            KEBadge(
                label = "Label",
                layout = KEComponentLayout.COMPACT,
                status = BadgeStatus.POSITIVE_ON,
                size = BadgeSize.SMALL,
            )
            KEBadge(
                label = "Label",
                layout = KEComponentLayout.COMPACT,
                status = BadgeStatus.POSITIVE_ON,
                size = BadgeSize.MEDIUM,
            )
            KEBadge(
                label = "Label",
                layout = KEComponentLayout.COMPACT,
                status = BadgeStatus.POSITIVE_ON,
                size = BadgeSize.LARGE,
            )
        }
    }
}

/**
 * NEUTRAL_POSITIVE and NEUTRAL_NEGATIVE share surface.secondary and differ only in text colour:
 * text.body versus text.warning.
 */
@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF, widthDp = 480)
@Composable
fun Badge_basic_03() {
    Column(
        modifier = Modifier
            .padding(16.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        PreviewSection(
            title = "4. logntext (neutral-positive)",
        ) {
            KEBadge(
                label = "Label",
                layout = KEComponentLayout.COMPACT,
                status = BadgeStatus.NEUTRAL_POSITIVE,
                size = BadgeSize.SMALL,
            )
            KEBadge(
                label = "Label",
                layout = KEComponentLayout.COMPACT,
                status = BadgeStatus.NEUTRAL_POSITIVE,
                size = BadgeSize.MEDIUM,
            )
            KEBadge(
                label = "Label",
                layout = KEComponentLayout.COMPACT,
                status = BadgeStatus.NEUTRAL_POSITIVE,
                size = BadgeSize.LARGE,
            )
            // NEUTRAL_POSITIVE_ON moves to surface.tertiary and keeps text.body.
            KEBadge(
                label = "Label",
                layout = KEComponentLayout.COMPACT,
                status = BadgeStatus.NEUTRAL_POSITIVE_ON,
                size = BadgeSize.SMALL,
            )
            KEBadge(
                label = "Label",
                layout = KEComponentLayout.COMPACT,
                status = BadgeStatus.NEUTRAL_POSITIVE_ON,
                size = BadgeSize.MEDIUM,
            )
            KEBadge(
                label = "Label",
                layout = KEComponentLayout.COMPACT,
                status = BadgeStatus.NEUTRAL_POSITIVE_ON,
                size = BadgeSize.LARGE,
            )
        }

        // NEUTRAL_NEGATIVE_ON is the only neutral status with its own "On" text token,
        // text.warningOn, drawn over surface.tertiary.
        PreviewSection(
            title = "5. logntext (neutral-negative)",
        ) {
            KEBadge(
                label = "Label",
                layout = KEComponentLayout.COMPACT,
                status = BadgeStatus.NEUTRAL_NEGATIVE,
                size = BadgeSize.SMALL,
            )
            KEBadge(
                label = "Label",
                layout = KEComponentLayout.COMPACT,
                status = BadgeStatus.NEUTRAL_NEGATIVE,
                size = BadgeSize.MEDIUM,
            )
            KEBadge(
                label = "Label",
                layout = KEComponentLayout.COMPACT,
                status = BadgeStatus.NEUTRAL_NEGATIVE,
                size = BadgeSize.LARGE,
            )
            KEBadge(
                label = "Label",
                layout = KEComponentLayout.COMPACT,
                status = BadgeStatus.NEUTRAL_NEGATIVE_ON,
                size = BadgeSize.SMALL,
            )
            KEBadge(
                label = "Label",
                layout = KEComponentLayout.COMPACT,
                status = BadgeStatus.NEUTRAL_NEGATIVE_ON,
                size = BadgeSize.MEDIUM,
            )
            KEBadge(
                label = "Label",
                layout = KEComponentLayout.COMPACT,
                status = BadgeStatus.NEUTRAL_NEGATIVE_ON,
                size = BadgeSize.LARGE,
            )
        }
    }
}

/**
 * NEGATIVE gives surface.negative with text.negative, and NEGATIVE_ON gives surface.negativeOn
 * with text.negativeOn.
 */
@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF, widthDp = 480)
@Composable
fun Badge_basic_04() {
    Column(
        modifier = Modifier
            .padding(16.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        PreviewSection(
            title = "6. logntext (negative)",
        ) {
            KEBadge(
                label = "Label",
                layout = KEComponentLayout.COMPACT,
                status = BadgeStatus.NEGATIVE,
                size = BadgeSize.SMALL,
            )
            KEBadge(
                label = "Label",
                layout = KEComponentLayout.COMPACT,
                status = BadgeStatus.NEGATIVE,
                size = BadgeSize.MEDIUM,
            )
            KEBadge(
                label = "Label",
                layout = KEComponentLayout.COMPACT,
                status = BadgeStatus.NEGATIVE,
                size = BadgeSize.LARGE,
            )
            KEBadge(
                label = "Label",
                layout = KEComponentLayout.COMPACT,
                status = BadgeStatus.NEGATIVE_ON,
                size = BadgeSize.SMALL,
            )
            KEBadge(
                label = "Label",
                layout = KEComponentLayout.COMPACT,
                status = BadgeStatus.NEGATIVE_ON,
                size = BadgeSize.MEDIUM,
            )
            KEBadge(
                label = "Label",
                layout = KEComponentLayout.COMPACT,
                status = BadgeStatus.NEGATIVE_ON,
                size = BadgeSize.LARGE,
            )
        }
    }
}

/**
 * No style is set here, so the fills follow status: surface.highlight for HIGHLIGHT and
 * surface.highlightOn for HIGHLIGHT_ON. Both statuses use text.body.
 */
@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF, widthDp = 480)
@Composable
fun Badge_using_state_01() {
    Column(
        modifier = Modifier
            .padding(16.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        PreviewSection(
            title = "1. mo-sm / mo-md / pc-lg",
        ) {
            KEBadge(
                label = "Label",
                layout = KEComponentLayout.COMPACT,
                status = BadgeStatus.HIGHLIGHT,
                size = BadgeSize.SMALL,
            )
            KEBadge(
                label = "Label",
                layout = KEComponentLayout.COMPACT,
                status = BadgeStatus.HIGHLIGHT,
                size = BadgeSize.MEDIUM,
            )
            KEBadge(
                label = "Label",
                layout = KEComponentLayout.COMPACT,
                status = BadgeStatus.HIGHLIGHT,
                size = BadgeSize.LARGE,
            )
            KEBadge(
                label = "Label",
                layout = KEComponentLayout.COMPACT,
                status = BadgeStatus.HIGHLIGHT_ON,
                size = BadgeSize.SMALL,
            )
            KEBadge(
                label = "Label",
                layout = KEComponentLayout.COMPACT,
                status = BadgeStatus.HIGHLIGHT_ON,
                size = BadgeSize.MEDIUM,
            )
            KEBadge(
                label = "Label",
                layout = KEComponentLayout.COMPACT,
                status = BadgeStatus.HIGHLIGHT_ON,
                size = BadgeSize.LARGE,
            )
        }

        // Each of the three tooltip badges uses a different tooltipPosition, which is passed
        // unchanged to KELabel.
        PreviewSection(
            title = "2. tooltip-sm / tooltip-md / tooltip-lg",
        ) {
            // Status HIGHLIGHT is matched before contentColor, so this badge's text stays
            // text.body and the text.positiveOn passed here does not reach the label.
            KEBadge(
                label = "Label",
                layout = KEComponentLayout.COMPACT,
                status = BadgeStatus.HIGHLIGHT,
                size = BadgeSize.SMALL,
                contentColor = DT.Color.text.positiveOn,
                showTooltip = true,
                tooltipPosition = TooltipPosition.BOTTOM_RIGHT,
                tooltipContent = {
                    Text(
                        text = "Message",
                        style = KEBadgeDefaults.tooltipTextStyle,
                        color = KEBadgeDefaults.tooltipTextColor,
                        modifier = Modifier.padding(8.dp)
                    )
                }
            )
            KEBadge(
                label = "Label",
                layout = KEComponentLayout.COMPACT,
                status = BadgeStatus.HIGHLIGHT,
                size = BadgeSize.MEDIUM,
                showTooltip = true,
                tooltipPosition = TooltipPosition.TOP_LEFT,
                tooltipContent = {
                    Text(
                        text = "Message",
                        style = KEBadgeDefaults.tooltipTextStyle,
                        color = KEBadgeDefaults.tooltipTextColor,
                        modifier = Modifier.padding(8.dp)
                    )
                }
            )
            KEBadge(
                label = "Label",
                layout = KEComponentLayout.COMPACT,
                status = BadgeStatus.HIGHLIGHT,
                size = BadgeSize.LARGE,
                showTooltip = true,
                tooltipPosition = TooltipPosition.TOP_RIGHT,
                tooltipContent = {
                    Text(
                        text = "Message",
                        style = KEBadgeDefaults.tooltipTextStyle,
                        color = KEBadgeDefaults.tooltipTextColor,
                        modifier = Modifier.padding(8.dp)
                    )
                }
            )
        }
    }
}

/**
 * The same highlight tooltip badges with contentColor text.warning. As above, the status decides
 * the text colour, so all three render text.body.
 */
@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF, widthDp = 480)
@Composable
fun Badge_using_state_02() {
    Column(
        modifier = Modifier
            .padding(16.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        PreviewSection(
            title = "3. longtext-tooltip-sm / longtext-md / longtext-lg",
        ) {
            KEBadge(
                label = "Label",
                layout = KEComponentLayout.COMPACT,
                status = BadgeStatus.HIGHLIGHT,
                size = BadgeSize.SMALL,
                contentColor = DT.Color.text.warning,
                showTooltip = true,
                tooltipPosition = TooltipPosition.BOTTOM_RIGHT,
                tooltipContent = {
                    Text(
                        text = "Message",
                        style = KEBadgeDefaults.tooltipTextStyle,
                        color = KEBadgeDefaults.tooltipTextColor,
                        modifier = Modifier.padding(8.dp)
                    )
                }
            )
            KEBadge(
                label = "Label",
                layout = KEComponentLayout.COMPACT,
                status = BadgeStatus.HIGHLIGHT,
                size = BadgeSize.MEDIUM,
                contentColor = DT.Color.text.warning,
                showTooltip = true,
                tooltipPosition = TooltipPosition.TOP_LEFT,
                tooltipContent = {
                    Text(
                        text = "Message",
                        style = KEBadgeDefaults.tooltipTextStyle,
                        color = KEBadgeDefaults.tooltipTextColor,
                        modifier = Modifier.padding(8.dp)
                    )
                }
            )
            KEBadge(
                label = "Label",
                layout = KEComponentLayout.COMPACT,
                status = BadgeStatus.HIGHLIGHT,
                size = BadgeSize.LARGE,
                contentColor = DT.Color.text.warning,
                showTooltip = true,
                tooltipPosition = TooltipPosition.TOP_RIGHT,
                tooltipContent = {
                    Text(
                        text = "Message",
                        style = KEBadgeDefaults.tooltipTextStyle,
                        color = KEBadgeDefaults.tooltipTextColor,
                        modifier = Modifier.padding(8.dp)
                    )
                }
            )
        }
    }
}

/**
 * No status or layout is given, so layout defaults to COMPACT and the fill stays at the default
 * transparent background. contentColor alone picks the text colour: warning, then negative, then
 * bodySecondary. The transparent fill also top-aligns the tooltip icons.
 */
@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF, widthDp = 480)
@Composable
fun Badge_using_state_03() {
    Column(
        modifier = Modifier
            .padding(16.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // The same long label appears at all three sizes and three colours. This shows how KELabel
        // lays out text close to the preview width.
        KEBadge(
            label = "Badges that indicate user status Badges that indicate",
            size = BadgeSize.SMALL,
            contentColor = DT.Color.text.warning,
            showTooltip = true,
            tooltipPosition = TooltipPosition.BOTTOM_RIGHT,
            tooltipContent = {
                Text(
                    text = "Message",
                    style = KEBadgeDefaults.tooltipTextStyle,
                    color = KEBadgeDefaults.tooltipTextColor,
                    modifier = Modifier.padding(8.dp)
                )
            }
        )
        KEBadge(
            label = "Badges that indicate user status Badges that indicate",
            size = BadgeSize.MEDIUM,
            contentColor = DT.Color.text.warning,
        )
        KEBadge(
            label = "Badges that indicate user status Badges that indicate",
            size = BadgeSize.LARGE,
            contentColor = DT.Color.text.warning,
        )
        KEBadge(
            label = "Badges that indicate user status Badges that indicate",
            size = BadgeSize.SMALL,
            contentColor = DT.Color.text.negative,
            showTooltip = true,
            tooltipPosition = TooltipPosition.TOP_RIGHT,
            tooltipContent = {
                Text(
                    text = "Message",
                    style = KEBadgeDefaults.tooltipTextStyle,
                    color = KEBadgeDefaults.tooltipTextColor,
                    modifier = Modifier.padding(8.dp)
                )
            }
        )
        KEBadge(
            label = "Badges that indicate user status Badges that indicate",
            size = BadgeSize.MEDIUM,
            contentColor = DT.Color.text.negative,
        )
        KEBadge(
            label = "Badges that indicate user status Badges that indicate",
            size = BadgeSize.LARGE,
            contentColor = DT.Color.text.negative,
        )
        KEBadge(
            label = "Badges that indicate user status Badges that indicate",
            size = BadgeSize.SMALL,
            contentColor = DT.Color.text.bodySecondary,
            showTooltip = true,
            tooltipPosition = TooltipPosition.TOP_RIGHT,
            tooltipContent = {
                Text(
                    text = "Message",
                    style = KEBadgeDefaults.tooltipTextStyle,
                    color = KEBadgeDefaults.tooltipTextColor,
                    modifier = Modifier.padding(8.dp)
                )
            }
        )
        KEBadge(
            label = "Badges that indicate user status Badges that indicate",
            size = BadgeSize.MEDIUM,
            contentColor = DT.Color.text.bodySecondary,
        )
        KEBadge(
            label = "Badges that indicate user status Badges that indicate",
            size = BadgeSize.LARGE,
            contentColor = DT.Color.text.bodySecondary,
        )
    }
}

/**
 * Booking style at each size. SMALL and MEDIUM share every dimension, so the first two badges look
 * alike, and only LARGE changes the font, the side widths and the minimum height.
 */
@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF, widthDp = 480)
@Composable
fun Badge_booking_state_01() {
    Column(
        modifier = Modifier
            .padding(16.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        PreviewSection(
            title = "1. mo / pc",
        ) {
            // Booking badges ignore status and colours, so these calls vary only in size. Passing
            // WIDE would make all three LARGE.
            KEBadge(
                label = "Label",
                layout = KEComponentLayout.COMPACT,
                size = BadgeSize.SMALL,
                style = BadgeStyle.BOOKING_STATE,
            )
            KEBadge(
                label = "Label",
                layout = KEComponentLayout.COMPACT,
                size = BadgeSize.MEDIUM,
                style = BadgeStyle.BOOKING_STATE,
            )
            KEBadge(
                label = "Label",
                layout = KEComponentLayout.COMPACT,
                size = BadgeSize.LARGE,
                style = BadgeStyle.BOOKING_STATE,
            )
        }

        PreviewSection(
            title = "2. longtext sm / longtext lg",
        ) {
            // Longer booking labels stay on one line and widen the middle strip, while the side
            // pieces keep their fixed widths.
            KEBadge(
                label = "Change seat",
                layout = KEComponentLayout.COMPACT,
                size = BadgeSize.SMALL,
                style = BadgeStyle.BOOKING_STATE,
            )
            KEBadge(
                label = "Manage booking",
                layout = KEComponentLayout.COMPACT,
                size = BadgeSize.LARGE,
                style = BadgeStyle.BOOKING_STATE,
            )
        }
    }
}

/**
 * EXTRA style on the highlight fill. The label font steps through bodyXs, bodySm and bodyMd across
 * SMALL, MEDIUM and LARGE. The last three calls repeat the first three exactly.
 */
@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF, widthDp = 480)
@Composable
fun Badge_extra_01() {
    Column(
        modifier = Modifier
            .padding(16.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        PreviewSection(
            title = "1. mo-sm / mo-md / pc-lg",
        ) {
            KEBadge(
                label = "Label",
                layout = KEComponentLayout.COMPACT,
                status = BadgeStatus.HIGHLIGHT,
                style = BadgeStyle.EXTRA,
                size = BadgeSize.SMALL,
            )
            KEBadge(
                label = "Label",
                layout = KEComponentLayout.COMPACT,
                status = BadgeStatus.HIGHLIGHT,
                style = BadgeStyle.EXTRA,
                size = BadgeSize.MEDIUM,
            )
            KEBadge(
                label = "Label",
                layout = KEComponentLayout.COMPACT,
                status = BadgeStatus.HIGHLIGHT,
                style = BadgeStyle.EXTRA,
                size = BadgeSize.LARGE,
            )
            KEBadge(
                label = "Label",
                layout = KEComponentLayout.COMPACT,
                status = BadgeStatus.HIGHLIGHT,
                style = BadgeStyle.EXTRA,
                size = BadgeSize.SMALL,
            )
            KEBadge(
                label = "Label",
                layout = KEComponentLayout.COMPACT,
                status = BadgeStatus.HIGHLIGHT,
                style = BadgeStyle.EXTRA,
                size = BadgeSize.MEDIUM,
            )
            KEBadge(
                label = "Label",
                layout = KEComponentLayout.COMPACT,
                status = BadgeStatus.HIGHLIGHT,
                style = BadgeStyle.EXTRA,
                size = BadgeSize.LARGE,
            )
        }
    }
}

/**
 * EXTRA combined with the positive and neutral statuses. Colours come from the same tables as the
 * plain badges, and only the label font differs.
 */
@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF, widthDp = 480)
@Composable
fun Badge_extra_02() {
    Column(
        modifier = Modifier
            .padding(16.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        PreviewSection(
            title = "2. logntext (positive)",
        ) {
            KEBadge(
                label = "Label",
                layout = KEComponentLayout.COMPACT,
                status = BadgeStatus.POSITIVE,
                style = BadgeStyle.EXTRA,
                size = BadgeSize.SMALL,
            )
            KEBadge(
                label = "Label",
                layout = KEComponentLayout.COMPACT,
                status = BadgeStatus.POSITIVE,
                style = BadgeStyle.EXTRA,
                size = BadgeSize.MEDIUM,
            )
            KEBadge(
                label = "Label",
                layout = KEComponentLayout.COMPACT,
                status = BadgeStatus.POSITIVE,
                style = BadgeStyle.EXTRA,
                size = BadgeSize.LARGE,
            )
            KEBadge(
                label = "Label",
                layout = KEComponentLayout.COMPACT,
                status = BadgeStatus.POSITIVE_ON,
                style = BadgeStyle.EXTRA,
                size = BadgeSize.SMALL,
            )
            KEBadge(
                label = "Label",
                layout = KEComponentLayout.COMPACT,
                status = BadgeStatus.POSITIVE_ON,
                style = BadgeStyle.EXTRA,
                size = BadgeSize.MEDIUM,
            )
            KEBadge(
                label = "Label",
                layout = KEComponentLayout.COMPACT,
                status = BadgeStatus.POSITIVE_ON,
                style = BadgeStyle.EXTRA,
                size = BadgeSize.LARGE,
            )
        }

        PreviewSection(
            title = "3. logntext (neutral-positive)",
        ) {
            KEBadge(
                label = "Label",
                layout = KEComponentLayout.COMPACT,
                status = BadgeStatus.NEUTRAL_POSITIVE,
                style = BadgeStyle.EXTRA,
                size = BadgeSize.SMALL,
            )
            KEBadge(
                label = "Label",
                layout = KEComponentLayout.COMPACT,
                status = BadgeStatus.NEUTRAL_POSITIVE,
                style = BadgeStyle.EXTRA,
                size = BadgeSize.MEDIUM,
            )
            KEBadge(
                label = "Label",
                layout = KEComponentLayout.COMPACT,
                status = BadgeStatus.NEUTRAL_POSITIVE,
                style = BadgeStyle.EXTRA,
                size = BadgeSize.LARGE,
            )
            KEBadge(
                label = "Label",
                layout = KEComponentLayout.COMPACT,
                status = BadgeStatus.NEUTRAL_POSITIVE_ON,
                style = BadgeStyle.EXTRA,
                size = BadgeSize.SMALL,
            )
            KEBadge(
                label = "Label",
                layout = KEComponentLayout.COMPACT,
                status = BadgeStatus.NEUTRAL_POSITIVE_ON,
                style = BadgeStyle.EXTRA,
                size = BadgeSize.MEDIUM,
            )
            KEBadge(
                label = "Label",
                layout = KEComponentLayout.COMPACT,
                status = BadgeStatus.NEUTRAL_POSITIVE_ON,
                style = BadgeStyle.EXTRA,
                size = BadgeSize.LARGE,
            )
        }

        // EXTRA with NEUTRAL_NEGATIVE: text.warning over surface.secondary, then text.warningOn
        // over surface.tertiary for the _ON form.
        PreviewSection(
            title = "4. logntext (neutral-negative)",
        ) {
            KEBadge(
                label = "Label",
                layout = KEComponentLayout.COMPACT,
                status = BadgeStatus.NEUTRAL_NEGATIVE,
                style = BadgeStyle.EXTRA,
                size = BadgeSize.SMALL,
            )
            KEBadge(
                label = "Label",
                layout = KEComponentLayout.COMPACT,
                status = BadgeStatus.NEUTRAL_NEGATIVE,
                style = BadgeStyle.EXTRA,
                size = BadgeSize.MEDIUM,
            )
            KEBadge(
                label = "Label",
                layout = KEComponentLayout.COMPACT,
                status = BadgeStatus.NEUTRAL_NEGATIVE,
                style = BadgeStyle.EXTRA,
                size = BadgeSize.LARGE,
            )
            KEBadge(
                label = "Label",
                layout = KEComponentLayout.COMPACT,
                status = BadgeStatus.NEUTRAL_NEGATIVE_ON,
                style = BadgeStyle.EXTRA,
                size = BadgeSize.SMALL,
            )
            KEBadge(
                label = "Label",
                layout = KEComponentLayout.COMPACT,
                status = BadgeStatus.NEUTRAL_NEGATIVE_ON,
                style = BadgeStyle.EXTRA,
                size = BadgeSize.MEDIUM,
            )
            KEBadge(
                label = "Label",
                layout = KEComponentLayout.COMPACT,
                status = BadgeStatus.NEUTRAL_NEGATIVE_ON,
                style = BadgeStyle.EXTRA,
                size = BadgeSize.LARGE,
            )
        }
    }
}

/**
 * EXTRA with the negative, none and highlight statuses, showing each "On" form next to its base
 * status.
 */
@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF, widthDp = 480)
@Composable
fun Badge_extra_03() {
    Column(
        modifier = Modifier
            .padding(16.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        PreviewSection(
            title = "6. logntext (negative)",
        ) {
            KEBadge(
                label = "Label",
                layout = KEComponentLayout.COMPACT,
                status = BadgeStatus.NEGATIVE,
                style = BadgeStyle.EXTRA,
                size = BadgeSize.SMALL,
            )
            KEBadge(
                label = "Label",
                layout = KEComponentLayout.COMPACT,
                status = BadgeStatus.NEGATIVE,
                style = BadgeStyle.EXTRA,
                size = BadgeSize.MEDIUM,
            )
            KEBadge(
                label = "Label",
                layout = KEComponentLayout.COMPACT,
                status = BadgeStatus.NEGATIVE,
                style = BadgeStyle.EXTRA,
                size = BadgeSize.LARGE,
            )
            KEBadge(
                label = "Label",
                layout = KEComponentLayout.COMPACT,
                status = BadgeStatus.NEGATIVE_ON,
                style = BadgeStyle.EXTRA,
                size = BadgeSize.SMALL,
            )
            KEBadge(
                label = "Label",
                layout = KEComponentLayout.COMPACT,
                status = BadgeStatus.NEGATIVE_ON,
                style = BadgeStyle.EXTRA,
                size = BadgeSize.MEDIUM,
            )
            KEBadge(
                label = "Label",
                layout = KEComponentLayout.COMPACT,
                status = BadgeStatus.NEGATIVE_ON,
                style = BadgeStyle.EXTRA,
                size = BadgeSize.LARGE,
            )
        }

        // NONE and NONE_ON share text.bodySecondary and differ only in fill: surface.secondary
        // versus surface.tertiary.
        PreviewSection(
            title = "7. logntext (none)",
        ) {
            KEBadge(
                label = "Label",
                layout = KEComponentLayout.COMPACT,
                status = BadgeStatus.NONE,
                style = BadgeStyle.EXTRA,
                size = BadgeSize.SMALL,
            )
            KEBadge(
                label = "Label",
                layout = KEComponentLayout.COMPACT,
                status = BadgeStatus.NONE,
                style = BadgeStyle.EXTRA,
                size = BadgeSize.MEDIUM,
            )
            KEBadge(
                label = "Label",
                layout = KEComponentLayout.COMPACT,
                status = BadgeStatus.NONE,
                style = BadgeStyle.EXTRA,
                size = BadgeSize.LARGE,
            )
            KEBadge(
                label = "Label",
                layout = KEComponentLayout.COMPACT,
                status = BadgeStatus.NONE_ON,
                style = BadgeStyle.EXTRA,
                size = BadgeSize.SMALL,
            )
            KEBadge(
                label = "Label",
                layout = KEComponentLayout.COMPACT,
                status = BadgeStatus.NONE_ON,
                style = BadgeStyle.EXTRA,
                size = BadgeSize.MEDIUM,
            )
            KEBadge(
                label = "Label",
                layout = KEComponentLayout.COMPACT,
                status = BadgeStatus.NONE_ON,
                style = BadgeStyle.EXTRA,
                size = BadgeSize.LARGE,
            )
        }

        PreviewSection(
            title = "8. logntext (highlight)",
        ) {
            // HIGHLIGHT and HIGHLIGHT_ON both use text.body; only the fill changes, from
            // surface.highlight to surface.highlightOn.
            KEBadge(
                label = "Label",
                layout = KEComponentLayout.COMPACT,
                status = BadgeStatus.HIGHLIGHT,
                style = BadgeStyle.EXTRA,
                size = BadgeSize.SMALL,
            )
            KEBadge(
                label = "Label",
                layout = KEComponentLayout.COMPACT,
                status = BadgeStatus.HIGHLIGHT,
                style = BadgeStyle.EXTRA,
                size = BadgeSize.MEDIUM,
            )
            KEBadge(
                label = "Label",
                layout = KEComponentLayout.COMPACT,
                status = BadgeStatus.HIGHLIGHT,
                style = BadgeStyle.EXTRA,
                size = BadgeSize.LARGE,
            )
            KEBadge(
                label = "Label",
                layout = KEComponentLayout.COMPACT,
                status = BadgeStatus.HIGHLIGHT_ON,
                style = BadgeStyle.EXTRA,
                size = BadgeSize.SMALL,
            )
            KEBadge(
                label = "Label",
                layout = KEComponentLayout.COMPACT,
                status = BadgeStatus.HIGHLIGHT_ON,
                style = BadgeStyle.EXTRA,
                size = BadgeSize.MEDIUM,
            )
            KEBadge(
                label = "Label",
                layout = KEComponentLayout.COMPACT,
                status = BadgeStatus.HIGHLIGHT_ON,
                style = BadgeStyle.EXTRA,
                size = BadgeSize.LARGE,
            )
        }
    }
}
