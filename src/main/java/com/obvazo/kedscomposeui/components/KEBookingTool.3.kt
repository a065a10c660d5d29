package com.obvazo.kedscomposeui.components

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.obvazo.kedscomposeui.constants.ColorExtensions
import com.obvazo.kedscomposeui.constants.DT
import com.obvazo.kedscomposeui.foundation.KEComponentSize

// Multi City Booking Content
@Composable
private fun MultiCityLayout(
    size: KEComponentSize = KEComponentSize.SMALL,
    multiCityDatas: List<MultiCityData>?,
    passengerData: PassengerData?,
    classData: ClassData?,
    searchTitle: String = "Search",
    onClickSearch: () -> Unit,    // Invoked when the search button is clicked
) {
    // One bordered block per city: route and date
    multiCityDatas?.forEach {
        // A null or empty list draws no city blocks, but the shared passenger and class block and
        // the search button still appear.
        Column(
            verticalArrangement = Arrangement.spacedBy(DT.Size.size12),
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier
                .fillMaxWidth()
                .border(
                    width = 1.dp,
                    ColorExtensions.getBorder(DT.Color).tertiary,
                    RoundedCornerShape(DT.Radius.Global.md)
                )
                .padding(16.dp)
        ) {
            // Each block takes its state from its own entry, so cities can differ in state.
            FromToLayout(
                size = size,
                type = FromToType.SHORT,
                city = FromToCity.MULTI,
                state = it.fromToData.state,
                data = it.fromToData
            )
            KEDivider()
            DateInputLayout(
                size = size,
                state = it.dateInputData.state,
                type = FromToType.SHORT,
                data = it.dateInputData
            )
        }
    }
    // Shared passenger and class block
    Column(
        verticalArrangement = Arrangement.spacedBy(DT.Size.size12),
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier
            .fillMaxWidth()
            .border(
                width = 1.dp,
                ColorExtensions.getBorder(DT.Color).tertiary,
                RoundedCornerShape(DT.Radius.Global.md)
            )
            .padding(16.dp)
    ) {
        // A null passengerData still draws the row, as ENABLED with a default PassengerData, so
        // every booking shows the shared block.
        PassengerLayout(
            size = size,
            type = FromToType.SHORT,
            state = passengerData?.state ?: BookingToolState.ENABLED,
            data = passengerData ?: PassengerData()
        )
        KEDivider()
        ClassLayout(
            size = size,
            type = FromToType.SHORT,
            state = classData?.state ?: BookingToolState.ENABLED,
            data = classData ?: ClassData()
        )
    }
    // The button is always enabled and always small, whatever the field states or the size
    // parameter are; only the title and click handler vary.
    KEButton(
        title = searchTitle,
        type = KEButtonType.SMALL_BTN,
        size = KEComponentSize.SMALL,
        style = KEButtonStyle.FILLED,
        enabled = true,
        onClick = onClickSearch
    )
}

// Single City Booking Content
@Composable
private fun SingleCityLayout(
    size: KEComponentSize,
    dateInputData: DateInputData?,
    passengerData: PassengerData?,
    classData: ClassData,
    searchTitle: String = "Search",
    onClickSearch: () -> Unit, // Invoked when the search button is clicked
) {
    // The divider comes before the date input, so this content opens with a separator.
    KEDivider()
    DateInputLayout(
        size = size,
        state = dateInputData?.state ?: BookingToolState.ENABLED,
        data = dateInputData ?: DateInputData()
    )
    KEDivider()
    PassengerLayout(
        size = size,
        state = passengerData?.state ?: BookingToolState.ENABLED,
        data = passengerData ?: PassengerData()
    )
    KEDivider()
    // classData is non-null here, so its own state is used directly with no ENABLED fallback,
    // unlike the date and passenger rows.
    ClassLayout(
        size = size,
        state = classData.state,
        data = classData
    )
    KEButton(
        title = searchTitle,
        type = KEButtonType.SMALL_BTN,
        size = KEComponentSize.SMALL,
        style = KEButtonStyle.FILLED,
        enabled = true,
        onClick = onClickSearch
    )
}
