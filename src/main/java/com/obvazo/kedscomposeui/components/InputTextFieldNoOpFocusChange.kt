/*
 * Focus change callback that ignores the focus flag and does nothing.
 */
package com.obvazo.kedscomposeui.components

internal object InputTextFieldNoOpFocusChange : (Boolean) -> Unit {
    override fun invoke(it: Boolean) = Unit
}
