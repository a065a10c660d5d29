package com.obvazo.kedscomposeui.components

/**
 * 개별 검증 항목을 나타내는 클래스
 */
data class ValidationItem(
    val description: String,  // 검증 항목 설명 (예: "최소 8자 이상")
    val validator: (String) -> Boolean  // 검증 로직 (value를 받아서 Boolean 반환)
)
