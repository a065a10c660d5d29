package com.obvazo.kedscomposeui.components

/**
 * 기능: 버튼의 타입 종류를 표현합니다.
 *
 * 매개변수:
 * - 해당 없음: 각 enum 값이 타입 선택지를 직접 표현합니다.
 *
 * 반환값:
 * - KEButtonType 값: CTA, SECONDARY, SMALL_BTN 중 하나입니다.
 */
enum class KEButtonType {
    /**
     * Any exhaustive when over this enum must gain a branch whenever a value is added.
     */
    CTA,
    SECONDARY,
    SMALL_BTN
}
