/*
 * Orders boarding passes by departure date-time, earliest first; null times sort first, and null
 * passes throw.
 */
package com.obvazo.passenger.ui.pass

import com.obvazo.passenger.data.realm.DeviceBoardingPassModel

class DepartureDateTimeComparator : Comparator<DeviceBoardingPassModel> {
    override fun compare(o1: DeviceBoardingPassModel?, o2: DeviceBoardingPassModel?): Int {
        return compareValues(o1!!.departureDateTime, o2!!.departureDateTime)
    }
}
