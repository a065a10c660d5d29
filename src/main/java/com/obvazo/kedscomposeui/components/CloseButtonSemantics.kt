/*
 * Marks a node as an accessibility button and sets its traversal position from the index given at
 * construction.
 */
package com.obvazo.kedscomposeui.components

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.traversalIndex

internal class CloseButtonSemantics(
    private val closeIndex: Float,
) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(properties: SemanticsPropertyReceiver) {
        properties.role = Role.Button
        // Screen readers visit lower traversal indices first, and the default is zero.
        properties.traversalIndex = closeIndex
    }
}
