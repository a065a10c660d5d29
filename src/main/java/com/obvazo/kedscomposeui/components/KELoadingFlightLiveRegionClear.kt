/*
 * Semantics block that sets the receiver's live region mode to Polite, the same value the other
 * live-region semantics block assigns.
 */
package com.obvazo.kedscomposeui.components

import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.liveRegion

private object KELoadingFlightLiveRegionClear : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(
        receiver: SemanticsPropertyReceiver,
    ) {
        receiver.liveRegion = LiveRegionMode.Polite
    }
}
