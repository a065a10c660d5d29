package com.obvazo.kedscomposeui.components

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

/**
 * 버튼 높이 측정
 *
 * @param density 픽셀을 Dp로 변환할 밀도
 * @param buttonHeight 버튼 높이
 */
internal class ButtonHeightMeasurer(
    private val density: Density,
    private val buttonHeight: MutableState<Dp>
) : (LayoutCoordinates) -> Unit {

    override fun invoke(coordinates: LayoutCoordinates) {
        // Pixel height converted to Dp, e.g. 144 px at density 3.0 becomes 48.dp.
        buttonHeight.value = with(density) { coordinates.size.height.toDp() }
    }

}
