package com.obvazo.kedscomposeui.components

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * A single shared instance, so the same lambda is passed on every call.
 */
internal object LinkIconSemantics: (SemanticsPropertyReceiver) -> Unit {
    // Sets nothing: used with clearAndSetSemantics to hide the icon from accessibility
    override fun invoke(semantics: SemanticsPropertyReceiver) {}
}
