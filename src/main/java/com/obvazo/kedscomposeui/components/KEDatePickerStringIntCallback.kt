/*
 * Singleton function taking a String and an Int that ignores both and returns Unit.
 */
package com.obvazo.kedscomposeui.components

private object KEDatePickerStringIntCallback : (String, Int) -> Unit {
    override fun invoke(departureMonth: String, departureDate: Int) = Unit
}
