/*
 * Singleton function taking a String and an Int that discards both and returns Unit.
 */
package com.obvazo.kedscomposeui.components

private object DatePickerBottomLayoutStringIntCallback : (String, Int) -> Unit {
    override fun invoke(departureMonth: String, departureDate: Int) = Unit
}
