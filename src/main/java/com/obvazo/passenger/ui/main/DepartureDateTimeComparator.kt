/*
 * Sorts boarding passes by departure date-time, earliest first; a null departureDateTime sorts
 * before any non-null one.
 */
package com.obvazo.passenger.ui.main

import com.obvazo.passenger.data.realm.DeviceBoardingPassModel

class DepartureDateTimeComparator : Comparator<DeviceBoardingPassModel> {

    override fun compare(o1: DeviceBoardingPassModel, o2: DeviceBoardingPassModel): Int {
        return compareValues(o1.departureDateTime, o2.departureDateTime)
    }
}
