/*
 * Mutable data holder pairing a nullable title with an optional list of RegionList entries.
 */
package com.obvazo.passenger.data.realm

data class RegionData(
        var title: String?,
        var regionList: List<RegionList>?
)
