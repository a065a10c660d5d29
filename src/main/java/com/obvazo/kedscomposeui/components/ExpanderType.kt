package com.obvazo.kedscomposeui.components

/**
 * Expander 타입
 *
 * - [DEFAULT]: 기본
 * - [DATA]: 데이터
 * - [SUBTEXT]: 서브텍스트
 */
enum class ExpanderType {
    DEFAULT,
    DATA,
    SUBTEXT
}
