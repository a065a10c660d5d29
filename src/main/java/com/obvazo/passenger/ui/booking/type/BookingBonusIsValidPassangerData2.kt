/*
 * A function object whose invoke does nothing and returns Unit.
 */
package com.obvazo.passenger.ui.booking.type

object BookingBonusIsValidPassangerData2 : () -> Unit {
    override fun invoke() {
        }
}
