package com.obvazo.kedscomposeui.components

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * A single shared instance, so no new semantics lambda is created per call.
 */
internal object LinkTextSemantics: (SemanticsPropertyReceiver) -> Unit {
    // Sets nothing: used with clearAndSetSemantics to hide the text from accessibility
    override fun invoke(semantics: SemanticsPropertyReceiver) {}
}
