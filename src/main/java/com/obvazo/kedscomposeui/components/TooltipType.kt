package com.obvazo.kedscomposeui.components

enum class TooltipType {
    PARAGRAPH,      // 단락 (인트로 + 주의사항)
    LIST,           // 목록 (주의사항만)
    PARAGRAPH_LIST  // 단락 및 목록 (레이블 + 목록)
}
