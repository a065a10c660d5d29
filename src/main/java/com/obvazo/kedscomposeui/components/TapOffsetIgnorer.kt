package com.obvazo.kedscomposeui.components

import androidx.compose.ui.geometry.Offset

/**
 * Single shared no-op handler, so every caller passes the same instance.
 */
internal object TapOffsetIgnorer : (Offset) -> Unit {

    override fun invoke(offset: Offset) {
        // 탭을 소비만 하고 아무 동작도 하지 않음
    }

}
