package com.obvazo.kedscomposeui.components

/**
 * Dialog 스타일 타입
 *
 * - [FULL]: 전체 화면
 * - [BOTTOM_SHEET]: 하단 시트
 * - [ALERT]: 알럿 다이얼로그
 */
enum class DialogStyleType {
    FULL,
    BOTTOM_SHEET,
    ALERT
}
