package com.obvazo.kedscomposeui.components

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.obvazo.kedscomposeui.constants.ColorExtensions
import com.obvazo.kedscomposeui.constants.DT
import com.obvazo.kedscomposeui.constants.FontStyleExtension
import com.obvazo.kedscomposeui.foundation.KEComponentSize

@Composable
private fun FromToItemLayout(
    modifier: Modifier = Modifier,
    state: BookingToolState = BookingToolState.ENABLED,
    size: KEComponentSize = KEComponentSize.SMALL,
    type: FromToType = FromToType.DEFAULT,
    data: FromToItemData = FromToItemData()
) {
    // Focus is local to this composition and flips on every accepted click. It does not follow
    // data.isSelected.
    var isFocus by remember {
        mutableStateOf(false)
    }

    // The city text is always one step larger than the airport text: bodySm over bodyMd for SMALL,
    // bodyMd over bodyLg for LARGE.
    val airportTextStyle = with(FontStyleExtension) {
        when (size) {
            KEComponentSize.SMALL -> DT.fontStyles.bodySm.toTextStyle()
            KEComponentSize.LARGE -> DT.fontStyles.bodyMd.toTextStyle()
        }
    }

    val cityTextStyle = with(FontStyleExtension) {
        when (size) {
            KEComponentSize.SMALL -> DT.fontStyles.bodyMd.toTextStyle()
            KEComponentSize.LARGE -> DT.fontStyles.bodyLg.toTextStyle()
        }
    }

    // DISABLED and READONLY colors take priority over selection. Otherwise a selected item uses
    // the label color and an unselected one uses bodySecondary.
    val airportTextColor = with(ColorExtensions) {
        when (state) {
            BookingToolState.DISABLED -> DT.Color.text.disabled
            BookingToolState.READONLY -> DT.Color.text.readonly
            else -> if (data.isSelected) DT.Color.text.label else DT.Color.text.bodySecondary
        }
    }

    val cityTextColor = with(ColorExtensions) {
        when (state) {
            BookingToolState.DISABLED -> DT.Color.text.disabled
            BookingToolState.READONLY -> DT.Color.text.readonly
            else -> if (data.isSelected) DT.Color.text.body else DT.Color.text.bodySecondary
        }
    }

    // Clicks toggle the focus border only while the item is interactive
    val onClick = remember(state, data) {
        {
            // DISABLED and READONLY items ignore clicks, so neither the focus border nor
            // data.onClick reacts.
            if (state != BookingToolState.DISABLED && state != BookingToolState.READONLY) {
                isFocus = !isFocus
                data.onClick.invoke()
            }
        }
    }

    // The 1dp border is always drawn and only turns transparent, so focusing does not change the
    // item's size.
    Box(
        modifier = modifier
            .border(
                1.dp,
                if (isFocus) with(ColorExtensions) { DT.Color.border.primary } else Color.Transparent,
                RoundedCornerShape(DT.Radius.menubutton)
            )
            .clickable(onClick = onClick)
    ) {
        Column(
            modifier = Modifier.padding(start = 2.dp, end = 2.dp),
            verticalArrangement = Arrangement.spacedBy(DT.Size.size8),
            horizontalAlignment = Alignment.Start
        ) {
            // Only the DEFAULT type shows the airport line. Other types show the city line alone.
            if (type == FromToType.DEFAULT) {
                // This falls back from airportCode to defaultAirportCode, then to "From" when both
                // are null.
                Text(
                    text = data.airportCode ?: data.defaultAirportCode
                    ?: "From",
                    color = airportTextColor,
                    maxLines = 1,
                    style = airportTextStyle
                )
            }
            Text(
                text = data.cityName ?: data.defaultCityName
                ?: "Select city",
                color = cityTextColor,
                style = cityTextStyle,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
    }
}
