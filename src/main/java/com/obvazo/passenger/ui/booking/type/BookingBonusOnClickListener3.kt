/*
 * A click handler for the item list in a bottom sheet on the bonus booking screen. On a click it
 * logs an analytics event and dismisses the sheet. It then stores the clicked item as the
 * fragment's selected cabin class and refreshes the seat overlay's content description so that it
 * reflects the new choice.
 */
package com.obvazo.passenger.ui.booking.type

import com.obvazo.passenger.data.dialog.CodeItem
import com.obvazo.passenger.listener.OnClickListener1
import com.obvazo.passenger.ui.dialog.ItemListModalBottomSheet
import com.obvazo.passenger.util.GoogleAnalyticsTools

class BookingBonusOnClickListener3(
    private val bottomSheet: ItemListModalBottomSheet,
    private val bookingBonusFragment: BookingBonusFragment
) : OnClickListener1 {
    override fun onClick(item: Any) {
            GoogleAnalyticsTools.clickEvent(
                "Class_All",
                "Main-Booking_Awards"
            )
            bottomSheet.dismissAllowingStateLoss()
            // An item that is not a CodeItem does not throw; it clears the selection to null.
            bookingBonusFragment.selectedCabinClass = (item as? CodeItem)
            bookingBonusFragment.updateSeatOverlayContentDescription()
        }
}
