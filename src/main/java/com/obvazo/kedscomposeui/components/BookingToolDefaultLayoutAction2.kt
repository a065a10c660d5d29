package com.obvazo.kedscomposeui.components

/**
 * 기능: Default layout의 두 번째 빈 클릭 동작을 정의합니다.
 *
 * 매개변수:
 * - 없음: 이 콜백은 인자를 받지 않습니다.
 *
 * 반환값:
 * - 없음: 콜백 본문이 비어 있습니다.
 *
 * 참고:
 * - `BookingToolDefaultLayout`에서 사용됩니다.
 */
internal object BookingToolDefaultLayoutAction2 : () -> Unit {
    /**
     * Does nothing, and one shared object serves every caller, so no state is kept.
     */
    override fun invoke() {

    }
}
