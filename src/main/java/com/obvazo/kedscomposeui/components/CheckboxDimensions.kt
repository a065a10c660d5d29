package com.obvazo.kedscomposeui.components

import androidx.compose.ui.unit.Dp

// Container size less padding on both sides gives the box size.
internal data class CheckboxDimensions(val containerSize: Dp, val padding: Dp) {
    /**
     * For example, containerSize 24.dp with padding 3.dp gives boxSize 18.dp.
     */
    val boxSize: Dp get() = containerSize - padding * 2
}
