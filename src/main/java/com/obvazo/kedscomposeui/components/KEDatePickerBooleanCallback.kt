/*
 * Singleton function taking one Boolean that ignores it and returns Unit.
 */
package com.obvazo.kedscomposeui.components

private object KEDatePickerBooleanCallback : (Boolean) -> Unit {
    override fun invoke(isUsePreviousArrival: Boolean) = Unit
}
