/*
 * Writes each new text value into the given mutable state, so readers of that state recompose.
 */
package com.obvazo.kedscomposeui.components

import androidx.compose.runtime.MutableState

internal class InputTextFieldPreviewValueChange(
    private val inputValue: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(value: String) {
        inputValue.value = value
    }
}
