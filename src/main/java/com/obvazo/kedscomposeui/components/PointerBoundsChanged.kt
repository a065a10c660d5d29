/*
 * Copies each reported pointer rectangle into shared state unchanged, overwriting the previous
 * value every time.
 */
package com.obvazo.kedscomposeui.components

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Rect

internal class PointerBoundsChanged(
    private val pointerBoundsInRoot: MutableState<Rect>,
) : Function1<Rect, Unit> {
    override fun invoke(rect: Rect) {
        pointerBoundsInRoot.value = rect
    }
}
