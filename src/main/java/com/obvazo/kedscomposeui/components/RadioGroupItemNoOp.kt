package com.obvazo.kedscomposeui.components

// RadioGroupItem에서 사용하는 빈 클릭 콜백입니다.
private object RadioGroupItemNoOp : () -> Unit {
    // 아무 작업도 수행하지 않습니다.
    override fun invoke() = Unit
}
