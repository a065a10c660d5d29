/*
 * Binds one option to a click handler, so calling it with no arguments forwards that option.
 */
package com.obvazo.kedscomposeui.components

private class ExpandedOptionClick(
    private val onOptionClick: (KEFilterChipOption) -> Unit,
    private val option: KEFilterChipOption,
) : () -> Unit {
    override fun invoke() {
        onOptionClick(option)
    }
}
