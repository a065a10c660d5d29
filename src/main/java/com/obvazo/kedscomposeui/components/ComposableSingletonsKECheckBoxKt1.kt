/*
 * Defines one composable lambda that draws the required-field icon at a fixed 8 dp with the
 * negative icon tint.
 */
package com.obvazo.kedscomposeui.components

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.obvazo.kedscomposeui.R
import com.obvazo.kedscomposeui.constants.ColorExtensions
import com.obvazo.kedscomposeui.constants.DT

/**
 * A null contentDescription marks the icon as decorative, so accessibility services skip it.
 */
internal val ComposableSingletonsKECheckBoxKt1: @Composable (String) -> Unit = { it ->
    Icon(
        painter = painterResource(R.drawable.kds_icons_required),
        contentDescription = null,
        modifier = Modifier.size(8.dp),
        tint = with(ColorExtensions) { DT.Color.icon.negative },
    )
}
