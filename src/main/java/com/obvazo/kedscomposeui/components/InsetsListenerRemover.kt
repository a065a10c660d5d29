package com.obvazo.kedscomposeui.components

import android.view.View
import androidx.compose.runtime.DisposableEffectResult
import androidx.core.view.ViewCompat

/**
 * 다이얼로그 닫힘 시 [ViewCompat.setOnApplyWindowInsetsListener] 제거 (Composition 종료)
 *
 * @param view 인셋 리스너를 제거할 뷰
 */
class InsetsListenerRemover(
    private val view: View
) : DisposableEffectResult {

    override fun dispose() {
        // Null clears the insets listener on this view when the effect leaves composition.
        ViewCompat.setOnApplyWindowInsetsListener(view, null)
    }

}
