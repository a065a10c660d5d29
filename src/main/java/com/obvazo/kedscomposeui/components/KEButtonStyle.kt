package com.obvazo.kedscomposeui.components

/**
 * 기능: 버튼의 시각 스타일 종류를 표현합니다.
 *
 * 매개변수:
 * - 해당 없음: 각 enum 값이 스타일 선택지를 직접 표현합니다.
 *
 * 반환값:
 * - KEButtonStyle 값: Filled, Lined, Ghost, Ghost Inverse 중 하나입니다.
 */
enum class KEButtonStyle {
    /**
     * Any exhaustive when over this enum must gain a branch whenever a value is added.
     */
    FILLED,
    LINED,
    GHOST,
    GHOST_INVERSE
}
