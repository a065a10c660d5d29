package com.obvazo.passenger.ui.pass.composable

import androidx.compose.foundation.ScrollState
import kotlinx.coroutines.delay

/**
 * Waits briefly for the ticket content to settle, then jumps the scroll position back to the top.
 */
internal suspend fun scrollToTicket(scrollState: ScrollState) {
    // Cancelling the caller during this wait skips the scroll entirely.
    delay(300L)
    scrollState.scrollTo(0)
}
