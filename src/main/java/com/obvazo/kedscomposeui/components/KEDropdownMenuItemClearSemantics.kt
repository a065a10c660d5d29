package com.obvazo.kedscomposeui.components

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

// KEDropdownMenuItem의 clearAndSetSemantics 블록으로, 새로 설정하는 시맨틱이 없습니다.
private object KEDropdownMenuItemClearSemantics : (SemanticsPropertyReceiver) -> Unit {
    // 아무 시맨틱도 설정하지 않습니다.
    override fun invoke(clearAndSetSemantics: SemanticsPropertyReceiver) = Unit
}
