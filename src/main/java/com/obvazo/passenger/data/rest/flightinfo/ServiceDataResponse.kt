/*
 * Extension helpers that look up keys in a ServiceListResponse: findPtKey matches a traveler's
 * name against nameMap, and findStKey matches a departure airport, date and time against
 * flightMap, using localDateTime to parse each departure timestamp. Each returns the first
 * matching key, or null.
 */
package com.obvazo.passenger.data.rest.flightinfo

import android.annotation.SuppressLint
import com.obvazo.passenger.util.equalsIgnoreWhiteSpace
import org.joda.time.LocalDateTime
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

fun FlightEndPoint.localDateTime(): LocalDateTime? = try {
    // DateTime (Timezone included)
    val dateTimeFmt: DateTimeFormatter = DateTimeFormat.forPattern("yyyy-MM-dd\'T\'HH:mm:ssZ")
    // The offset is parsed but only the local part is kept, so "2023-03-04T12:45:00+0900" gives
    // 2023-03-04T12:45 as written; a text that fails to parse yields null.
    dateTimeFmt.parseLocalDateTime(dateTime)
} catch (e: Exception) {
    e.printStackTrace()
    null
}

@SuppressLint("DefaultLocale")
fun ServiceListResponse.findPtKey(korFirstName: String?, korLastName: String?, engFirstName: String?, engLastName: String?): String? {
    if (nameMap != null) {
        for (entry in nameMap) {
            // For each entry, the English pair is tried before the Korean pair, and a pair is
            // skipped if either name is null or empty; the first entry in HashMap iteration order
            // that matches wins.
            if (!engFirstName.isNullOrEmpty() && !engLastName.isNullOrEmpty() && entry.value.firstName.equalsIgnoreWhiteSpace(engFirstName, true) && entry.value.lastName.equalsIgnoreWhiteSpace(engLastName, true)) {
                return entry.key
            } else if (!korFirstName.isNullOrEmpty() && !korLastName.isNullOrEmpty() && entry.value.firstName.equalsIgnoreWhiteSpace(korFirstName, true) && entry.value.lastName.equalsIgnoreWhiteSpace(korLastName, true)) {
                return entry.key
            }
        }
    }
    return null
}

@SuppressLint("DefaultLocale")
fun ServiceListResponse.findStKey(departureDate: String?, departureTime: String?, departureAirport: String?): String? {
    // A missing argument means no match, never a partial one.
    if (departureDate.isNullOrEmpty() || departureTime.isNullOrEmpty() || departureAirport.isNullOrEmpty()) {
        return null
    }
    if (flightMap == null) return null

    for (entry in flightMap) {
        val endPoint = entry.value.departure
        if (endPoint?.locationCode == departureAirport) {
            val locDateTime = endPoint?.localDateTime()
            if (locDateTime != null) {
                // The caller's values must use the same formats, for example departureDate
                // 20230304 and departureTime 1245.
                val date = locDateTime.toString("yyyyMMdd") // something like "20230304"
                val time = locDateTime.toString("HHmm") // something like "1245"
                if (date == departureDate && time == departureTime) {
                    return entry.key
                }
            }
        }
    }
    return null
}
