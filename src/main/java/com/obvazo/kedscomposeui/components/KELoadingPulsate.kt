/*
 * Draw callback that fills the content area with a rounded rectangle in the animated state's
 * current color, read on each draw so color changes appear without rebuilding the object.
 */
package com.obvazo.kedscomposeui.components

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.unit.Dp

private class KELoadingPulsate(private val cornerRadius: Dp, private val animatedColor: State<Color>) : (ContentDrawScope) -> Unit {
    override fun invoke(scope: ContentDrawScope) {
        // The same pixel radius on both axes gives circular corners, converted with the scope's
        // density.
        val radiusPx = CornerRadius(with(scope) { cornerRadius.toPx() }, with(scope) { cornerRadius.toPx() })
        scope.drawRoundRect(color = animatedColor.value, cornerRadius = radiusPx)
    }
}
