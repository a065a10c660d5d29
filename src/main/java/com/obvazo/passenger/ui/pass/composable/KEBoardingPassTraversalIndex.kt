/*
 * Provides a reusable semantics block with traversal index 1, so accessibility services reach the
 * element after siblings left at the default index.
 */
package com.obvazo.passenger.ui.pass.composable

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.traversalIndex

internal object KEBoardingPassTraversalIndex : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.traversalIndex = 1f
    }
}
