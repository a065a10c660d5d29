/*
 * Writes each received Rect into a shared MutableState, so composables reading that state see the
 * latest bounds.
 */
package com.obvazo.kedscomposeui.components

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Rect

private class KETooltipBoundsListener(
    private val pointerBoundsInRoot: MutableState<Rect>,
) :
    (Rect) -> Unit {

    override fun invoke(it: Rect) {
        pointerBoundsInRoot.value = it
    }

}
