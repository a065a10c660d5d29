/*
 * Holds a country name and code, with a hidden flag kept as a string.
 */
package com.obvazo.passenger.data.realm

data class CountryList(
    var countryName: String?,
    var countryCode: String?,
    var isHidden: String?
)
