/*
 * Draws a 1dp line across the full width at the bottom edge, in the primary border color.
 */
package com.obvazo.kedscomposeui.components

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp
import com.obvazo.kedscomposeui.constants.ColorExtensions
import com.obvazo.kedscomposeui.constants.DT

internal object UnderLineDrawLambda : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        val strokeWidthPx = with(drawScope) { 1.dp.toPx() }
        // Centers the stroke half a width above the bottom so it stays inside the bounds; with a
        // 2px stroke and 48px height, y is 47.
        val y = drawScope.size.height - strokeWidthPx / 2
        drawScope.drawLine(
            color = ColorExtensions.getBorder(DT.Color).primary,
            start = Offset(x = 0f, y = y),
            end = Offset(x = drawScope.size.width, y = y),
            strokeWidth = strokeWidthPx,
        )
    }
}
