/*
 * Runs when a drag ends: keeps an expanded segment open only if the accumulated offset exceeded
 * the threshold, then resets the offset so the next drag counts from zero.
 */
package com.obvazo.kedscomposeui.components

import androidx.compose.runtime.MutableState

internal class KEExpanderSegmentDragEnd(
    private val dragThreshold: Float,
    private val isExpanded: MutableState<Boolean>,
    private val dragOffsetY: MutableState<Float>
): () -> Unit {
    override fun invoke() {
        if (isExpanded.value) {
            // 펼친 상태에서: 충분히 내렸으면 유지, 아니면 접힘
            isExpanded.value = dragOffsetY.value > dragThreshold
        }

        dragOffsetY.value = 0f
    }

}
