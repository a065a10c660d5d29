/*
 * Holds the size values for one chip size: minimum dimensions, vertical padding split by whether
 * an icon is present, horizontal padding, and content spacing.
 */
package com.obvazo.kedscomposeui.components

import androidx.compose.ui.unit.Dp
import com.obvazo.kedscomposeui.constants.DT

data class KEFilterChipMetrics(
    val minWidth: Dp,
    val minHeight: Dp,
    val verticalPaddingTextOnly: Dp,
    val verticalPaddingHasIcon: Dp,
    val horizontalPadding: Dp,
    val contentSpacing: Dp = DT.Size.size4,
)
