package com.obvazo.kedscomposeui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.obvazo.kedscomposeui.R
import com.obvazo.kedscomposeui.constants.ColorExtensions.border
import com.obvazo.kedscomposeui.constants.ColorExtensions.fill
import com.obvazo.kedscomposeui.constants.ColorExtensions.icon
import com.obvazo.kedscomposeui.constants.ColorExtensions.text
import com.obvazo.kedscomposeui.constants.DT
import com.obvazo.kedscomposeui.constants.FontStyleExtension.fontStyles
import com.obvazo.kedscomposeui.extensions.KEIcons
import com.obvazo.kedscomposeui.foundation.KEComponentSize

@Composable
fun DateInputLayout(
    modifier: Modifier = Modifier,
    size: KEComponentSize = KEComponentSize.SMALL,
    state: BookingToolState = BookingToolState.ENABLED,
    type: FromToType = FromToType.DEFAULT,
    data: DateInputData = DateInputData(),
) {
    // Style Extraction
    val titleStyle = when (size) {
        // The small title adds 0.25sp letter spacing. The large one keeps bodyMd as is.
        KEComponentSize.SMALL -> DT.fontStyles.bodySm.toTextStyle().copy(letterSpacing = 0.25.sp)
        KEComponentSize.LARGE -> DT.fontStyles.bodyMd.toTextStyle()
    }

    // BOX uses bodyMd at every size. Only the plain style grows to bodyLg for LARGE.
    val valueStyle = if (data.type == DateInputType.BOX) {
        DT.fontStyles.bodyMd.toTextStyle()
    } else {
        when (size) {
            KEComponentSize.SMALL -> DT.fontStyles.bodyMd.toTextStyle()
            KEComponentSize.LARGE -> DT.fontStyles.bodyLg.toTextStyle()
        }
    }

    // An unspecified line height falls back to the font's own. Trimming both ends keeps the error
    // text from adding extra space under the 8dp column gap.
    val errorStyle = DT.fontStyles.bodySm.toTextStyle().copy(
        letterSpacing = 0.25.sp,
        lineHeight = TextUnit.Unspecified,
        lineHeightStyle = LineHeightStyle(
            alignment = LineHeightStyle.Alignment.Center,
            trim = LineHeightStyle.Trim.Both,
        ),
    )

    val iconSize = when (size) {
        KEComponentSize.SMALL -> DT.Size.size24
        KEComponentSize.LARGE -> DT.Size.size24
    }

    // Only BOX has a frame, so only BOX gets inner padding.
    val contentPadding = if (data.type == DateInputType.BOX) {
        PaddingValues(horizontal = 16.dp, vertical = 12.dp)
    } else {
        PaddingValues(0.dp)
    }

    // Color State Extraction
    val textColor = when (state) {
        BookingToolState.DISABLED -> DT.Color.text.disabled
        BookingToolState.READONLY -> DT.Color.text.readonly
        BookingToolState.ENABLED, BookingToolState.FOCUSED -> DT.Color.text.label
        BookingToolState.ERROR -> DT.Color.text.label
    }

    val descriptionColor = when (state) {
        BookingToolState.DISABLED -> DT.Color.text.disabled
        BookingToolState.READONLY -> DT.Color.text.readonly
        // Before a date is picked the value reads as secondary, placeholder-like text. After that
        // it switches to the label color.
        BookingToolState.ENABLED, BookingToolState.FOCUSED -> if(data.isSelectDate) DT.Color.text.label else DT.Color.text.bodySecondary
        BookingToolState.ERROR -> if(data.isSelectDate) DT.Color.text.label else DT.Color.text.bodySecondary
    }

    val iconTint = when (state) {
        BookingToolState.DISABLED -> DT.Color.icon.disabled
        BookingToolState.READONLY -> DT.Color.icon.secondary
        // The BOX style keeps a primary icon whether or not a date is picked. The plain style dims
        // the icon to secondary until isSelectDate is true.
        BookingToolState.ENABLED, BookingToolState.FOCUSED -> if(data.type == DateInputType.BOX) {
            DT.Color.icon.primary
        } else {
            if(data.isSelectDate) DT.Color.icon.primary else DT.Color.icon.secondary
        }
        // In ERROR the tint follows isSelectDate for both styles, unlike ENABLED and FOCUSED.
        BookingToolState.ERROR -> if(data.isSelectDate) DT.Color.icon.primary else DT.Color.icon.secondary
    }

    // Only BOX gets a fixed width (263dp small, 295dp large). The plain style wraps its content.
    val inputModifier = if(data.type == DateInputType.BOX) {
        when (size) {
            KEComponentSize.SMALL -> Modifier.width(263.dp)
            KEComponentSize.LARGE -> Modifier.width(295.dp)
        }
    } else {
        Modifier
    }

    val boxModifier = if(data.type == DateInputType.BOX) {
        when (state) {
            BookingToolState.DISABLED -> Modifier
                .background(DT.Color.fill.interaction.disabled, RoundedCornerShape(DT.Radius.Global.sm))
                .border(
                    width = 1.dp,
                    shape = RoundedCornerShape(DT.Radius.Global.sm),
                    color = DT.Color.border.disabled
                )
            BookingToolState.READONLY -> Modifier
                .background(DT.Color.fill.interaction.readonly, RoundedCornerShape(DT.Radius.Global.sm))
                .border(
                    width = 1.dp,
                    shape = RoundedCornerShape(DT.Radius.Global.sm),
                    color = DT.Color.border.readonly
                )
            BookingToolState.ENABLED -> Modifier
                .background(DT.Color.fill.surface.primary, RoundedCornerShape(DT.Radius.Global.sm))
                .border(
                    width = 1.dp,
                    shape = RoundedCornerShape(DT.Radius.Global.sm),
                    color = DT.Color.border.primary
                )
            // FOCUSED differs from ENABLED only in its 2dp border.
            BookingToolState.FOCUSED -> Modifier
                .background(DT.Color.fill.surface.primary, RoundedCornerShape(DT.Radius.Global.sm))
                .border(
                    width = 2.dp,
                    shape = RoundedCornerShape(DT.Radius.Global.sm),
                    color = DT.Color.border.primary
                )
            BookingToolState.ERROR -> Modifier
                .background(DT.Color.fill.surface.primary, RoundedCornerShape(DT.Radius.Global.sm))
                .border(
                    width = 1.dp,
                    shape = RoundedCornerShape(DT.Radius.Global.sm),
                    color = DT.Color.border.negative
                )
        }
    } else {
        Modifier
    }

    // BOX puts 12dp between icon and text. The plain style uses 4dp.
    val spacerWidth = if(data.type == DateInputType.BOX) DT.Size.size12 else DT.Size.size4

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(DT.Size.size8),
        horizontalAlignment = Alignment.Start
    ) {
        // The title shows only for the DEFAULT from/to type and only when showTitle is set.
        if(type == FromToType.DEFAULT && data.showTitle) {
            Text(
                text = data.titleText,
                color = textColor,
                maxLines = 1,
                style = titleStyle
            )
        }

        // Width comes first, then background and border, then clickable, so the touch area matches
        // the sized, framed box.
        Box(
            modifier = inputModifier
                .then(boxModifier)
                .clickable(
                    state != BookingToolState.DISABLED && state != BookingToolState.READONLY
                ) {
                    // onClick runs only when the state is neither DISABLED nor READONLY. The same
                    // condition is passed as clickable's enabled flag, which also removes the
                    // click ripple and semantics in those states.
                    if(state != BookingToolState.DISABLED && state != BookingToolState.READONLY) data.onClick()
                }
        ) {
            Row(
                modifier = Modifier
                    .padding(contentPadding),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                KEIcons(
                    iconResId = R.drawable.kds_icons_calendar,
                    tint = iconTint,
                    modifier = Modifier.size(iconSize)
                )

                Spacer(modifier = Modifier.width(spacerWidth))

                Text(
                    text = data.departureDateValue,
                    style = valueStyle,
                    color = descriptionColor,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
            }
        }

        // The error line shows only in the ERROR state with a non-null message. A message set in
        // any other state is never drawn.
        if(state == BookingToolState.ERROR && data.errorMessage != null) {
            Text(
                text = data.errorMessage,
                modifier = Modifier.wrapContentHeight(Alignment.CenterVertically),
                style = errorStyle,
                color = DT.Color.text.negative
            )
        }
    }
}
