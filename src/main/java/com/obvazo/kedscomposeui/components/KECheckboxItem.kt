package com.obvazo.kedscomposeui.components

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import java.util.UUID

/**
 * 기능: 개별 체크 박스의 상태와 계층 구조를 담는 데이터 모델입니다.
 *
 * 매개변수:
 * 아이템 식별, 표시 라벨, 체크 상태, 비활성화 여부, 툴팁, 자식 체크 박스와 상태 변경 콜백을 받습니다.
 *
 * 화면 내 기능 설명:
 * - 체크 상태와 자식 목록은 Compose 상태로 보관되어 변경 시 UI에 반영됩니다.
 */
class KECheckboxItem(
    val id: UUID = UUID.randomUUID(),
    val label: String,
    initialIsChecked: Boolean,
    val isDisabled: Boolean = false,
    val tooltipMessage: String? = null,
    val tooltipOptions: KECheckboxTooltipOptions? = null,
    initialChildren: List<KECheckboxItem>? = null,
    val onCheckedChange: ((Boolean) -> Unit)? = null,
) {
    /**
     * Setting this does not call onCheckedChange or touch children, so callers keep parent and
     * child checks consistent.
     */
    var isChecked: Boolean by mutableStateOf(initialIsChecked)
    /**
     * Null and an empty list are distinct values here.
     */
    var children: List<KECheckboxItem>? by mutableStateOf(initialChildren)
}
