package com.obvazo.kedscomposeui.components

/**
 * 기능: 체크 박스 그룹의 세로 또는 가로 방향을 지정합니다.
 *
 * 매개변수:
 * 별도 매개변수 없이 고정 열거형 값을 제공합니다.
 *
 * 반환값:
 * KECheckboxOrientation enum 값입니다.
 */
enum class KECheckboxOrientation {
    /**
     * Any exhaustive when over this enum must cover both values.
     */
    VERTICAL,
    HORIZONTAL,
}
