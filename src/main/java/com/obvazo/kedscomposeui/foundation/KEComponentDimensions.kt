/*
 * Holds a component's minimum and maximum size bounds and its padding; the maximum bounds default
 * to effectively unlimited.
 */
package com.obvazo.kedscomposeui.foundation

import androidx.compose.ui.unit.Dp

data class KEComponentDimensions(val minWidth: Dp, val maxWidth: Dp = Dp(Float.MAX_VALUE), val minHeight: Dp, val maxHeight: Dp = Dp(Float.MAX_VALUE), val horizontalPadding: Dp, val verticalPadding: Dp)
