package com.obvazo.kedscomposeui.components

// SelectBoxItem에서 사용하는 빈 열림 상태 변경 콜백입니다.
private object SelectBoxItemExpandedChange : (Boolean) -> Unit {
    // 아무 작업도 수행하지 않습니다.
    override fun invoke(expanded: Boolean) = Unit
}
