package com.obvazo.kedscomposeui.components

// RadioGroupButtonItem에서 사용하는 빈 클릭 콜백입니다.
private object RadioGroupButtonItemNoOp : () -> Unit {
    // 아무 작업도 수행하지 않습니다.
    override fun invoke() = Unit
}
