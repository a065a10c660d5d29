@file:JvmName("DateFormatUtils")

package com.obvazo.passenger.util

import android.content.Context
import com.obvazo.passenger.App
import com.obvazo.passenger.data.realm.RealmManager
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/** Display layouts by the type number screens pass (0 and 2 yyyyMMdd, 4 sortable minute, 13 time …). */
private fun commonDatePattern(type: Int): String = when (type) {
    0, 2 -> "yyyyMMdd"
    3 -> "yyyy-MM-dd"
    4 -> "yyyyMMddHHmm"
    8 -> "yyyy.MM.dd"
    9 -> "yyyy.MM.dd (EEE)"
    10, 21 -> "MM.dd (EEE)"
    13 -> "HH:mm"
    18 -> "yyyy.MM.dd (EEE) HH:mm"
    else -> "yyyy.MM.dd HH:mm"
}

/** The display format of a type, in the language of the context (English without one). */
fun commonSimpleDateFormat(type: Int, context: Context? = null): SimpleDateFormat =
    SimpleDateFormat(commonDatePattern(type), context?.resources?.configuration?.locales?.get(0) ?: Locale.ENGLISH)

/** Formats in the context's language, keeping this format's layout and time zone. */
fun SimpleDateFormat.formatCustom(date: Date, context: Context?): String =
    SimpleDateFormat(toPattern(), context?.resources?.configuration?.locales?.get(0) ?: Locale.ENGLISH).also { it.timeZone = timeZone }.format(date)

@JvmName("formatCustomWith")
fun formatCustom(format: SimpleDateFormat, date: Date, context: Context?): String = format.formatCustom(date, context)

/** A date in the layout of a type (see commonDatePattern), in the language of the context. */
fun convertDate(type: Int, date: Date, context: Context? = null): String = commonSimpleDateFormat(type, context).format(date)

/** A date-time as the flight detail shows it (type 18, e.g. 2024.05.01 (Wed) 09:30), in the app's language. */
fun setLocalDate(date: Date): String = convertDate(18, date, App.instance)

/** A server local date-time shown as its wall-clock time at the airport (the offset is not applied). */
fun setDateLocalStringToString(context: Context? = null, dateMonthDayType: Int = 0, strDepartureDateTime: String,
    localZoneIdForType: String? = null, originZoneIdForType: String? = null): String {
    val wallClock = (if (localZoneIdForType != null) createSimpleDateFormat(localZoneIdForType).parseNullable(strDepartureDateTime)
        else DateParser.parse(strDepartureDateTime.take(19))) ?: return ""
    return (originZoneIdForType?.let { createSimpleDateFormat(it) } ?: commonSimpleDateFormat(dateMonthDayType, context)).format(wallClock)
}

@JvmName("setDateLocalStringToStringOf")
fun Context.setDateLocalStringToString(dateMonthDayType: Int, strDepartureDateTime: String): String =
    setDateLocalStringToString(this, dateMonthDayType, strDepartureDateTime)

/** An instant shown in the time of the airport (its zone from the airport list), or of the device without one. */
fun setLocalTime(context: Context?, type: Int, date: Date, airportCode: String? = null): String {
    val format = commonSimpleDateFormat(type, context)
    airportCode?.let { RealmManager.getTimeZone(it) }?.takeIf { it.isNotEmpty() }?.let { format.timeZone = TimeZone.getTimeZone(it) }
    return format.format(date)
}

@JvmName("setLocalTimeOf")
fun Context.setLocalTime(type: Int, date: Date, airportCode: String? = null): String = setLocalTime(this, type, date, airportCode)

/** 0 when the departure has passed, 1 while it is still ahead. */
fun checkDate(departureDateTime: Date, departureAirport: String?): Int =
    if (departureDateTime.time < System.currentTimeMillis()) 0 else 1

/** Whether the date lies no more than 30 days back from now. */
fun check30Day(date: Date, timeZone: String): Boolean =
    System.currentTimeMillis() - date.time <= 30 * 24 * 60 * 60 * 1000L

/** Whether a stored search (yyyy-MM-dd HH:mm:ss.SSS) is more than 30 days older than the current time. */
fun checkNotiDate(currentTime: String, searchDate: String): Boolean {
    val format = createSimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS")
    val now = format.parseNullable(currentTime) ?: return false
    val searched = format.parseNullable(searchDate) ?: return false
    return now.time - searched.time > 30 * 24 * 60 * 60 * 1000L
}

/** A date string of one type's layout in another's (the text as given when it doesn't read). */
fun String.convertDateStr(fromType: Int, toType: Int): String =
    (commonSimpleDateFormat(fromType).parseNullable(this) ?: DateParser.parse(this))?.let { convertDate(toType, it) } ?: this

@JvmName("convertDateStrOf")
fun convertDateStr(date: String, fromType: Int, toType: Int): String = date.convertDateStr(fromType, toType)

/** An HH:mm time moved by the given hours and minutes (wrapping around the day). */
fun String.plusMinutes(hours: Int, minutes: Int): String {
    val t = split(":").mapNotNull { it.trim().toIntOrNull() }
    if (t.size < 2) return this
    val total = Math.floorMod(t[0] * 60 + t[1] + hours * 60 + minutes, 24 * 60)
    return "%02d:%02d".format(total / 60, total % 60)
}
