package com.obvazo.kedscomposeui.components

// KEDropdownMenu 미리보기에서 선택된 값을 사용하지 않습니다.
private object KEDropdownMenuPreviewSelect : (String) -> Unit {
    // 아무 작업도 수행하지 않습니다.
    override fun invoke(value: String) = Unit
}
