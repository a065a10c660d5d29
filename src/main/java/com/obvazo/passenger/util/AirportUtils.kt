package com.obvazo.passenger.util

import com.obvazo.passenger.data.realm.BoardingPass
import com.obvazo.passenger.data.realm.RealmManager

/** Whether both airports are in Korea (by the stored airport list of the app's language); unknown airports are not. */
fun checkDomestic(departureAirport: String?, arrivalAirport: String?): Boolean {
    val lang = SharedPreference.SETTING_LANGUAGE.orEmpty()
    return listOf(departureAirport, arrivalAirport).all {
        !it.isNullOrEmpty() && RealmManager.getAirportInfo(lang, it)?.countryCode.equals("KR", true)
    }
}

@JvmName("checkDomesticOf")
fun String?.checkDomestic(arrivalAirport: String?): Boolean = checkDomestic(this, arrivalAirport)

/** The airports' names in the app's language, each falling back to its code when no name is stored. */
fun RealmManager.getAirportNamesOrCodes(departure: String, arrival: String, boardingPass: Boolean? = null): Pair<String, String> {
    val lang = SharedPreference.SETTING_LANGUAGE.orEmpty()
    return Pair(getAirportName(lang, departure, boardingPass).ifEmpty { departure }, getAirportName(lang, arrival, boardingPass).ifEmpty { arrival })
}

/** The text of the first warning on these passes whose code starts with prefix and is one of codes. */
fun List<BoardingPass>.getWarningMessage(prefix: String, codes: List<String> = listOf(prefix)): String? =
    flatMap { it.warnings.orEmpty() }.firstOrNull { it.code?.startsWith(prefix) == true && it.code in codes }?.let { it.detail ?: it.title }
