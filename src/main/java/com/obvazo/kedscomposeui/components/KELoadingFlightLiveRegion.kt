/*
 * Semantics block that marks a node as a polite live region, so accessibility services announce
 * its content changes without interrupting speech in progress.
 */
package com.obvazo.kedscomposeui.components

import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.liveRegion

private object KELoadingFlightLiveRegion : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(
        receiver: SemanticsPropertyReceiver,
    ) {
        receiver.liveRegion = LiveRegionMode.Polite
    }
}
