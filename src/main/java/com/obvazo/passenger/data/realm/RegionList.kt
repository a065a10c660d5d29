/*
 * Mutable data holder grouping CountryList entries under a nullable area text, with each field
 * open to null.
 */
package com.obvazo.passenger.data.realm

data class RegionList(
        var areaText: String?,
        var countryList: List<CountryList>?
)
