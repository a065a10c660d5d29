package com.obvazo.kedscomposeui.components

// KEDropdownMenuItem에서 사용하는 빈 값 선택 콜백입니다.
private object KEDropdownMenuItemValueIgnored : (String) -> Unit {
    // 아무 작업도 수행하지 않습니다.
    override fun invoke(value: String) = Unit
}
