/*
 * Draw callback for a shimmer placeholder that paints a rounded background, then overlays a
 * horizontal gradient band whose position follows an animated progress state read on each draw.
 */
package com.obvazo.kedscomposeui.components

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.unit.Dp

private class KELoadingShimmer(private val backgroundColor: Color, private val cornerRadius: Dp, private val shimmerThicknessRatio: Float, private val colors: List<Color>, private val progress: State<Float>) : (ContentDrawScope) -> Unit {
    override fun invoke(scope: ContentDrawScope) {
        scope.drawRoundRect(
            color = backgroundColor,
            cornerRadius = CornerRadius(
                with(scope) { cornerRadius.toPx() },
                with(scope) { cornerRadius.toPx() }
            )
        )
        val shimmerWidth = scope.size.width * shimmerThicknessRatio
        // Adding shimmerWidth lets the band start fully off the left edge at progress 0 and end
        // fully past the right edge at 100. For example, width 200 and ratio 0.5 give 100 and 300.
        val brushWidth = scope.size.width + shimmerWidth

        // progress is a percentage of the distance the shimmer band travels
        val currentTranslate = brushWidth * progress.value / 100

        // With those numbers, progress 50 puts the band from x 50 to 150, and outside it the
        // gradient clamps to its end colors.
        scope.drawRoundRect(
            brush = Brush.horizontalGradient(
                colors = colors,
                startX = currentTranslate - shimmerWidth,
                endX = currentTranslate
            ),
            cornerRadius = CornerRadius(
                x = with(scope) { cornerRadius.toPx() },
                y = with(scope) { cornerRadius.toPx() }
            )
        )
    }
}
