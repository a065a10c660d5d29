/*
 * Orders in-flight meals by svsCrs in natural order. compareValues places null values before
 * non-null ones.
 */
package com.obvazo.passenger.util

import com.obvazo.passenger.data.rest.flightinfo.InFlightMeal
import java.util.Comparator

class InFlightMealSvsCrsComparator : Comparator<InFlightMeal> {
    override fun compare(o1: InFlightMeal, o2: InFlightMeal): Int {
        return compareValues(o1.svsCrs, o2.svsCrs)
    }
}
