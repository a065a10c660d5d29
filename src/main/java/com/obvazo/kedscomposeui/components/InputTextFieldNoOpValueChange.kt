/*
 * Value change callback that ignores the new text and does nothing.
 */
package com.obvazo.kedscomposeui.components

internal object InputTextFieldNoOpValueChange : (String) -> Unit {
    override fun invoke(it: String) = Unit
}
