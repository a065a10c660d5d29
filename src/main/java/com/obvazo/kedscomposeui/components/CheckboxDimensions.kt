package com.obvazo.kedscomposeui.components

import androidx.compose.ui.unit.Dp

// Box size plus padding on both sides gives the container size.
private data class CheckboxDimensions(val boxSize: Dp, val padding: Dp) {
    /**
     * For example, boxSize 18.dp with padding 3.dp gives containerSize 24.dp.
     */
    val containerSize: Dp get() = boxSize + padding * 2
}
