package com.obvazo.kedscomposeui.components

/**
 * 기능: 두 번째 선택 상태 변경을 아무 동작도 하지 않고 처리합니다.
 *
 * 매개변수:
 * - checked: 선택 여부입니다.
 *
 * 반환값:
 * - 없음: 콜백 본문이 비어 있습니다.
 *
 * 참고:
 * - `KEBookingTool`에서 사용됩니다.
 */
internal object KEBookingToolCheckedChange2 : (Boolean) -> Unit {
    /**
     * The checked value is ignored, so toggling changes no state anywhere.
     */
    override fun invoke(checked: Boolean) {

    }
}
