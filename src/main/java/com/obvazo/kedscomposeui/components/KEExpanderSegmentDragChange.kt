/*
 * Adds each vertical drag step to a shared offset and expands the segment once the running total
 * passes the threshold.
 */
package com.obvazo.kedscomposeui.components

import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputChange

internal class KEExpanderSegmentDragChange(
    private val dragThreshold: Float,
    private val dragOffsetY: MutableState<Float>,
    private val isExpanded: MutableState<Boolean>
): (PointerInputChange, Float) -> Unit {
    override fun invoke(
        change: PointerInputChange,
        dragAmount: Float
    ) {
        dragOffsetY.value = dragOffsetY.value + dragAmount
        if (!isExpanded.value) {
            // With threshold 50, drags of 30 then 25 total 55 and expand; upward drags subtract
            // from the total.
            if (dragOffsetY.value > dragThreshold)
                isExpanded.value = true
        }

        // Consuming the change keeps other pointer handlers from also acting on this drag.
        change.consume()
    }

}
