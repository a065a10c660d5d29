/*
 * Clear callback that does nothing when invoked and returns Unit.
 */
package com.obvazo.kedscomposeui.components

internal object InputTextFieldNoOpClear : () -> Unit {
    override fun invoke() = Unit
}
