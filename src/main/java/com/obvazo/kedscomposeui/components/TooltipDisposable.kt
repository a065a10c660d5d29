package com.obvazo.kedscomposeui.components

import android.graphics.Rect
import android.view.View
import androidx.compose.runtime.DisposableEffectResult
import kotlin.jvm.internal.Ref

// Marks the tooltip inactive and restores the view's earlier gesture exclusion rects.
class TooltipDisposable(
    private val active: Ref.BooleanRef,
    private val view: View,
    private val previous: List<Rect>,
) : DisposableEffectResult {
    /**
     * Runs when the effect leaves composition; previous replaces the view's current exclusion
     * rects wholesale.
     */
    override fun dispose() {
        active.element = false
        view.systemGestureExclusionRects = previous
    }
}
