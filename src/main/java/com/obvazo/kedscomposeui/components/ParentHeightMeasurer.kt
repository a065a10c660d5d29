package com.obvazo.kedscomposeui.components

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

/**
 * 다이얼로그 전체 높이 측정
 *
 * @param density 픽셀을 Dp로 변환할 밀도
 * @param parentHeight 다이얼로그 전체 높이
 */
internal class ParentHeightMeasurer(
    private val density: Density,
    private val parentHeight: MutableState<Dp>
) : (LayoutCoordinates) -> Unit {

    override fun invoke(coordinates: LayoutCoordinates) {
        // Pixel height divided by density: 600 px at density 2.0 stores 300.dp. Readers of the
        // state recompose on change.
        parentHeight.value = with(density) { coordinates.size.height.toDp() }
    }

}
