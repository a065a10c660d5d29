/*
 * Flags whether a scroll state has left its top position. The shared boolean becomes true for any
 * offset above zero and false at offset zero.
 */
package com.obvazo.kedscomposeui.components

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal class KENavigationBarPreviewScrollCollector(
    private val scrollState: ScrollState,
    private val isTopScroll: MutableState<Boolean>,
) {
    suspend operator fun invoke(scope: CoroutineScope): Unit {
        isTopScroll.value = scrollState.value > 0
    }
}
