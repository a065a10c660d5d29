package com.obvazo.kedscomposeui.components

import androidx.compose.runtime.MutableState

/**
 * 기능: Preview 입력 필드의 값 변경을 상태 변수에 반영합니다.
 *
 * 매개변수:
 * - value: 입력 필드에서 변경된 문자열 값입니다.
 *
 * 반환값:
 * - 없음: 전달받은 값을 상태 변수에 저장합니다.
 *
 * 참고:
 * - `InputTextFieldPreview`에서 사용됩니다.
 */
internal class InputTextFieldPreviewValueChange2(
    private val inputValue: MutableState<String>
) : (String) -> Unit {
    /**
     * Stores the value as is, with no trimming or length limit, so an empty string is kept too.
     */
    override fun invoke(value: String) {
        inputValue.value = value
    }
}
