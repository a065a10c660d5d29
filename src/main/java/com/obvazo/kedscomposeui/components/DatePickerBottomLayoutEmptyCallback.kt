/*
 * Singleton no-argument function whose invoke does nothing and returns Unit.
 */
package com.obvazo.kedscomposeui.components

private object DatePickerBottomLayoutEmptyCallback : () -> Unit {
    override fun invoke() = Unit
}
