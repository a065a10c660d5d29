/*
 * A function object whose invoke does nothing and returns Unit.
 */
package com.obvazo.passenger.ui.booking.type

object BookingBonusIsValidPassangerData1 : () -> Unit {
    override fun invoke() {
        }
}
