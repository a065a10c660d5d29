/*
 * Finds the fragment in the activity's container and, if it is one of the four web view fragment
 * types, passes it a combined close-and-back flag taken from the page's status text.
 */
package com.obvazo.passenger.ui.webview

import androidx.fragment.app.FragmentActivity
import com.obvazo.passenger.R
import java.util.Locale

/**
 * Passes whether [statusString] is "Y" (ignoring case) to appCloseAndBackStatus of the current web view fragment.
 */
suspend fun appCloseAndBackStatus(keappji: KEAPPJavascriptInterface, statusString: String) {
    // The input is uppercased with the default locale, so "y" and "Y" give true, while "n", "" or
    // "yes" give false.
    val status = statusString.uppercase(Locale.getDefault()) == "Y".uppercase()
    val fragment = keappji.mContext.let { if (it is FragmentActivity) it else null }
        ?.supportFragmentManager?.findFragmentById(R.id.container_fragment)
    // A null fragment, from a non-FragmentActivity context, or any other fragment type falls
    // through with no effect.
    when (fragment) {
        is WebViewFragment -> {
            fragment.appCloseAndBackStatus(status)
        }

        is CMSWebViewFragment -> {
            fragment.appCloseAndBackStatus(status)
        }

        is NonCMSWebViewFragment -> {
            fragment.appCloseAndBackStatus(status)
        }

        is PopupWebViewFragment -> {
            fragment.appCloseAndBackStatus(status)
        }
    }
}
