/*
 * Builds a Context whose resources use the app's chosen language instead of the system one. wrap
 * maps a few regional codes to tags Android can resolve and compares the result with the
 * configuration's current locale. Only when they differ does it set the JVM default locale and
 * write the new locale into that configuration. The configuration is taken straight from the
 * context's resources and changed in place before a configuration context is created from it.
 */
package com.obvazo.passenger.util

import android.annotation.TargetApi
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.os.Build
import java.util.Locale

class MyContextWrapper(base: Context?) : ContextWrapper(base) {

    companion object {
        fun wrap(context: Context, language: String): ContextWrapper {
            // For example, "zh-hk" becomes "zh-Hant" and "pt-br" becomes "pt"; other codes pass
            // through unchanged.
            val updatedLanguage = when (language) {
                "zh-hk" -> "zh-Hant"
                "zh-cn" -> "zh-Hans"
                "pt-br" -> "pt"
                else -> language
            }

            val configuration = context.resources.configuration

            val sysLocale: Locale = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
                getSystemLocale(configuration)
            } else {
                getSystemLocaleLegacy(configuration)
            }
            // Only the language part is compared, so "zh-Hant" never equals a locale's "zh" and
            // the locale is always reset for it.
            if (updatedLanguage != "" && sysLocale.language != updatedLanguage) {
                // Script tags such as "zh-Hans" need forLanguageTag, because the Locale
                // constructor would treat the whole tag as one language code.
                val locale = if (updatedLanguage == "zh-Hans" || updatedLanguage == "zh-Hant")
                    Locale.forLanguageTag(updatedLanguage)
                else Locale(updatedLanguage)
                Locale.setDefault(locale)

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    setSystemLocale(configuration, locale)
                } else {
                    setSystemLocaleLegacy(configuration, locale)
                }
            }
            val updatedContext = context.createConfigurationContext(configuration)

            return MyContextWrapper(updatedContext)
        }

        @Suppress("DEPRECATION")
        fun getSystemLocaleLegacy(configuration: Configuration): Locale {
            return configuration.locale
        }

        @TargetApi(Build.VERSION_CODES.N)
        fun getSystemLocale(configuration: Configuration): Locale {
            return configuration.locales[0]
        }

        @Suppress("DEPRECATION")
        fun setSystemLocaleLegacy(configuration: Configuration, locale: Locale?) {
            configuration.locale = locale
        }

        @TargetApi(Build.VERSION_CODES.N)
        fun setSystemLocale(configuration: Configuration, locale: Locale?) {
            configuration.setLocale(locale)
        }
    }
}
