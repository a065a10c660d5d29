/*
 * Sets isTopScroll from the scroll position on each call. A position of 0 gives false, and any
 * positive position, such as 12, gives true.
 */
package com.obvazo.kedscomposeui.components

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableState

private suspend fun KENavigationBarPreviewTabsScrollEffect1(
    scrollState: ScrollState,
    isTopScroll: MutableState<Boolean>
) {
    val currentScrollPosition = scrollState.value
    isTopScroll.value = currentScrollPosition > 0
}
