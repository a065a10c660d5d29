/*
 * Forwards the page's back-status flag to whichever supported web view fragment the interface
 * currently targets.
 */
package com.obvazo.passenger.ui.webview

import com.obvazo.passenger.util.getSafeTargetFragmentFromTag

internal fun sendAppBackStatus(statusString: String, keappji: KEAPPJavascriptInterface) {
    // Only "Y" in either case gives true; anything else, including an empty string, gives false.
    val status = statusString.uppercase() == "Y"

    // Any other fragment type, or a null result, matches no branch and is ignored.
    when(val frag = keappji.getSafeTargetFragmentFromTag()) {
        is WebViewFragment -> {
            frag.appBackStatus(status)
        }
        is CMSWebViewFragment -> {
            frag.appBackStatus(status)
        }
        is NonCMSWebViewFragment -> {
            frag.appBackStatus(status)
        }
        is PopupWebViewFragment -> {
            frag.appBackStatus(status)
        }
    }
}
