package com.obvazo.kedscomposeui.components

/**
 * 기능: Autocomplete의 빈 기본 동작을 정의합니다.
 *
 * 매개변수:
 * - 없음: 이 콜백은 인자를 받지 않습니다.
 *
 * 반환값:
 * - 없음: 실행 시 아무 상태도 변경하지 않습니다.
 *
 * 참고:
 * - `KEAutocomplete`에서 사용됩니다.
 */
internal object KEAutocompleteAction : () -> Unit {
    /**
     * Does nothing, and one shared object serves every caller, so no state is kept between calls.
     */
    override fun invoke() {

    }
}
