/*
 * Singleton semantics block that marks the receiving node as disabled, usable wherever a
 * SemanticsPropertyReceiver lambda is expected.
 */
package com.obvazo.kedscomposeui.components

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.disabled

internal object KEExpanderDisabled1 : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.disabled()
    }

}
