/*
 * Empties the text by reporting an empty string, then calls the clear callback.
 */
package com.obvazo.kedscomposeui.components

internal class ClearInputAction(
    private val onValueChange: (String) -> Unit,
    private val onValueClear: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onValueChange("")
        onValueClear()
    }
}
