package com.obvazo.kedscomposeui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import com.obvazo.kedscomposeui.foundation.KEComponentSize

// Keeps the expanded and checked state and shows the default or short booking tool layout.
@Composable
fun KEBookingTool(
    modifier: Modifier = Modifier,
    size: KEComponentSize = KEComponentSize.SMALL,
    fromToType: FromToType = FromToType.DEFAULT,
    fromToCity: FromToCity = FromToCity.SINGLE,
    bookingToolType: BookingToolType = BookingToolType.ALL,
    fromToData: FromToData = FromToData(),
    dateInputData: DateInputData = DateInputData(),
    passengerData: PassengerData = PassengerData(),
    classData: ClassData = ClassData(),
    multiCityDatas: List<MultiCityData> = emptyList(),
    initExpanded: Boolean = true,
    initChecked: Boolean = false,
    onCheckedChange: (Boolean) -> Unit = {},
    tooltipContent: (@Composable () -> Unit)? = null,
    skyTeamAwardsContent: (@Composable () -> Unit)? = null,
    onClickArrowDown: (Boolean) -> Unit = {},
    onClickClose: () -> Unit = {},
    searchTitle: String = "Search",
    onClickSearch: () -> Unit = {}
) {
    // Both states are remembered regardless of type, so switching fromToType keeps them.
    // initExpanded and initChecked are only read on first composition; later changes to them are
    // ignored.
    var isExpanded by remember { mutableStateOf(initExpanded) }
    var isChecked by remember { mutableStateOf(initChecked) }

    when (fromToType) {
        FromToType.DEFAULT -> {
            // Shadows the parameter; inside the initializer the name still resolves to the
            // parameter. Keyed on it so a new caller callback rebuilds the wrapper.
            val onCheckedChange: (Boolean) -> Unit = remember(onCheckedChange) {
                {
                    // The state flips before the callback, so the caller gets the new value: false
                    // becomes true, then onCheckedChange(true).
                    isChecked = !isChecked
                    onCheckedChange(isChecked)
                }
            }
            BookingToolDefaultLayout(
                modifier = modifier,
                bookingToolType = bookingToolType,
                size = size,
                fromToCity = fromToCity,
                fromToData = fromToData,
                dateInputData = dateInputData,
                passengerData = passengerData,
                classData = classData,
                isChecked = isChecked,
                onCheckedChange = onCheckedChange,
                tooltipContent = tooltipContent,
                skyTeamAwardsContent = skyTeamAwardsContent,
                onClickClose = onClickClose,
                searchTitle = searchTitle,
                onClickSearch = onClickSearch,
            )
        }

        FromToType.SHORT -> {
            // Adapts the caller's (Boolean) callback to the layout's no-argument click, passing
            // the toggled expanded state.
            val onClickArrowDown: () -> Unit = remember(onClickArrowDown) {
                {
                    isExpanded = !isExpanded
                    onClickArrowDown(isExpanded)
                }
            }
            BookingToolShortLayout(
                modifier = modifier,
                fromToType = fromToType,
                fromToCity = fromToCity,
                size = size,
                isExpanded = isExpanded,
                fromToData = fromToData,
                dateInputData = dateInputData,
                passengerData = passengerData,
                classData = classData,
                multiCityDatas = multiCityDatas,
                onClickArrowDown = onClickArrowDown,
                searchTitle = searchTitle,
                onClickSearch = onClickSearch,
            )
        }

        else -> {}
    }
}
