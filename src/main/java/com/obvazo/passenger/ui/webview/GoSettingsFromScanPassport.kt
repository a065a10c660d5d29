/*
 * Delegates to the MainActivity's goSettings extension and does no other work.
 */
package com.obvazo.passenger.ui.webview

import com.obvazo.passenger.ui.main.MainActivity
import com.obvazo.passenger.util.goSettings

fun goSettingsFromScanPassport(activity: MainActivity) {
    activity.goSettings()
}
