package com.obvazo.passenger.util

import android.content.Context
import android.net.Uri
import com.valtarel.sdk.APMS

/**
 * The push (PMS) server serves beside the app's API host: its URL is the base URL's origin plus
 * "pms/", and the app is known to it by the API host's name.
 */
fun urlTreatment(baseUrl: String): String {
    val uri = Uri.parse(baseUrl)
    return "${uri.scheme}://${uri.encodedAuthority}/pms/"
}

fun appKeyTreatment(baseUrl: String): String = Uri.parse(baseUrl).host.orEmpty()

/** Clears the app icon's badge count kept by the push SDK. */
fun Context.clearLauncherBadge() {
    APMS.getInstance(this).clearLauncherBadgeValue(true)
}
