/*
 * Sorts TravelerNR records by travellerType with compareValues, which places a null type before
 * any non-null one.
 */
package com.obvazo.passenger.ui.booking.type

import com.obvazo.passenger.data.js.TravelerNR

class BookingBonusShowWebComparator<T: Any?> : Comparator<TravelerNR> {
    override fun compare(o1: TravelerNR, o2: TravelerNR): Int {
            return compareValues(o1.travellerType, o2.travellerType)
        }
}
