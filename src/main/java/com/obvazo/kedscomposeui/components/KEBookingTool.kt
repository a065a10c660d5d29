/*
 * Renders a booking card for choosing a route, a date, passengers and a seat class, in either a
 * full form or a collapsible compact form. KEBookingTool holds the card's expanded and checked
 * flags and picks BookingToolDefaultLayout or BookingToolShortLayout from fromToType. It wraps the
 * caller's callbacks so that each tap flips the matching flag before the new value is reported.
 * The layouts keep no state of their own and pass per-field data objects down to FromToLayout,
 * DateInputLayout, PassengerLayout and ClassLayout, which map size and BookingToolState to text
 * styles, tints and borders. Field values and click handlers come from those data objects. In
 * FromToItemLayout, ClassLayout and DateInputLayout, the DISABLED and READONLY states stop clicks
 * from reaching them.
 */
package com.obvazo.kedscomposeui.components

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.obvazo.kedscomposeui.R
import com.obvazo.kedscomposeui.constants.ColorExtensions
import com.obvazo.kedscomposeui.constants.ColorExtensions.border
import com.obvazo.kedscomposeui.constants.ColorExtensions.fill
import com.obvazo.kedscomposeui.constants.ColorExtensions.icon
import com.obvazo.kedscomposeui.constants.ColorExtensions.text
import com.obvazo.kedscomposeui.constants.DT
import com.obvazo.kedscomposeui.constants.FontStyleExtension
import com.obvazo.kedscomposeui.constants.FontStyleExtension.fontStyles
import com.obvazo.kedscomposeui.extensions.AnimatedExpandCollapse
import com.obvazo.kedscomposeui.extensions.KEIcons
import com.obvazo.kedscomposeui.foundation.KEComponentLayout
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
    // remember has no key, so initExpanded only seeds the flag on first composition. A later
    // change to the parameter does not reset it, and only the short layout's arrow wrapper flips
    // it.
    var isExpanded by remember { mutableStateOf(initExpanded) }
    // Seeded once from initChecked in the same way. Only the check wrapper in the DEFAULT branch
    // changes it afterwards.
    var isChecked by remember { mutableStateOf(initChecked) }

    // The layout is chosen by fromToType. Any value other than DEFAULT or SHORT falls into the
    // empty else branch and draws nothing.
    when (fromToType) {
        FromToType.DEFAULT -> {
            // This wrapper shadows the parameter and is remembered per caller callback, so it
            // stays the same object across recompositions. It still reads the current isChecked
            // each time it runs, because the flag is delegated state. It ignores the Boolean the
            // layout passes and flips its own flag. Example: isChecked is false, a tap sets it to
            // true, and the caller receives true.
            val onCheckedChange: (Boolean) -> Unit = remember(onCheckedChange) {
                {
                    isChecked = !isChecked
                    onCheckedChange(isChecked)
                }
            }
            // The default layout receives isChecked but not isExpanded, so this form is always
            // drawn fully open.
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
            // The wrapper takes no argument to match BookingToolShortLayout's () -> Unit. It flips
            // isExpanded and then hands the new value to the caller's callback. Example: starting
            // from initExpanded = true, the first tap collapses the card and reports false.
            val onClickArrowDown: () -> Unit = remember(onClickArrowDown) {
                {
                    isExpanded = !isExpanded
                    onClickArrowDown(isExpanded)
                }
            }
            // The type passed here is always SHORT because of the branch, so FromToItemLayout in
            // the header drops the airport-code line.
            BookingToolShortLayout(
                modifier = modifier,
                type = fromToType,
                city = fromToCity,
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

/**
 * Draws the compact card, which has no state of its own: the caller owns isExpanded. A 36dp header
 * shows either the route or a multi-city label together with a rotating arrow. The single-city or
 * multi-city body is shown or hidden through AnimatedExpandCollapse, and tapping the header strip
 * or the arrow icon calls onClickArrowDown.
 */
@Composable
fun BookingToolShortLayout(
    modifier: Modifier = Modifier,
    type: FromToType = FromToType.SHORT,
    city: FromToCity = FromToCity.SINGLE,
    size: KEComponentSize = KEComponentSize.SMALL,
    isExpanded: Boolean = false,
    fromToData: FromToData = FromToData(),
    dateInputData: DateInputData = DateInputData(),
    passengerData: PassengerData = PassengerData(),
    classData: ClassData = ClassData(),
    multiCityDatas: List<MultiCityData> = listOf(),
    onClickArrowDown: () -> Unit = { },
    searchTitle: String = "Search",
    onClickSearch: () -> Unit = { },
) {
    // The padding around the 36dp header is 8dp top and bottom while collapsed and 20dp on every
    // side while expanded, so the collapsed card stays close to the header's height.
    val paddingModifier =
        if (isExpanded) {
            Modifier.padding(20.dp)
        } else {
            Modifier.padding(horizontal = 20.dp, vertical = 8.dp)
        }

    // Arrow rotation: 180 degrees while expanded
    val arrowRotation by
        animateFloatAsState(targetValue = if (isExpanded) 180f else 0f, label = "", animationSpec = tween(durationMillis = 300))

    // shadow comes before background so the shadow is cast around the rounded card shape. The
    // padding is appended last through then, so the background fills the full width while the
    // content is inset.
    Column(
        verticalArrangement = Arrangement.spacedBy(DT.Size.size16),
        horizontalAlignment = Alignment.Start,
        modifier =
            modifier
                .shadow(6.dp, RoundedCornerShape(DT.Radius.Global.lg))
                .fillMaxWidth()
                .background(
                    DT.Color.fill.surface.primary,
                    shape = RoundedCornerShape(DT.Radius.Global.lg),
                ).then(paddingModifier),
    ) {
        // The whole 36dp strip is a tap target with indication = null, so tapping it shows no
        // ripple. It calls the same onClickArrowDown as the arrow icon.
        Box(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .height(36.dp)
                    .clickable(interactionSource = null, indication = null, onClick = onClickArrowDown),
            contentAlignment = Alignment.TopStart,
        ) {
            // SINGLE shows a centred route summary in the header and MULTI shows a fixed label.
            // Any other city value leaves the header with only the arrow.
            if (city == FromToCity.SINGLE) {
                // Inside FromToLayout, city == SINGLE gives the row a 263dp width and adds the
                // swap icon, even in this compact header.
                FromToLayout(
                    modifier = Modifier.align(Alignment.Center),
                    size = size,
                    type = type,
                    city = city,
                    state = fromToData.state,
                    data = fromToData,
                )
            } else if (city == FromToCity.MULTI) {
                // The label is a literal string; it is not read from multiCityDatas or any other
                // parameter.
                Text(
                    "Multi-city",
                    color = DT.Color.text.label,
                    style = DT.fontStyles.compactSubtitleSmBold.toTextStyle(),
                    modifier = Modifier.align(Alignment.Center),
                )
            }

            // The negative angle turns the arrow counter-clockwise from 0 to -180 degrees over the
            // 300ms tween, so while expanded it points the other way.
            KEIcons(
                modifier =
                    Modifier
                        .rotate(-arrowRotation)
                        .size(24.dp)
                        .align(Alignment.CenterEnd),
                resId = R.drawable.kds_icons_arrow_down,
                tint = DT.Color.icon.primary,
                onClick = onClickArrowDown,
            )
        }
        // Only the body is animated; the header and the card decoration stay in place while it
        // opens or closes.
        AnimatedExpandCollapse(
            isVisible = isExpanded,
        ) {
            Column(
                verticalArrangement = Arrangement.spacedBy(DT.Size.size16),
                horizontalAlignment = Alignment.Start,
                modifier = Modifier.fillMaxWidth(),
            ) {
                // For SINGLE, the route is already in the header, so the body adds the date,
                // passenger and class fields. For MULTI, the body lists every leg. Any other city
                // value leaves the body empty.
                when (city) {
                    /* ---------------------
                     * SINGLE
                     * --------------------- */
                    FromToCity.SINGLE -> {
                        // SingleCityLayout emits its dividers, fields and button straight into
                        // this Column, so consecutive items are 16dp apart.
                        SingleCityLayout(
                            size = size,
                            dateInputData = dateInputData,
                            passengerData = passengerData,
                            classData = classData,
                            searchTitle = searchTitle,
                            onClickSearch = onClickSearch,
                        )
                    }

                    /* ---------------------
                     * MULTI
                     * --------------------- */
                    FromToCity.MULTI -> {
                        // MultiCityLayout likewise emits its leg blocks, the shared block and the
                        // button as direct children of this 16dp-spaced Column.
                        MultiCityLayout(
                            size = size,
                            multiCityDatas = multiCityDatas,
                            passengerData = passengerData,
                            classData = classData,
                            searchTitle = searchTitle,
                            onClickSearch = onClickSearch,
                        )
                    }

                    else -> {}
                }
            }
        }
    }
}

// Full booking card: a close row, the fields bookingToolType asks for, the award check row and
// the search button.
@Composable
fun BookingToolDefaultLayout(
    modifier: Modifier = Modifier,
    bookingToolType: BookingToolType = BookingToolType.ALL,
    size: KEComponentSize = KEComponentSize.LARGE,
    fromToCity: FromToCity = FromToCity.SINGLE,
    fromToData: FromToData = FromToData(),
    dateInputData: DateInputData = DateInputData(),
    passengerData: PassengerData = PassengerData(),
    classData: ClassData = ClassData(),
    isChecked: Boolean = false,
    onCheckedChange: (Boolean) -> Unit = BookingToolDefaultLayoutCheckedChange,
    tooltipContent: (@Composable () -> Unit)? = null,
    skyTeamAwardsContent: (@Composable () -> Unit)? = null,
    onClickClose: () -> Unit = BookingToolDefaultLayoutAction1,
    searchTitle: String = "Search",
    onClickSearch: () -> Unit = BookingToolDefaultLayoutAction2,
) {
    // These are membership tests on bookingToolType. Example: FROMTO_DATEINPUT shows both the
    // route and the date, while PASSENGER shows neither and only the passenger field appears. The
    // lists are rebuilt on every recomposition.
    val showFromTo = bookingToolType in listOf(BookingToolType.FROMTO, BookingToolType.FROMTO_DATEINPUT, BookingToolType.ALL)
    val showDate = bookingToolType in listOf(BookingToolType.DATEINPUT, BookingToolType.FROMTO_DATEINPUT, BookingToolType.ALL)
    // Same card styling as the short layout, but with a fixed 20dp padding on every side.
    Column(
        verticalArrangement = Arrangement.spacedBy(DT.Size.size16),
        horizontalAlignment = Alignment.Start,
        modifier = modifier
            .shadow(6.dp, RoundedCornerShape(DT.Radius.Global.lg))
            .fillMaxWidth()
            .background(DT.Color.fill.surface.primary, shape = RoundedCornerShape(DT.Radius.Global.lg))
            .padding(20.dp),
    ) {
        // The full-width Box lets the close icon align to the card's right edge.
        Box(modifier = Modifier.fillMaxWidth()) {
            KEIcons(
                modifier = Modifier.align(Alignment.CenterEnd),
                resId = R.drawable.kds_icons_close,
                tint = DT.Color.icon.primary,
                contentDescription = "Close",
                onClick = onClickClose,
            )
        }
        if (showFromTo) {
            // The default type is DEFAULT here, so each from/to item shows an airport-code line
            // above the city name.
            FromToLayout(size = size, city = fromToCity, state = fromToData.state, data = fromToData)
        }
        if (showDate) {
            // With type DEFAULT, the date title appears whenever dateInputData.showTitle is true.
            DateInputLayout(size = size, state = dateInputData.state, data = dateInputData)
        }
        // The passenger field appears only for PASSENGER and ALL.
        if (bookingToolType == BookingToolType.PASSENGER || bookingToolType == BookingToolType.ALL) {
            PassengerLayout(size = size, state = passengerData.state, data = passengerData)
        }
        if (bookingToolType == BookingToolType.CLASS || bookingToolType == BookingToolType.ALL) {
            // ClassLayout falls back to its default width of 180dp here.
            ClassLayout(size = size, state = classData.state, classData = classData)
        }
        // The check row exists only when the award slot is given. A tooltipContent passed without
        // it is never shown.
        if (skyTeamAwardsContent != null) {
            // The whole row is one tap target and sends !isChecked. Through KEBookingTool's
            // wrapper the value is ignored and the flag is flipped instead, which gives the same
            // result.
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier.clickable { onCheckedChange(!isChecked) },
            ) {
                // The icon resource and the tint switch together on isChecked: the selected icon
                // uses the primary tint and the unchecked icon uses the disabled tint.
                KEIcons(
                    resId = if (isChecked) R.drawable.kds_icon_check_selected else R.drawable.kds_icons_check,
                    tint = if (isChecked) DT.Color.icon.primary else DT.Color.icon.disabled,
                )
                Spacer(modifier = Modifier.width(DT.Size.size8))
                skyTeamAwardsContent()
                if (tooltipContent != null) {
                    // The tooltip sits after the award content, inside the same clickable row.
                    KETooltip(content = tooltipContent)
                }
            }
        }
        // This button follows the size parameter, unlike the short layouts, whose search button is
        // fixed at SMALL.
        KEButton(
            title = searchTitle,
            type = KEButtonType.CTA,
            layout = KEComponentLayout.WIDE,
            size = size,
            isFullWidth = true,
            onClick = onClickSearch,
        )
    }
}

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
        // There is one bordered block per entry. A null or empty multiCityDatas draws no leg
        // blocks, but the shared passenger/class block and the search button still appear.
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
            // type SHORT and city MULTI give a 120dp row with no swap icon, and each item shows
            // only its city name.
            FromToLayout(
                size = size,
                type = FromToType.SHORT,
                city = FromToCity.MULTI,
                state = it.fromToData.state,
                data = it.fromToData
            )
            // The divider separates the leg's route from its date inside the bordered block.
            KEDivider()
            // type SHORT hides the date title, so each leg shows only the calendar icon and the
            // date value.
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
        // Null passenger data is replaced with a fresh PassengerData() and the ENABLED state on
        // each recomposition. Nothing the caller holds is changed.
        PassengerLayout(
            size = size,
            type = FromToType.SHORT,
            state = passengerData?.state ?: BookingToolState.ENABLED,
            data = passengerData ?: PassengerData()
        )
        KEDivider()
        // This uses the same null fallback for the class field. fromToType SHORT suppresses the
        // class title.
        ClassLayout(
            size = size,
            fromToType = FromToType.SHORT,
            state = classData?.state ?: BookingToolState.ENABLED,
            classData = classData ?: ClassData()
        )
    }
    // The button is fixed at SMALL and FILLED and is always enabled, whatever size the card uses.
    KEButton(
        title = searchTitle,
        type = KEButtonType.SMALL_BTN,
        size = KEComponentSize.SMALL,
        style = KEButtonStyle.FILLED,
        isEnabled = true,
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
    // The leading divider separates the header route from the date field, because both sit in the
    // parent's Column.
    KEDivider()
    // dateInputData may be null; in that case a default DateInputData is shown in the ENABLED
    // state. type stays DEFAULT, so the date title can appear here.
    DateInputLayout(
        size = size,
        state = dateInputData?.state ?: BookingToolState.ENABLED,
        data = dateInputData ?: DateInputData()
    )
    KEDivider()
    // Null passenger data falls back to a default PassengerData in the ENABLED state.
    PassengerLayout(
        size = size,
        state = passengerData?.state ?: BookingToolState.ENABLED,
        data = passengerData ?: PassengerData()
    )
    KEDivider()
    // classData is non-null here, so no fallback is needed. fromToType defaults to DEFAULT, so the
    // class title shows when showTitle is set.
    ClassLayout(
        size = size,
        state = classData.state,
        classData = classData
    )
    // This is the same fixed SMALL, always-enabled search button used by the multi-city body.
    KEButton(
        title = searchTitle,
        type = KEButtonType.SMALL_BTN,
        size = KEComponentSize.SMALL,
        style = KEButtonStyle.FILLED,
        isEnabled = true,
        onClick = onClickSearch
    )
}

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

    // enabledSwapButtonState needs a state other than DISABLED and at least one side with both
    // cityName and airportCode, because && binds tighter than ||. Example: a start item with both
    // values and an empty end item gives true; a start item with only a city and an end item with
    // only a code gives false. copy gives each item the flag without changing the caller's data.
    val startFromToItemData = data.startFromToItemData.copy(
        enabled = enabledSwapButtonState
    )

    // The end item gets the same flag as the start item.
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
        // The row is 263dp wide for SINGLE and 120dp otherwise. Both items take weight 1f, so they
        // split whatever width the swap icon leaves over.
        FromToItemLayout(
            modifier = Modifier
                .weight(1f),
            state = state,
            size = size,
            type = type,
            data = startFromToItemData
        )

        // The swap icon exists only for single-city trips.
        if (city == FromToCity.SINGLE) {
            KEIcons(
                modifier = Modifier
                    .padding(
                        horizontal = 4.dp
                    ),
                resId = R.drawable.kds_icons_swap_horizontal,
                onClick = {
                    if (enabledSwapButtonState) {
                        // The icon is always drawn, but a tap does nothing while the flag is
                        // false. The swap itself is left to the data owner's callback; this layout
                        // does not reorder the items.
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

/**
 * Draws one end of the route as an optional airport-code line above a city line. It keeps a local
 * focus flag that each allowed click toggles, and that flag decides whether the border is visible.
 */
@Composable
private fun FromToItemLayout(
    modifier: Modifier = Modifier,
    state: BookingToolState = BookingToolState.ENABLED,
    size: KEComponentSize = KEComponentSize.SMALL,
    type: FromToType = FromToType.DEFAULT,
    data: FromToItemData = FromToItemData()
) {
    // The flag is not keyed, so it survives changes to data and state. Only a permitted click
    // flips it.
    var isFocus by remember {
        mutableStateOf(false)
    }

    // The airport text is one step smaller than the city text: bodySm/bodyMd for SMALL and
    // bodyMd/bodyLg for LARGE.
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

    // DISABLED and READONLY override the colour. In other states, isSelected picks between the
    // label colour and bodySecondary.
    val airportTextColor = with(ColorExtensions) {
        when (state) {
            BookingToolState.DISABLED -> DT.Color.text.disabled
            BookingToolState.READONLY -> DT.Color.text.readonly
            else -> if (data.isSelected) DT.Color.text.label else DT.Color.text.bodySecondary
        }
    }

    // A selected city uses the body colour, while the airport code uses the label colour.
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
            // The lambda is remembered on state and data, so a new one is built when either
            // changes. isFocus is delegated state, so it is read fresh each time rather than
            // captured as a value.
            if (state != BookingToolState.DISABLED && state != BookingToolState.READONLY) {
                isFocus = !isFocus
                // The focus flag flips before the data callback runs. The callback is not told the
                // focus value.
                data.onClick.invoke()
            }
        }
    }

    // The 1dp border is always present and is transparent when the item is not focused. clickable
    // follows border in the chain, so the whole item, including its 2dp side padding, is the tap
    // area.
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
            // The airport line appears only for DEFAULT. Its text falls back from airportCode to
            // defaultAirportCode to the literal "From".
            if (type == FromToType.DEFAULT) {
                Text(
                    text = data.airportCode ?: data.defaultAirportCode
                    ?: "From",
                    color = airportTextColor,
                    maxLines = 1,
                    style = airportTextStyle
                )
            }
            // The city text falls back from cityName to defaultCityName to "Select city". It is
            // cut to one ellipsized line because the row width is fixed.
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
        // SMALL uses bodySm with 0.28sp letter spacing, and LARGE uses bodyMd unchanged.
        KEComponentSize.SMALL -> FontStyleExtension.getFontStyles(DT).bodySm.toTextStyle()
            .copy(letterSpacing = 0.28.sp)
        KEComponentSize.LARGE -> FontStyleExtension.getFontStyles(DT).bodyMd.toTextStyle()
    }

    // The label is one type step larger than the title in each size.
    val labelTextStyle = when (size) {
        KEComponentSize.SMALL -> FontStyleExtension.getFontStyles(DT).bodyMd.toTextStyle()
        KEComponentSize.LARGE -> FontStyleExtension.getFontStyles(DT).bodyLg.toTextStyle()
    }

    val lineHeightStyle = LineHeightStyle(
        alignment = LineHeightStyle.Alignment.Center,
        trim = LineHeightStyle.Trim.Both
    )

    // Line height is cleared from the token style, so vertical spacing comes only from
    // spacedBy(size8) and titleBottomPadding.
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

    // LARGE adds 2dp under the title, so the gap to the icon row becomes 10dp instead of the 8dp
    // spacing alone.
    val titleBottomPadding = when (size) {
        KEComponentSize.SMALL -> 0.dp
        KEComponentSize.LARGE -> 2.dp
    }

    // State-based color selection
    val titleTextColor = when (state) {
        BookingToolState.DISABLED -> ColorExtensions.getText(DT.Color).disabled
        BookingToolState.READONLY -> ColorExtensions.getText(DT.Color).readonly
        else -> ColorExtensions.getText(DT.Color).label
    }

    // Only the label reacts to isSelected, which separates a chosen class from a placeholder. The
    // title colour depends on state alone.
    val labelTextColor = when (state) {
        BookingToolState.DISABLED -> ColorExtensions.getText(DT.Color).disabled
        BookingToolState.READONLY -> ColorExtensions.getText(DT.Color).readonly
        else -> if (classData.isSelected) {
            ColorExtensions.getText(DT.Color).body
        } else {
            ColorExtensions.getText(DT.Color).bodySecondary
        }
    }

    // READONLY tints the icon with secondary, the same tint an unselected enabled icon gets.
    val iconColor = when (state) {
        BookingToolState.DISABLED -> ColorExtensions.getIcon(DT.Color).disabled
        BookingToolState.READONLY -> ColorExtensions.getIcon(DT.Color).secondary
        else -> if (classData.isSelected) {
            ColorExtensions.getIcon(DT.Color).primary
        } else {
            ColorExtensions.getIcon(DT.Color).secondary
        }
    }

    // Icon based on type
    val iconResource = when (classData.iconType) {
        // This when has no else branch, so adding a ClassIconType value stops compilation until a
        // drawable is mapped here.
        ClassIconType.SEAT -> R.drawable.kds_icons_seat
        ClassIconType.SEAT_UPGRADE -> R.drawable.kds_icons_seat_upgrade
    }

    // Main container
    Box(
        modifier = Modifier
            .width(width)
    ) {
        // The width parameter sizes the outer Box, while the caller's modifier goes on the inner
        // Column. The border shows only in the FOCUSED state. clickable is turned off for DISABLED
        // and READONLY, so classData.onClick is not called then. Because padding comes after
        // clickable, the tap area includes the padding.
        Column(
            modifier = modifier
                .fillMaxWidth()
                .then(
                    if (state == BookingToolState.FOCUSED) {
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
                // The title appears only when fromToType is DEFAULT and showTitle is true. The
                // multi-city body passes SHORT to hide it.
                Text(
                    text = classData.titleText,
                    style = newTextStyle,
                    color = titleTextColor,
                    modifier = Modifier.padding(bottom = titleBottomPadding),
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
                // The icon uses inSize, which is 24dp in both sizes.
                KEIcons(modifier = Modifier.size(inSize), resId = iconResource, tint = iconColor)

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
                // The error text appears only in the ERROR state with a non-null message, and it
                // may wrap to two lines.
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

/**
 * Draws one passenger-type row: an icon for adult, child or infant followed by a count. The Triple
 * bundles icon size, drawable and tint.
 */
@Composable
internal fun PassengerItemLayout(
    state: BookingToolState = BookingToolState.ENABLED,
    size: KEComponentSize = KEComponentSize.SMALL,
    passengerItemType: PassengerItemType = PassengerItemType.ADULT,
    isSelect: Boolean = false,
    countValue: String? = "0"
) {
    // size / type / state mapping and state color
    val (iconSize, iconRes, iconColor) = when (size) {
        // The SMALL and LARGE branches map the same icons and tints; they differ only in icon
        // size, 24dp against 28dp.
        KEComponentSize.SMALL -> Triple(
            24.dp,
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

    // The minimum row height grows with size (27dp or 32dp), and taller text can still make the
    // row higher.
    val minHeight = when (size) {
        KEComponentSize.SMALL -> 27.dp
        KEComponentSize.LARGE -> 32.dp
    }

    val textStyle = when (size) {
        KEComponentSize.SMALL -> DT.fontStyles.bodyLg.toTextStyle()
        KEComponentSize.LARGE -> DT.fontStyles.bodyXl.toTextStyle()
    }

    // An unselected count in an enabled state uses the readonly colour, so it looks the same as a
    // READONLY count.
    val textColor = when (state) {
        BookingToolState.DISABLED -> DT.Color.text.disabled
        BookingToolState.READONLY -> DT.Color.text.readonly
        else -> if (isSelect) DT.Color.text.body else DT.Color.text.readonly
    }

    Row(
        modifier = Modifier.heightIn(min = minHeight),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        KEIcons(
            modifier = Modifier.size(iconSize),
            resId = iconRes,
            tint = iconColor
        )
        // A null countValue is displayed as "0".
        Text(text = countValue ?: "0", color = textColor, style = textStyle)
    }
}

/**
 * Draws the date field as a calendar icon and date text, with an optional title above and an error
 * line below. data.type BOX adds a fixed width, padding, and a state-coloured background and
 * border. Any other type draws the icon and text inline with no frame.
 */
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
        // The title style depends on size. SMALL adds 0.25sp letter spacing to bodySm.
        KEComponentSize.SMALL -> DT.fontStyles.bodySm.toTextStyle().copy(letterSpacing = 0.25.sp)
        KEComponentSize.LARGE -> DT.fontStyles.bodyMd.toTextStyle()
    }

    // In BOX mode the value text is bodyMd for both sizes; otherwise size picks bodyMd or bodyLg.
    val valueStyle = if (data.type == DateInputType.BOX) {
        DT.fontStyles.bodyMd.toTextStyle()
    } else {
        when (size) {
            KEComponentSize.SMALL -> DT.fontStyles.bodyMd.toTextStyle()
            KEComponentSize.LARGE -> DT.fontStyles.bodyLg.toTextStyle()
        }
    }

    // The error text clears the token line height and trims it at both ends, with letter spacing
    // matching the small title.
    val errorStyle = DT.fontStyles.bodySm.toTextStyle().copy(
        letterSpacing = 0.25.sp,
        lineHeight = TextUnit.Unspecified,
        lineHeightStyle = LineHeightStyle(
            alignment = LineHeightStyle.Alignment.Center,
            trim = LineHeightStyle.Trim.Both,
        ),
    )

    // The icon is 24dp in both sizes.
    val iconSize = when (size) {
        KEComponentSize.SMALL -> DT.Size.size24
        KEComponentSize.LARGE -> DT.Size.size24
    }

    // Only BOX gets inner padding (16dp horizontal, 12dp vertical); inline mode sits flush.
    val contentPadding = if (data.type == DateInputType.BOX) {
        PaddingValues(horizontal = 16.dp, vertical = 12.dp)
    } else {
        PaddingValues(0.dp)
    }

    // Color State Extraction
    val textColor = when (state) {
        // Every BookingToolState branch is listed without an else, so a new state value fails to
        // compile here until it is handled.
        BookingToolState.DISABLED -> DT.Color.text.disabled
        BookingToolState.READONLY -> DT.Color.text.readonly
        BookingToolState.ENABLED, BookingToolState.FOCUSED -> DT.Color.text.label
        BookingToolState.ERROR -> DT.Color.text.label
    }

    val descriptionColor = when (state) {
        BookingToolState.DISABLED -> DT.Color.text.disabled
        BookingToolState.READONLY -> DT.Color.text.readonly
        // isSelectDate separates a chosen date (label colour) from placeholder text
        // (bodySecondary) in every interactive state, ERROR included.
        BookingToolState.ENABLED, BookingToolState.FOCUSED -> if(data.isSelectDate) DT.Color.text.label else DT.Color.text.bodySecondary
        BookingToolState.ERROR -> if(data.isSelectDate) DT.Color.text.label else DT.Color.text.bodySecondary
    }

    val iconTint = when (state) {
        BookingToolState.DISABLED -> DT.Color.icon.disabled
        BookingToolState.READONLY -> DT.Color.icon.secondary
        // In BOX mode the enabled and focused icon is always primary. Inline mode, and ERROR in
        // either mode, depend on isSelectDate.
        BookingToolState.ENABLED, BookingToolState.FOCUSED -> if(data.type == DateInputType.BOX) {
            DT.Color.icon.primary
        } else {
            if(data.isSelectDate) DT.Color.icon.primary else DT.Color.icon.secondary
        }
        BookingToolState.ERROR -> if(data.isSelectDate) DT.Color.icon.primary else DT.Color.icon.secondary
    }

    // BOX uses a fixed width of 263dp for SMALL and 295dp for LARGE. Inline mode wraps its
    // content.
    val inputModifier = if(data.type == DateInputType.BOX) {
        when (size) {
            KEComponentSize.SMALL -> Modifier.width(263.dp)
            KEComponentSize.LARGE -> Modifier.width(295.dp)
        }
    } else {
        Modifier
    }

    // In BOX mode, FOCUSED gets a 2dp border and ERROR a 1dp negative border. Inline mode has no
    // frame at all, so in ERROR an inline date is marked only by the error message.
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

    // The gap between icon and text is 12dp in BOX mode and 4dp inline.
    val spacerWidth = if(data.type == DateInputType.BOX) DT.Size.size12 else DT.Size.size4

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(DT.Size.size8),
        horizontalAlignment = Alignment.Start
    ) {
        // The title appears only for DEFAULT with showTitle set; multi-city legs pass SHORT.
        if(type == FromToType.DEFAULT && data.showTitle) {
            Text(
                text = data.titleText,
                color = textColor,
                maxLines = 1,
                style = titleStyle
            )
        }

        // The chain runs width, then frame, then clickable, so the tap area covers the framed box
        // and the Row padding inside it. The first clickable argument is the enabled flag, which
        // is false for DISABLED and READONLY.
        Box(
            modifier = inputModifier
                .then(boxModifier)
                .clickable(
                    state != BookingToolState.DISABLED && state != BookingToolState.READONLY
                ) {
                    // The same state check is repeated inside the handler before data.onClick is
                    // called.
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
                    resId = R.drawable.kds_icons_calendar,
                    tint = iconTint,
                    modifier = Modifier.size(iconSize)
                )

                Spacer(modifier = Modifier.width(spacerWidth))

                // departureDateValue is shown as one ellipsized line, coloured by descriptionColor
                // rather than textColor.
                Text(
                    text = data.departureDateValue,
                    style = valueStyle,
                    color = descriptionColor,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
            }
        }

        // The error text appears only in the ERROR state when errorMessage is non-null.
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
