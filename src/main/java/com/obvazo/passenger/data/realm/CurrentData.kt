/*
 * Mutable data holder for a country name, code and LangList entries, all of which may be null.
 */
package com.obvazo.passenger.data.realm

data class CurrentData(
        var countryName: String?,
        var countryCode: String?,
        var langList: List<LangList>?
)
