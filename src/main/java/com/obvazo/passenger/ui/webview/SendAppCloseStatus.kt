/*
 * Delivers the page's close-status flag to the targeted web view fragment of a handled type.
 */
package com.obvazo.passenger.ui.webview

import com.obvazo.passenger.util.getSafeTargetFragmentFromTag

internal fun sendAppCloseStatus(statusString: String, keappji: KEAPPJavascriptInterface) {
    // The flag is true only for "Y" compared case-insensitively, so "N" or "" both yield false.
    val status = statusString.toUpperCase() == "Y"

    // Any other fragment type, or no fragment at all, leaves nothing changed.
    when(val frag = keappji.getSafeTargetFragmentFromTag()) {
        is WebViewFragment -> {
            frag.appCloseStatus(status)
        }
        is CMSWebViewFragment -> {
            frag.appCloseStatus(status)
        }
        is NonCMSWebViewFragment -> {
            frag.appCloseStatus(status)
        }
        is PopupWebViewFragment -> {
            frag.appCloseStatus(status)
        }
    }
}
