/*
 * Does nothing; it takes a string and ignores it.
 */
package com.obvazo.kedscomposeui.components

internal object DatePickerBottomLayoutLambda2: Function1<String, Unit> {
    override fun invoke(p1: String) { }
}
