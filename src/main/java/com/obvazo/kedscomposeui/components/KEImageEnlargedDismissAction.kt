/*
 * Adapts a no-argument dismiss callback to an Offset-taking handler and ignores the offset.
 */
package com.obvazo.kedscomposeui.components

import androidx.compose.ui.geometry.Offset

internal class KEImageEnlargedDismissAction(
    private val onDismiss: () -> Unit,
) : (Offset) -> Unit {
    override fun invoke(offset: Offset) {
        onDismiss()
    }
}
