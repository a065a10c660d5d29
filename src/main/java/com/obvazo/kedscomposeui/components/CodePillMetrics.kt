/*
 * Groups the height, text style and paddings that size one code pill, for use inside this module
 * only.
 */
package com.obvazo.kedscomposeui.components

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

internal data class CodePillMetrics(
    val height: Dp,
    val textStyle: TextStyle,
    val verticalPadding: Dp,
    val horizontalPadding: Dp
)
