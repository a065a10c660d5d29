/*
 * Orders locations by countryName using compareValues, where a null name sorts before non-null
 * names.
 */
package com.obvazo.passenger.ui.selectCity

import com.obvazo.passenger.data.rest.selectAirport.LocationInfoList

class SelectCityServiceAdapterSortByLangComparator : Comparator<LocationInfoList> {
    override fun compare(o1: LocationInfoList, o2: LocationInfoList):Int {
        return compareValues(o1.countryName ,o2.countryName)
    }
}
