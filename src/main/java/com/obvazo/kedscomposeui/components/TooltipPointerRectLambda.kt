package com.obvazo.kedscomposeui.components

import androidx.compose.ui.geometry.Rect

// Singleton wrapper for the no-op Rect callback
private data object TooltipPointerRectLambda : (Rect) -> Unit {
    /**
     * One shared instance that ignores the Rect it receives.
     */
    override fun invoke(it: Rect) {}
}
