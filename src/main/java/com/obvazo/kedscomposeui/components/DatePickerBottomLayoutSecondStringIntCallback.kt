/*
 * Singleton function taking a String and an Int that ignores both and returns Unit.
 */
package com.obvazo.kedscomposeui.components

private object DatePickerBottomLayoutSecondStringIntCallback : (String, Int) -> Unit {
    override fun invoke(arrivalMonth: String, arrivalDate: Int) = Unit
}
