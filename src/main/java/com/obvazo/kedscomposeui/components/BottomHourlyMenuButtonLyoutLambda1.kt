/*
 * Does nothing; it accepts a string and an int and ignores both.
 */
package com.obvazo.kedscomposeui.components

internal object BottomHourlyMenuButtonLyoutLambda1: Function2<String, Int, Unit> {
    override fun invoke(p1: String, p2: Int) { }
}
