/*
 * Does nothing; it accepts a Boolean and returns without using it.
 */
package com.obvazo.kedscomposeui.components

internal object DatePickerBottomLayoutLambda1: Function1<Boolean, Unit> {
    override fun invoke(isExpanded: Boolean) {}
}
