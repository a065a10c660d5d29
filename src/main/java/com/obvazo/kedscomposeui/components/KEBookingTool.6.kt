package com.obvazo.kedscomposeui.components

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.obvazo.kedscomposeui.R
import com.obvazo.kedscomposeui.constants.ColorExtensions
import com.obvazo.kedscomposeui.constants.DT
import com.obvazo.kedscomposeui.constants.FontStyleExtension
import com.obvazo.kedscomposeui.extensions.KEIcons
import com.obvazo.kedscomposeui.foundation.KEComponentSize

// MARK: - Seat Class Layout Component

/**
 * Seat class layout for booking tool
 *
 * Displays a seat class badge with title and label.
 * Supports small and large sizes with different text sizes.
 *
 * @param width Width of the container in dp (default: 180dp)
 * @param state Current state of the component (default: ENABLED)
 * @param size Component size (default: SMALL)
 * @param fromToType Type of from/to selection (default: DEFAULT)
 * @param classData Data for the class layout
 *
 */
@Composable
fun ClassLayout(
    width: Dp = 180.dp,
    modifier: Modifier = Modifier,
    state: BookingToolState = BookingToolState.ENABLED,
    size: KEComponentSize = KEComponentSize.SMALL,
    fromToType: FromToType = FromToType.DEFAULT,
    classData: ClassData = ClassData(),
) {
    // Size-based styling
    val textStyle = when (size) {
        // SMALL uses bodySm with 0.28sp letter spacing, the same style the error message uses.
        KEComponentSize.SMALL -> FontStyleExtension.getFontStyles(DT).bodySm.toTextStyle()
            .copy(letterSpacing = 0.28.sp)
        KEComponentSize.LARGE -> FontStyleExtension.getFontStyles(DT).bodyMd.toTextStyle()
    }

    val labelTextStyle = when (size) {
        KEComponentSize.SMALL -> FontStyleExtension.getFontStyles(DT).bodyMd.toTextStyle()
        KEComponentSize.LARGE -> FontStyleExtension.getFontStyles(DT).bodyLg.toTextStyle()
    }

    val lineHeightStyle = LineHeightStyle(
        alignment = LineHeightStyle.Alignment.Center,
        trim = LineHeightStyle.Trim.Both
    )

    // Line height is cleared from the token style, so vertical spacing comes only from
    // spacedBy(size8) and titleHeight.
    val newTextStyle = textStyle.copy(
        lineHeight = TextUnit.Unspecified,
        lineHeightStyle = lineHeightStyle
    )

    val newLabelTextStyle = labelTextStyle.copy(
        lineHeight = TextUnit.Unspecified,
        lineHeightStyle = lineHeightStyle
    )

    val iconSize = when (size) {
        KEComponentSize.SMALL -> 24.dp
        KEComponentSize.LARGE -> 27.dp
    }

    val inSize = when (size) {
        KEComponentSize.SMALL -> 24.dp
        KEComponentSize.LARGE -> 24.dp
    }

    val titleHeight = when (size) {
        // On LARGE the title gets 2dp of bottom padding on top of the 8dp column spacing, for a
        // 10dp gap. On SMALL the gap is 8dp.
        KEComponentSize.SMALL -> 0.dp
        KEComponentSize.LARGE -> 2.dp
    }

    // State-based color selection
    val titleTextColor = when (state) {
        // The title colour depends only on state. Label and icon colours also depend on
        // classData.isSelected.
        BookingToolState.DISABLED -> ColorExtensions.getText(DT.Color).disabled
        BookingToolState.READONLY -> ColorExtensions.getText(DT.Color).readonly
        else -> ColorExtensions.getText(DT.Color).label
    }

    val labelTextColor = when (state) {
        BookingToolState.DISABLED -> ColorExtensions.getText(DT.Color).disabled
        BookingToolState.READONLY -> ColorExtensions.getText(DT.Color).readonly
        else -> if (classData.isSelected) {
            ColorExtensions.getText(DT.Color).body
        } else {
            ColorExtensions.getText(DT.Color).bodySecondary
        }
    }

    val iconColor = when (state) {
        BookingToolState.DISABLED -> ColorExtensions.getIcon(DT.Color).disabled
        // In READONLY the icon uses the same secondary colour as an unselected enabled item.
        BookingToolState.READONLY -> ColorExtensions.getIcon(DT.Color).secondary
        else -> if (classData.isSelected) {
            ColorExtensions.getIcon(DT.Color).primary
        } else {
            ColorExtensions.getIcon(DT.Color).secondary
        }
    }

    // Icon based on type
    val iconResource = when (classData.iconType) {
        // This when must list every ClassIconType, so adding a new type will not compile until it
        // gets a drawable here.
        ClassIconType.SEAT -> R.drawable.kds_icons_seat
        ClassIconType.SEAT_UPGRADE -> R.drawable.kds_icons_seat_upgrade
    }

    // Main container
    Box(
        modifier = Modifier
            .width(width)
    ) {
        // The outer Box fixes the width, and the caller's modifier goes on the inner Column.
        // Because it comes first in the chain, anything it adds sits outside the focus border and
        // the click area. Clicks are off for DISABLED and READONLY only; ERROR and FOCUSED stay
        // clickable.
        Column(
            modifier = modifier
                .fillMaxWidth()
                .then(
                    if (state == BookingToolState.FOCUSED) {
                        // A border is drawn only in FOCUSED. It does not take layout space, so
                        // content does not shift when focus changes.
                        Modifier.border(1.dp, ColorExtensions.getBorder(DT.Color).primary, RoundedCornerShape(DT.Radius.menubutton))
                    } else {
                        Modifier
                    }
                )
                .clickable(
                    enabled = state != BookingToolState.DISABLED && state != BookingToolState.READONLY,
                    onClick = classData.onClick
                )
                .padding(start = 2.dp, end = 2.dp),
            verticalArrangement = Arrangement.spacedBy(DT.Size.size8),
            horizontalAlignment = Alignment.Start
        ) {
            // Title (if DEFAULT type)
            if (fromToType == FromToType.DEFAULT && classData.showTitle) {
                // The title appears only for FromToType.DEFAULT and only when showTitle is true.
                // Other types show just the icon row.
                Text(
                    text = classData.titleText,
                    style = newTextStyle,
                    color = titleTextColor,
                    modifier = Modifier.padding(bottom = titleHeight),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }

            // Icon and label row
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.spacedBy(DT.Size.size2)
            ) {
                // The icon stays at a fixed size. The label takes the remaining width and is cut
                // to one line with an ellipsis.
                KEIcons(modifier = Modifier.size(inSize), icon = iconResource, color = iconColor)

                // Label
                Text(
                    text = classData.labelValue,
                    style = newLabelTextStyle,
                    color = labelTextColor,
                    modifier = Modifier.weight(1f),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }

            // Error message (if ERROR state)
            if (state == BookingToolState.ERROR && classData.errorMessage != null) {
                // The error text needs both the ERROR state and a non-null message. It is limited
                // to two lines.
                Text(
                    text = classData.errorMessage,
                    modifier = Modifier,
                    style = FontStyleExtension.getFontStyles(DT).bodySm.toTextStyle().copy(
                        letterSpacing = 0.28.sp
                    ),
                    color = ColorExtensions.getText(DT.Color).negative,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2
                )
            }
        }
    }
}
