package com.obvazo.kedscomposeui.components

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.dp

import com.obvazo.kedscomposeui.R
import com.obvazo.kedscomposeui.constants.ColorExtensions.fill
import com.obvazo.kedscomposeui.constants.ColorExtensions.icon
import com.obvazo.kedscomposeui.constants.ColorExtensions.text
import com.obvazo.kedscomposeui.constants.DT
import com.obvazo.kedscomposeui.constants.FontStyleExtension.fontStyles
import com.obvazo.kedscomposeui.extensions.AnimatedExpandCollapse
import com.obvazo.kedscomposeui.extensions.KEIcons
import com.obvazo.kedscomposeui.foundation.KEComponentSize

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
    // Collapsed, the vertical padding drops to 8dp, so the card is about 52dp tall: the 36dp
    // header plus 8dp above and below.
    val paddingModifier =
        if (isExpanded) {
            Modifier.padding(20.dp)
        } else {
            Modifier.padding(horizontal = 20.dp, vertical = 8.dp)
        }

    // Arrow rotation: 180 degrees while expanded
    val state by
        animateFloatAsState(targetValue = if (isExpanded) 180f else 0f, label = "", animationSpec = tween(durationMillis = 300))

    // Padding is applied after the background so the rounded fill covers the padded area, and the
    // shadow comes first so it follows the same rounded shape outside the card.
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
        // The whole 36dp header row toggles expansion, and the null indication means no ripple is
        // shown on tap.
        Box(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .height(36.dp)
                    .clickable(interactionSource = null, indication = null, onClick = onClickArrowDown),
            contentAlignment = Alignment.TopStart,
        ) {
            // A city value other than SINGLE or MULTI leaves the header with only the arrow.
            if (city == FromToCity.SINGLE) {
                // The state is passed separately from fromToData even though it is read from the
                // same object.
                FromToLayout(
                    modifier = Modifier.align(Alignment.Center),
                    size = size,
                    type = type,
                    city = city,
                    state = fromToData.state,
                    data = fromToData,
                )
            } else if (city == FromToCity.MULTI) {
                Text(
                    "Multi-city",
                    color = DT.Color.text.label,
                    style = DT.fontStyles.compactSubtitleSmBold.toTextStyle(),
                    modifier = Modifier.align(Alignment.Center),
                )
            }

            // The negative angle turns the arrow counterclockwise, so it points up once fully
            // expanded at 180 degrees. The icon fires the same onClickArrowDown as the header row.
            KEIcons(
                modifier =
                    Modifier
                        .rotate(-state)
                        .size(24.dp)
                        .align(Alignment.CenterEnd),
                drawableResId = R.drawable.kds_icons_arrow_down,
                fillColor = DT.Color.icon.primary,
                onClick = onClickArrowDown,
            )
        }
        AnimatedExpandCollapse(
            isExpand = isExpanded,
        ) {
            Column(
                verticalArrangement = Arrangement.spacedBy(DT.Size.size16),
                horizontalAlignment = Alignment.Start,
                modifier = Modifier.fillMaxWidth(),
            ) {
                // Any other city value expands to empty content.
                when (city) {
                    /* ---------------------
                     * SINGLE
                     * --------------------- */
                    FromToCity.SINGLE -> {
                        // dateInputData is used only in single-city mode.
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
                        // multiCityDatas is read only here, and dateInputData is ignored in
                        // multi-city mode.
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
