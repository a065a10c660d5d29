package com.obvazo.passenger.util

import com.google.firebase.analytics.FirebaseAnalytics
import com.obvazo.passenger.App

/** Turns the service of this cookie code on or off as the user's cookie consent says ("GA": Google Analytics). */
fun String.updateServiceStatus() {
    when (this) {
        "GA" -> FirebaseAnalytics.getInstance(App.instance).setAnalyticsCollectionEnabled(isCookieAgree())
    }
}

/** A cookie category the user switched: the services it covers follow its consent (stored just before). */
fun updateIncludedServiceStatus(cookieCd: String, isAgree: Boolean) = cookieCd.updateServiceStatus()
