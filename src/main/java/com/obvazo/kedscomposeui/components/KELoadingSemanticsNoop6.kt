package com.obvazo.kedscomposeui.components

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

// Clears semantics without setting any new properties.
private object KELoadingSemanticsNoop6 : (SemanticsPropertyReceiver) -> Unit {
    /**
     * Body stays empty, so invoking it writes nothing to the receiver.
     */
    override fun invoke(receiver: SemanticsPropertyReceiver) {
    }
}
