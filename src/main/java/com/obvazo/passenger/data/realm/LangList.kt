package com.obvazo.passenger.data.realm

/**
 * A language of a country, as RLanguageCodeName holds it.
 */
data class LangList(
    var langCode: String?,
    var langName: String?
)
