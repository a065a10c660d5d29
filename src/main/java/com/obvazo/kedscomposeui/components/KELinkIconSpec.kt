/*
 * Describes a link icon by resource id and size, with optional tint, description, zero-default
 * start and end padding, and an inline flag.
 */
package com.obvazo.kedscomposeui.components

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

data class KELinkIconSpec(
    val resId: Int,
    val size: Dp,
    val tint: Color = Color.Unspecified,
    val contentDescription: String? = null,
    val paddingStart: Dp = 0.dp,
    val paddingEnd: Dp = 0.dp,
    val isInline: Boolean = false,
)
