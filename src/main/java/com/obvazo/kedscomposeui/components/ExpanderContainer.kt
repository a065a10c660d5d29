package com.obvazo.kedscomposeui.components

/**
 * Expander 컨테이너 타입
 *
 * - [GRAY]: 회색
 * - [WHITE]: 흰색
 */
enum class ExpanderContainer {
    GRAY,
    WHITE
}
