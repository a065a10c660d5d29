package com.obvazo.kedscomposeui.components

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.paneTitle

/** 접근성: 창 제목 설정, 제목이 비어 있으면 기본 제목 사용 */
internal class PaneTitleSemantics(
    private val title: String
) : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(semanticsProperty: SemanticsPropertyReceiver) {
        // Empty or whitespace-only titles fall back to the fixed default pane title.
        semanticsProperty.paneTitle = title.ifBlank { "알림" }
    }

}
