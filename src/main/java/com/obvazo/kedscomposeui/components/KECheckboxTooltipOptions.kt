/*
 * Groups a checkbox tooltip's settings into one data class in which every field has a default.
 * Callers pass only the values they change and can make variants with copy(). The icon field holds
 * a drawable resource id, and its default is the library's tooltip icon.
 */
package com.obvazo.kedscomposeui.components

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.obvazo.kedscomposeui.R
import com.obvazo.kedscomposeui.foundation.KEComponentLayout

data class KECheckboxTooltipOptions(
    val modifier: Modifier = Modifier,
    val layout: KEComponentLayout = KEComponentLayout.COMPACT,
    val position: TooltipPosition = TooltipPosition.TOP_CENTER,
    val container: TooltipContainer? = TooltipContainer.LIGHT_BLUE,
    val icon: Int = R.drawable.kds_icons_tooltip,
    val iconCustomWidth: Dp? = null,
    val iconCustomHeight: Dp? = null,
    val iconDescription: String? = null,
    val title: String? = null,
    val offsetX: Dp = 0.dp,
    val offsetY: Dp = 0.dp,
)
