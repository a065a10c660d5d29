/*
 * Singleton function taking one Int that ignores it and returns Unit.
 */
package com.obvazo.kedscomposeui.components

private object DatePickerTopLayoutIntCallback : (Int) -> Unit {
    override fun invoke(implVal: Int) = Unit
}
