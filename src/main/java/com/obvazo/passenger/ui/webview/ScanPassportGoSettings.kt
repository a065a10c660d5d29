/*
 * A function object that opens the app settings screen through the wrapped MainActivity when it is
 * invoked.
 */
package com.obvazo.passenger.ui.webview

import com.obvazo.passenger.ui.main.MainActivity
import com.obvazo.passenger.util.goSettings

internal class ScanPassportGoSettings(private val activity: MainActivity) : () -> Unit{
    override fun invoke() {
        activity.goSettings()
    }
}
