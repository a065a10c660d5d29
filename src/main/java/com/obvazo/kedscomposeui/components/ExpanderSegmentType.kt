package com.obvazo.kedscomposeui.components

/**
 * Segment 타입
 *
 * - [DEFAULT]: 기본 텍스트
 * - [PARAGRAPH]: 문단
 * - [LIST]: 리스트 아이템
 */
enum class ExpanderSegmentType {
    DEFAULT,
    PARAGRAPH,
    LIST
}
