package com.obvazo.kedscomposeui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.obvazo.kedscomposeui.R
import com.obvazo.kedscomposeui.constants.ColorExtensions.icon
import com.obvazo.kedscomposeui.constants.ColorExtensions.text
import com.obvazo.kedscomposeui.constants.DT
import com.obvazo.kedscomposeui.constants.FontStyleExtension.fontStyles
import com.obvazo.kedscomposeui.extensions.KEIcons
import com.obvazo.kedscomposeui.foundation.KEComponentSize

/**
 * Draws one passenger row: the type icon followed by its count, styled by size, state and
 * selection.
 */
@Composable
private fun PassengerItemLayout(
    state: BookingToolState = BookingToolState.ENABLED,
    size: KEComponentSize = KEComponentSize.SMALL,
    passengerItemType: PassengerItemType = PassengerItemType.ADULT,
    isSelect: Boolean = false,
    countValue: String? = "0"
) {
    // size / type / state mapping and state color
    val (iconSize, iconRes, iconColor) = when (size) {
        KEComponentSize.SMALL -> Triple(
            24.dp,
            when (passengerItemType) {
                PassengerItemType.ADULT -> R.drawable.kds_icons_man
                PassengerItemType.CHILD -> R.drawable.kds_icons_child2
                PassengerItemType.INFANT -> R.drawable.kds_icons_infant
            },
            when (state) {
                // DISABLED and READONLY ignore isSelect; other states pick the primary tint when
                // selected and secondary otherwise.
                BookingToolState.DISABLED -> DT.Color.icon.disabled
                BookingToolState.READONLY -> DT.Color.icon.secondary
                else -> if (isSelect) DT.Color.icon.primary else DT.Color.icon.secondary
            }
        )
        // Large uses a 28 dp icon against small's 24 dp, with the same drawables and tint rules.
        KEComponentSize.LARGE -> Triple(
            28.dp,
            when (passengerItemType) {
                PassengerItemType.ADULT -> R.drawable.kds_icons_man
                PassengerItemType.CHILD -> R.drawable.kds_icons_child2
                PassengerItemType.INFANT -> R.drawable.kds_icons_infant
            },
            when (state) {
                BookingToolState.DISABLED -> DT.Color.icon.disabled
                BookingToolState.READONLY -> DT.Color.icon.secondary
                else -> if (isSelect) DT.Color.icon.primary else DT.Color.icon.secondary
            }
        )
    }

    val minHeight = when (size) {
        KEComponentSize.SMALL -> 27.dp
        KEComponentSize.LARGE -> 32.dp
    }

    val textStyle = when (size) {
        KEComponentSize.SMALL -> DT.fontStyles.bodyLg.toTextStyle()
        KEComponentSize.LARGE -> DT.fontStyles.bodyXl.toTextStyle()
    }

    // An enabled but unselected item uses the readonly text color, so it looks the same as
    // READONLY; only selection switches to the body color.
    val textColor = when (state) {
        BookingToolState.DISABLED -> DT.Color.text.disabled
        BookingToolState.READONLY -> DT.Color.text.readonly
        else -> if (isSelect) DT.Color.text.body else DT.Color.text.readonly
    }

    // heightIn sets only a floor, so larger text can still make the row taller than 27 or 32 dp.
    Row(
        modifier = Modifier.heightIn(min = minHeight),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        KEIcons(
            modifier = Modifier.size(iconSize),
            icons = iconRes,
            tint = iconColor
        )
        // A null count is shown as "0", the same as the default, so the row never renders empty
        // text.
        Text(text = countValue ?: "0", color = textColor, style = textStyle)
    }
}
