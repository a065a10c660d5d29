/*
 * Holds a composable lambda and runs it whenever the wrapper itself is invoked from a composable
 * scope.
 */
package com.obvazo.kedscomposeui.components

import androidx.compose.runtime.Composable

internal class KEExpanderSegmentContentWrapper(
    private val content: @Composable () -> Unit
) {
    @Composable
    operator fun invoke() {
        content()
    }
}
