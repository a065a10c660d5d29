package com.obvazo.kedscomposeui.components

import androidx.compose.ui.text.TextLayoutResult

/**
 * 기능(Function): TextWithRequiredDot의 레이아웃 결과 콜백이 전달되었을 때 아무 동작도 하지 않습니다.
 *
 * 매개변수(Parameters):
 * - it(레이아웃 결과): Compose Text가 계산한 글자 배치 정보입니다.
 *
 * 반환값(Returns):
 * - 없음: 레이아웃 결과를 사용하지 않습니다.
 *
 * 참고(Note):
 * - `TextWithRequiredDot`에서 사용됩니다.
 */
internal object TextWithRequiredDotLayoutListener : (TextLayoutResult) -> Unit {
    /**
     * The layout result is never read, so no text measurement is kept or passed on.
     */
    override fun invoke(it: TextLayoutResult) {

    }
}
