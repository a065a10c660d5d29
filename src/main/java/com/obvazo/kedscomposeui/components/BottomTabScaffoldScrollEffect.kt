/*
 * Moves a bottom bar's offset between its full height and 0 depending on scroll direction, then
 * stores the current position so the next call can compare against it.
 */
package com.obvazo.kedscomposeui.components

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

private suspend fun BottomTabScaffoldScrollEffect1(
    scrollState: ScrollState,
    bottomBarHeightPx: Float,
    previousScrollPosition: MutableState<Int>,
    bottomBarOffset: MutableFloatState
) {
    val currentScrollPosition = scrollState.value
    // Equal positions count as not down, so a scroll in progress without movement takes the
    // restore branch.
    val scrollDirectionDown = currentScrollPosition > previousScrollPosition.value
    // Slide the bar out while scrolling down; bring it back after a short pause otherwise
    if (scrollState.isScrollInProgress) {
        if (scrollDirectionDown) {
            bottomBarOffset.floatValue = bottomBarHeightPx
        } else {
            delay(300)
            bottomBarOffset.floatValue = 0f
        }
    }
    // Runs even when no scroll is in progress, so the next direction check uses the latest
    // position.
    previousScrollPosition.value = currentScrollPosition
}
