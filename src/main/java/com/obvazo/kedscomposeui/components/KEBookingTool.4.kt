package com.obvazo.kedscomposeui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.obvazo.kedscomposeui.R
import com.obvazo.kedscomposeui.extensions.KEIcons
import com.obvazo.kedscomposeui.foundation.KEComponentSize

// Lays out the from and to fields of the booking tool in a row, with a swap
// button between them for single-city trips.
@Composable
private fun FromToLayout(
    modifier: Modifier = Modifier,
    size: KEComponentSize = KEComponentSize.SMALL,
    type: FromToType = FromToType.DEFAULT,
    city: FromToCity = FromToCity.SINGLE,
    state: BookingToolState = BookingToolState.ENABLED,
    data: FromToData = FromToData(),
) {

    /* computed properties */

    val enabledSwapButtonState = state != BookingToolState.DISABLED && run {
        (data.startFromToItemData.cityName != null) && (data.startFromToItemData.airportCode != null) ||
        (data.endFromToItemData.cityName != null) && (data.endFromToItemData.airportCode != null)
    }

    // Both items take the swap flag as their enabled value, so any enabled value in the caller's
    // data is replaced. With neither side holding both a city name and an airport code, both items
    // get false even when state is ENABLED.
    val startFromToItemData = data.startFromToItemData.copy(
        enabled = enabledSwapButtonState
    )

    val endFromToItemData = data.endFromToItemData.copy(
        enabled = enabledSwapButtonState
    )


    /* views */

    Row(
        modifier = modifier
            .width(if (city == FromToCity.SINGLE) 263.dp else 120.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // Equal weights split the width left after the icon between the two fields.
        FromToItemLayout(
            modifier = Modifier
                .weight(1f),
            state = state,
            size = size,
            type = type,
            data = startFromToItemData
        )

        // Only single-city rows get a swap icon; multi-city rows fit both fields into 120dp.
        if (city == FromToCity.SINGLE) {
            KEIcons(
                modifier = Modifier
                    .padding(
                        horizontal = 4.dp
                    ),
                resource = R.drawable.kds_icons_swap_horizontal,
                onClick = {
                    if (enabledSwapButtonState) {
                        // The icon stays clickable, so the guard is what drops clicks while
                        // swapping is off.
                        data.onClickSwap()
                    }
                }
            )
        }

        FromToItemLayout(
            modifier = Modifier
                .weight(1f),
            state = state,
            size = size,
            type = type,
            data = endFromToItemData
        )
    }
}
