package com.obvazo.kedscomposeui.components

/**
 * 검증 정보를 담는 데이터 클래스
 */
data class ValidationInfo(
    val successMessage: String,  // 모든 검증 통과 시 표시할 메시지
    val items: List<ValidationItem> // 검증 항목 리스트
) {
    /**
     * 모든 검증 항목을 충족하는지 확인
     */
    fun isAllValid(value: String): Boolean {
        // An empty list counts as invalid because all() alone would return true; with no items,
        // every value fails.
        return items.isNotEmpty() && items.all { it.validator(value) }
    }
}
