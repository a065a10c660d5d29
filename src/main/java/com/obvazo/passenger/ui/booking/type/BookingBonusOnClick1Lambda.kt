/*
 * When invoked, the click action moves accessibility focus to the bonus booking screen's passenger
 * overlay via FuncAccessibility.trySetFocus with 300L. Before that, if the passenger selector's
 * parent is a BookingFragment, it asks that fragment to hold focus off its header and tab with
 * 500L.
 */
package com.obvazo.passenger.ui.booking.type

import com.obvazo.passenger.ui.booking.BookingFragment
import com.obvazo.passenger.ui.selectPassenger.SelectPassengerBonusFragment
import com.obvazo.passenger.util.FuncAccessibility

class BookingBonusOnClick1Lambda(
    private val selectPassengerFragment: SelectPassengerBonusFragment,
    private val bookingBonusFragment: BookingBonusFragment
) : () -> Unit {
    override fun invoke() {

        val parentFragment = (selectPassengerFragment.parentFragment as? BookingFragment)
        parentFragment?.preventFocusOnHeaderAndTab(500L)
        FuncAccessibility.trySetFocus(bookingBonusFragment.binding.passengerOverlay, 300L)


    }
}
