package com.obvazo.kedscomposeui.components

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * 기능: clearAndSetSemantics에서 아무 속성도 설정하지 않아 접근성 속성을 비웁니다.
 *
 * 매개변수:
 * - semantics: 접근성 속성을 받는 receiver입니다.
 *
 * 반환값:
 * - 없음: 속성을 설정하지 않습니다.
 *
 * 참고:
 * - `KEButton`에서 사용됩니다.
 */
internal object KEButtonClearSemantics1 : (SemanticsPropertyReceiver) -> Unit {
    /**
     * An empty block passed to clearAndSetSemantics removes all descendant semantics and sets none
     * in their place.
     */
    override fun invoke(semantics: SemanticsPropertyReceiver) {

    }
}
