package com.obvazo.kedscomposeui.components

/**
 * Dialog UI 타입
 *
 * - [DEFAULT]: 기본
 * - [DEFAULT_SCROLL]: 스크롤 지원
 * - [DEFAULT_CENTER]: 중앙 정렬
 * - [FLOW]: 플로우
 * - [FLOW_SCROLL]: 스크롤 지원 플로우
 */
enum class DialogType {
    DEFAULT,
    DEFAULT_SCROLL,
    DEFAULT_CENTER,
    FLOW,
    FLOW_SCROLL,
    DIALOG_1,
    DIALOG_3_1,
    DIALOG_4_1
}
