package com.obvazo.kedscomposeui.components

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

/**
 * 타이틀 높이 측정
 *
 * @param density 픽셀을 Dp로 변환할 밀도
 * @param titleHeight 타이틀 높이
 */
internal class TitleHeightMeasurer(
    private val density: Density,
    private val titleHeight: MutableState<Dp>
) : (LayoutCoordinates) -> Unit {

    override fun invoke(coordinates: LayoutCoordinates) {
        // Stores the measured pixel height as Dp, e.g. 96 px at density 3.0 becomes 32.dp.
        titleHeight.value = with(density) { coordinates.size.height.toDp() }
    }

}
