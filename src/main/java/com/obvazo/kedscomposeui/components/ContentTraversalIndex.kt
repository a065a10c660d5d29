/*
 * Sets a node's accessibility traversal index to a fixed value, which orders the content against
 * sibling nodes that use other indices.
 */
package com.obvazo.kedscomposeui.components

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.traversalIndex

internal class ContentTraversalIndex(
    private val contentIndex: Float,
) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(properties: SemanticsPropertyReceiver) {
        properties.traversalIndex = contentIndex
    }
}
