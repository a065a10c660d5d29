/*
 * Renders one chip in a lazy list. invoke looks up the option at the given index and draws it
 * through ChipItem, using isSelected for the selection state and a click callback tied to that
 * option.
 */
package com.obvazo.kedscomposeui.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

private class CollapsedContentItem(
    private val items: List<KEFilterChipOption>,
    private val variant: KEFilterChipGroupVariant,
    private val size: KEFilterChipSize,
    private val selectedIds: Set<String>,
    private val currentSingleId: String,
    private val labelMaxLines: Int,
    private val onOptionClick: (KEFilterChipOption) -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The index must be a valid position in items, otherwise this lookup throws.
        val option = items[index]

        ChipItem(
            option,
            variant,
            size,
            isSelected(option, selectedIds, currentSingleId, variant),
            true,
            labelMaxLines,
            { onOptionClick(option) },
        )
    }
}
