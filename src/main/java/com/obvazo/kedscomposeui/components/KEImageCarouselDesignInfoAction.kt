/*
 * Sets the semantics designInfoProvider to the ConstraintLayout Measurer, so layout design
 * information is reachable through semantics.
 */
package com.obvazo.kedscomposeui.components

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

class KEImageCarouselDesignInfoAction(
    private val measurer: Measurer,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.designInfoProvider = measurer
    }
}
