/*
 * Supplies a shared, stateless semantics block that flags whatever node receives it as a heading.
 */
package com.obvazo.kedscomposeui.components

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.heading

/** 접근성: 제목 요소로 처리 */
internal object HeadingSemantics : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(semanticsProperty: SemanticsPropertyReceiver) {
        semanticsProperty.heading()
    }

}
