package com.obvazo.passenger.util

import android.content.Context
import java.text.SimpleDateFormat
import java.util.Locale

/** The pattern the birth date is typed in: year first in Korean, Japanese and Chinese, day first otherwise. */
fun getInputDateFormat(): String =
    if (SharedPreference.SETTING_LANGUAGE in listOf("ko", "ja", "zh")) "yyyy.MM.dd." else "dd.MM.yyyy"

/** A SKYPASS number in groups of four digits ("1122 3344 5566"). */
fun setSkypassNumber(skypassNumber: String?): String = skypassNumber.orEmpty().chunked(4).joinToString(" ")

/** A typed date (inputFormat in locale) as the server takes it: yyyyMMdd, or outputFormat; "" when it doesn't parse. */
fun setDateLocalStringToString(context: Context?, type: Int, date: String, outputFormat: String?, locale: Locale, inputFormat: String): String = try {
    SimpleDateFormat(outputFormat ?: "yyyyMMdd", Locale.ENGLISH).format(SimpleDateFormat(inputFormat, locale).apply { isLenient = false }.parse(date)!!)
} catch (e: Exception) {
    ""
}
