package com.obvazo.kedscomposeui.components

import android.util.Log
import androidx.compose.runtime.MutableState

/**
 * 기능: Preview 입력 필드의 포커스 상태를 상태에 반영하고 로그로 남깁니다.
 *
 * 매개변수:
 * - focused: 텍스트 필드가 포커스를 받았는지 여부입니다.
 *
 * 반환값:
 * - 없음: 포커스 상태 변수를 갱신하고 로그를 기록합니다.
 *
 * 참고:
 * - `InputTextFieldPreview`에서 사용됩니다.
 */
internal class InputTextFieldPreviewFocusLog2(
    private val isFocusedState: MutableState<Boolean>
) : (Boolean) -> Unit {
    /**
     * Every focus change, true or false, overwrites the shared state and logs under tag
     * InputTextFieldPreview.
     */
    override fun invoke(focused: Boolean) {
        isFocusedState.value = focused
        Log.d("InputTextFieldPreview", "isFocused= $focused")
    }
}
