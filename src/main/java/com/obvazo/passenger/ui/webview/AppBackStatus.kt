/*
 * Forwards a web page's back-handling flag to the web view fragment that currently fills the
 * activity's container; text "Y" in any case becomes true, any other text false.
 */
package com.obvazo.passenger.ui.webview

import androidx.fragment.app.FragmentActivity
import com.obvazo.passenger.R

/**
 * Passes whether [statusString] is "Y" (ignoring case) to appBackStatus of the current web view fragment.
 */
suspend fun appBackStatus(keappji: KEAPPJavascriptInterface, statusString: String) {
    val status = statusString.uppercase() == "Y".uppercase()
    // Null when mContext is not a FragmentActivity or the container is empty, so no branch below
    // matches.
    val fragment = keappji.mContext.let { if (it is FragmentActivity) it else null }?.supportFragmentManager?.findFragmentById(
        R.id.container_fragment)
    // Only these four fragment types receive the flag; any other fragment is silently ignored.
    when(fragment){
        is WebViewFragment -> {
            fragment.appBackStatus(status)
        }
        is CMSWebViewFragment -> {
            fragment.appBackStatus(status)
        }
        is NonCMSWebViewFragment -> {
            fragment.appBackStatus(status)
        }
        is PopupWebViewFragment -> {
            fragment.appBackStatus(status)
        }
    }
}
