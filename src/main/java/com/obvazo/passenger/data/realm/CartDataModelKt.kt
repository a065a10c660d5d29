/*
 * Extension functions on CartDataModel decide whether a cart's departure has passed or the cart is
 * over a week old, and turn its stored airports and departure timestamp into display text through
 * RealmManager and the date utilities.
 */
@file:JvmName("CartDataModelKt")

package com.obvazo.passenger.data.realm

import android.content.Context
import com.obvazo.passenger.util.commonSimpleDateFormat
import com.obvazo.passenger.util.formatCustom
import com.obvazo.passenger.util.getAirportNamesOrCodes
import com.obvazo.passenger.util.parseNullable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Whether the departure date has passed (also true when it cannot be parsed)
 */
fun CartDataModel.isDepartureDatePassed(): Boolean {
    return try {
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS")
        // Parses in the departure airport's time zone, so the comparison with the current instant
        // uses that airport's local time.
        format.timeZone = TimeZone.getTimeZone(RealmManager.getTimeZone(this.departure))

        (departureDateTime.let { format.parseNullable(it) } ?: return true).time < Date().time
    } catch (e: Exception) {
        // Any parse or time zone lookup error counts as the departure having passed.
        true
    }
}

fun CartDataModel.isExpired(): Boolean {
    // 1 week = 60 * 60 * 24 * 7
    val limitMil = 7 * (60 * 60 * 24 * 1000L)
    val current = Date().time - this.createdAt.time
    return current >= limitMil
}

/**
 *
 * Airport Code Return
 */
fun CartDataModel.airportNamesOrCodes(): Pair<String, String> {
    return RealmManager.getAirportNamesOrCodes(departure, arrival)
}

/**
 *
 * Date String
 */
fun CartDataModel.departureDateText(context: Context): String {
    val fromFormatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.ENGLISH)
    val toFormatter = commonSimpleDateFormat(10, context)
    // Returns an empty string when departureDateTime does not parse.
    return fromFormatter.parseNullable(departureDateTime)?.let { toFormatter.formatCustom(it, context) } ?: ""
}
