/*
 * Passes the combined close-and-back flag from the page to the currently targeted web view
 * fragment, if it is one of the four handled types.
 */
package com.obvazo.passenger.ui.webview

import com.obvazo.passenger.util.getSafeTargetFragmentFromTag

internal fun sendAppCloseAndBackStatus(statusString: String, keappji: KEAPPJavascriptInterface) {
    // "y" or "Y" maps to true, and every other string maps to false.
    val status = statusString.toUpperCase() == "Y"

    // Unmatched fragments, null included, fall through silently.
    when(val frag = keappji.getSafeTargetFragmentFromTag()) {
        is WebViewFragment -> {
            frag.appCloseAndBackStatus(status)
        }
        is CMSWebViewFragment -> {
            frag.appCloseAndBackStatus(status)
        }
        is NonCMSWebViewFragment -> {
            frag.appCloseAndBackStatus(status)
        }
        is PopupWebViewFragment -> {
            frag.appCloseAndBackStatus(status)
        }
    }
}
