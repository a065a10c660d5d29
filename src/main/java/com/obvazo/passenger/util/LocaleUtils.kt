package com.obvazo.passenger.util

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import java.util.Locale

/** The locale of the device (the first of its configuration's list), not the app's chosen language. */
fun getSystemLocale(context: Context): Locale {
    val configuration = context.resources.configuration
    return if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) MyContextWrapper.getSystemLocale(configuration) else MyContextWrapper.getSystemLocaleLegacy(configuration)
}

/** The locale of a language setting, mapped as MyContextWrapper maps it (zh-hk, zh-cn, pt-br); the setting by default. */
fun getAppLocale(language: String? = SharedPreference.SETTING_LANGUAGE): Locale = when (language) {
    null, "" -> Locale.getDefault()
    "zh-hk" -> Locale.forLanguageTag("zh-Hant")
    "zh-cn" -> Locale.forLanguageTag("zh-Hans")
    "pt-br" -> Locale("pt")
    else -> Locale(language)
}

/** A copy of the configuration with the app's chosen language (SETTING_LANGUAGE) as its locale. */
fun setAppLocale(configuration: Configuration): Configuration =
    Configuration(configuration).apply { setLocale(getAppLocale()) }

@JvmName("getSystemLocaleOf")
fun Context.getSystemLocale(): Locale = getSystemLocale(this)
