@file:JvmName("DateUtils")

package com.obvazo.passenger.util

import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/** The server's local date-times carry their airport's offset, e.g. 2024-05-10T09:30:00+09:00. */
private const val LOCAL_DATE_TIME = "yyyy-MM-dd'T'HH:mm:ssXXX"

/** UTC date-times are written with a literal Z, e.g. 2024-05-10T00:30:00Z. */
private const val UTC_DATE_TIME = "yyyy-MM-dd'T'HH:mm:ss'Z'"

/** A SimpleDateFormat with an English locale, so digits and month names don't follow the device. */
fun createSimpleDateFormat(pattern: String): SimpleDateFormat = SimpleDateFormat(pattern, Locale.ENGLISH)

@JvmName("createSimpleDateFormatOf")
fun String.createSimpleDateFormat(): SimpleDateFormat = createSimpleDateFormat(this)

/**
 * A local date-time with offset to the instant it names, e.g. 2024-05-10T09:30:00+09:00 is 00:30 UTC.
 * Empty or unparsable text gives the current time.
 */
fun setDateLocalToUtc(dateTime: String?): Date =
    createSimpleDateFormat(LOCAL_DATE_TIME).parseNullable(dateTime) ?: Date()

@JvmName("setDateLocalToUtcOf")
fun String?.setDateLocalToUtc(): Date = setDateLocalToUtc(this)

/**
 * A UTC date-time (trailing Z) to its instant. Empty or unparsable text gives the current time.
 */
fun setDateUtcToUtc(dateTime: String?): Date =
    createSimpleDateFormat(UTC_DATE_TIME).apply { timeZone = TimeZone.getTimeZone("UTC") }.parseNullable(dateTime)
        ?: Date()

@JvmName("setDateUtcToUtcOf")
fun String?.setDateUtcToUtc(): Date = setDateUtcToUtc(this)

/** Parses text with this format; null or unparsable text gives null. */
fun SimpleDateFormat.parseNullable(text: String?): Date? {
    if (text.isNullOrEmpty()) return null
    return try {
        parse(text)
    } catch (e: ParseException) {
        null
    }
}

@JvmName("parseNullableWith")
fun parseNullable(format: SimpleDateFormat, text: String?): Date? = format.parseNullable(text)

/** A date and time joined into one text, read with this (Joda) formatter; null or unparsable text gives null. */
fun org.joda.time.format.DateTimeFormatter.parseDateTimeNullable(text: String?): org.joda.time.DateTime? =
    if (text.isNullOrEmpty()) null else try { parseDateTime(text) } catch (e: IllegalArgumentException) { null }

/** Formats a date with this format; a null date gives null. */
fun SimpleDateFormat.formatNullable(date: Date?): String? = date?.let { format(it) }

@JvmName("formatNullableWith")
fun formatNullable(format: SimpleDateFormat, date: Date?): String? = format.formatNullable(date)

/** The time in milliseconds in the given pattern, in the device's time zone. */
fun getDate(pattern: String, milliSeconds: Long): String =
    createSimpleDateFormat(pattern).format(Date(milliSeconds))

/** Today as yyyyMMdd. */
fun getToday(): String = getDate("yyyyMMdd", System.currentTimeMillis())

fun getDateFormat_YYYYMMdd(): SimpleDateFormat = createSimpleDateFormat("yyyyMMdd")

fun Calendar.yyyyMMdd(): String = getDate("yyyyMMdd", timeInMillis)

fun Date.yyyyMMdd(): String = getDate("yyyyMMdd", time)

/** An ISO date-time with offset, or null when the text is null or not one. */
fun String?.tryParseOffsetDateTime(): OffsetDateTime? = try {
    this?.let { OffsetDateTime.parse(it) }
} catch (e: Exception) {
    null
}

/** Formats in the date-time's own offset; a bad pattern gives null. */
fun OffsetDateTime.tryFormat(pattern: String): String? = try {
    format(DateTimeFormatter.ofPattern(pattern, Locale.ENGLISH))
} catch (e: Exception) {
    null
}

/** The major number of a version text, e.g. "14.1.2" gives 14; none gives 0. */
fun getMajorVersion(version: String?): Int = version?.substringBefore('.')?.toIntOrNull() ?: 0

/** Parses date texts of the several layouts the server uses; null when none fits. */
object DateParser {
    private val patterns = listOf(
        "yyyy-MM-dd'T'HH:mm:ss.SSSXXX",
        LOCAL_DATE_TIME,
        "yyyy-MM-dd'T'HH:mm:ss.SSS",
        "yyyy-MM-dd'T'HH:mm:ss",
        "yyyy-MM-dd HH:mm:ss.S",
        "yyyy-MM-dd HH:mm:ss",
        "yyyy-MM-dd HH:mm",
        "yyyy-MM-dd",
        "yyyyMMddHHmmss",
        "yyyyMMddHHmm",
        "yyyyMMdd",
    )

    fun parse(text: String?): Date? {
        if (text.isNullOrBlank()) return null
        for (pattern in patterns) {
            val format = createSimpleDateFormat(pattern).apply { isLenient = false }
            val position = java.text.ParsePosition(0)
            val date = format.parse(text, position)
            if (date != null && position.index == text.length) return date
        }
        return null
    }
}
