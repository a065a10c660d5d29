package com.obvazo.passenger.util

import android.app.ActivityManager
import android.content.Context

/** Class name of the activity on top of the app's task (the receivers react only on MainActivity/OfflineActivity), or null. */
fun getNowActivity(context: Context): String? =
    (context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager)
        ?.appTasks?.firstOrNull()?.taskInfo?.topActivity?.className

/** A country name cut before its first delimiter, e.g. "Korea (Republic of)" with "(" gives "Korea". */
fun customCountryName(name: String, delimiter: String): String = name.substringBefore(delimiter).trim()

@JvmName("customCountryNameOf")
fun String.customCountryName(delimiter: String): String = customCountryName(this, delimiter)

/** Whether the text holds Hangul (syllables or jamo), e.g. a language stored as its Korean name. */
fun String.checkHangeul(): Boolean = any { it in '\uAC00'..'\uD7A3' || it in '\u3131'..'\u318E' }
