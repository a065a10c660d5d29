/*
 * Turns the page's close-status text into a boolean and hands it to whichever of the four web view
 * fragment types occupies the activity's container, doing nothing otherwise.
 */
package com.obvazo.passenger.ui.webview

import androidx.fragment.app.FragmentActivity
import com.obvazo.passenger.R
import java.util.Locale

/**
 * Passes whether [statusString] is "Y" (ignoring case) to appCloseStatus of the current web view fragment.
 */
suspend fun appCloseStatus(keappji: KEAPPJavascriptInterface, statusString: String) {
    // Comparison is case-insensitive, so "y" or "Y" gives true and anything else gives false.
    val status = statusString.uppercase(Locale.getDefault()) == "Y".uppercase()

    // Stays null unless mContext is a FragmentActivity with a fragment in that container.
    val fragment = keappji.mContext.let { if (it is FragmentActivity) it else null }?.supportFragmentManager?.findFragmentById(R.id.container_fragment)

    when(fragment){
        is WebViewFragment -> {
            fragment.appCloseStatus(status)
        }
        is CMSWebViewFragment -> {
            fragment.appCloseStatus(status)
        }
        is NonCMSWebViewFragment -> {
            fragment.appCloseStatus(status)
        }
        is PopupWebViewFragment -> {
            fragment.appCloseStatus(status)
        }
    }

}
