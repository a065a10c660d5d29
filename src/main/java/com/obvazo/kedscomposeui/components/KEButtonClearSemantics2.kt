package com.obvazo.kedscomposeui.components

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * 기능(Function): clearAndSetSemantics에서 아무 속성도 설정하지 않아 접근성 속성을 비웁니다.
 *
 * 매개변수(Parameters):
 * - semantics(접근성 빌더): clearAndSetSemantics 안에서 제공되는 접근성 속성 설정 스코프입니다.
 *
 * 반환값(Returns):
 * - 없음: 아무 값도 반환하지 않습니다.
 *
 * 참고(Note):
 * - `KEButton`에서 사용됩니다.
 */
internal object KEButtonClearSemantics2 : (SemanticsPropertyReceiver) -> Unit {
    /**
     * Setting nothing here means accessibility services read no label or role from this node or
     * its descendants.
     */
    override fun invoke(semantics: SemanticsPropertyReceiver) {

    }
}
