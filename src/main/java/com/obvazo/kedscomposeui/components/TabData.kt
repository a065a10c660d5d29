/*
 * Describes one tab: its label, its icon and Lottie resource ids, a content composable that
 * receives padding, and a click callback.
 */
package com.obvazo.kedscomposeui.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

data class TabData(
    val label: String,
    @DrawableRes val iconId: Int,
    @DrawableRes val lottieId: Int,
    val content: @Composable (PaddingValues) -> Unit,
    val onClick: () -> Unit
)
