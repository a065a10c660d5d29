/*
 * Supplies a stateless semantics block that hides the receiving node from accessibility services.
 */
package com.obvazo.kedscomposeui.components

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.invisibleToUser

/** 접근성: 접근성 서비스에게 불가시 */
internal object InvisibleToUserSemantics : (SemanticsPropertyReceiver) -> Unit {

    /**
     * The opt-in is required because invisibleToUser is marked experimental.
     */
    @OptIn(ExperimentalComposeUiApi::class)
    override fun invoke(semanticsProperty: SemanticsPropertyReceiver) {
        semanticsProperty.invisibleToUser()
    }

}
