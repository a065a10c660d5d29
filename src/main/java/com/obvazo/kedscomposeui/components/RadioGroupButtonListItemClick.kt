package com.obvazo.kedscomposeui.components

// RadioGroupButtonList 항목 클릭 시 항목 텍스트와 선택 인덱스를 함께 전달합니다.
private class RadioGroupButtonListItemClick(
    private val onSelectedItem: ((String, Int) -> Unit)?,
    private val item: String,
    private val index: Int
) : () -> Unit {
    // 콜백이 있을 때만 선택 결과를 전달합니다.
    override fun invoke() = onSelectedItem?.invoke(item, index) ?: Unit
}
