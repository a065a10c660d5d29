package com.obvazo.passenger.ui.pass.composable

import androidx.compose.foundation.ScrollState
import kotlinx.coroutines.delay

/**
 * Waits briefly for the timeline content to settle, then jumps the scroll position back to the top.
 */
internal suspend fun scrollToTimeline(scrollState: ScrollState) {
    // scrollTo jumps without animation; cancelling during this delay means no scroll occurs.
    delay(300L)
    scrollState.scrollTo(0)
}
