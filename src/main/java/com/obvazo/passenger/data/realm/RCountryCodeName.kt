package com.obvazo.passenger.data.realm

import io.realm.RealmObject

/**
 * A country's name in one language; useLanguage is a JSON array of the language codes it offers.
 */
open class RCountryCodeName(
    var countryCode: String? = null,
    var countryName: String? = null,
    var langCode: String? = null,
    var useLanguage: String? = null
) : RealmObject()
