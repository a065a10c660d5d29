package com.obvazo.kedscomposeui.components

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.heading

// ResultBox 제목 텍스트를 접근성 서비스에서 heading으로 인식하도록 표시합니다.
private object ResultBoxHeadingSemantics : (SemanticsPropertyReceiver) -> Unit {
    // 제목 시맨틱 속성을 적용합니다.
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        // Screen readers can jump to this title by heading navigation.
        semantics.heading()
    }
}
