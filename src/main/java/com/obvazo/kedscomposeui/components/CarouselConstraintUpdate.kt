package com.obvazo.kedscomposeui.components

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

/**
 * Snapshots the scope's current constraints. The first snapshot seeds both start and end;
 * later snapshots are sent to the channel.
 */
class CarouselConstraintUpdate(
     private val scope: ConstraintLayoutScope,
     private val start: MutableState<RawConstraintSet?>,
     private val end: MutableState<RawConstraintSet?>,
     private val channel: Channel<RawConstraintSet>
): () -> Unit {
    override fun invoke() {
        val clonedContainer = scope.containerObject.clone()
        val cs = androidx.constraintlayout.compose.RawConstraintSet(clonedContainer)
        if (start.value != null && end.value != null) {
            // trySend never suspends; if the channel cannot take the snapshot, it is dropped.
            channel.trySend(cs)
        } else {
            start.value = cs
            // Both states hold the same instance, so they start from identical constraints.
            end.value = start.value
        }
    }
}
