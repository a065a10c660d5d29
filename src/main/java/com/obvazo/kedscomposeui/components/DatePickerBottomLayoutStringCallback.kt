/*
 * Singleton function taking one String that ignores it and returns Unit.
 */
package com.obvazo.kedscomposeui.components

private object DatePickerBottomLayoutStringCallback : (String) -> Unit {
    override fun invoke(departureMonth: String) = Unit
}
