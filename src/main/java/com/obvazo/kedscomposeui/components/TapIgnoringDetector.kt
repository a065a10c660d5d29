/*
 * Runs tap detection with a handler that does nothing, so taps are consumed without effect.
 */
package com.obvazo.kedscomposeui.components

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope

/** 터치 무시 */
internal suspend fun PointerInputScope.detectTapIgnoring() {
    detectTapGestures(onTap = TapOffsetIgnorer)
}
