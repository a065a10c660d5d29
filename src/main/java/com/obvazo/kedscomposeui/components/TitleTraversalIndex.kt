/*
 * Sets a node's accessibility traversal index to the value given at construction, and nodes with
 * lower indices are read first.
 */
package com.obvazo.kedscomposeui.components

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.traversalIndex

internal class TitleTraversalIndex(
    private val titleIndex: Float,
) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(properties: SemanticsPropertyReceiver) {
        properties.traversalIndex = titleIndex
    }
}
