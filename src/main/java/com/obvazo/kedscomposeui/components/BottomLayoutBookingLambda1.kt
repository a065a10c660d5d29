/*
 * Does nothing; it takes a Boolean and returns without using it.
 */
package com.obvazo.kedscomposeui.components

internal object BottomLayoutBookingLambda1: Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) { }
}
