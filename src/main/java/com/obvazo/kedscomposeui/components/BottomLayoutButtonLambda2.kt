/*
 * Does nothing; it ignores the string and int it is passed.
 */
package com.obvazo.kedscomposeui.components

internal object BottomLayoutButtonLambda2: Function2<String, Int, Unit> {
    override fun invoke(p1: String, p2: Int) { }
}
