package com.obvazo.kedscomposeui.extensions

import androidx.compose.ui.unit.Dp

/**
 * Data class representing screen information including dimensions and density.
 *
 * @property widthDp The width of the screen in dp (density-independent pixels)
 * @property heightDp The height of the screen in dp
 * @property widthPixel The width of the screen in physical pixels
 * @property heightPixel The height of the screen in physical pixels
 * @property density The display density factor (1.0 = 160dpi, 2.0 = 320dpi, etc.)
 */
data class ScreenInfo(
    val widthDp: Dp,
    val heightDp: Dp,
    val widthPixel: Int,
    val heightPixel: Int,
    val density: Float
)
