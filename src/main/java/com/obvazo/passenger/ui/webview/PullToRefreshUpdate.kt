/*
 * Turns a flag from the JavaScript bridge into a boolean and applies it to whichever of four web
 * view fragment types fills the container slot.
 */
package com.obvazo.passenger.ui.webview

import androidx.fragment.app.FragmentActivity
import com.obvazo.passenger.R

// Pull-to-refresh is enabled only when the flag is "Y" (case-insensitive).
fun KEAPPJavascriptInterface.updatePullToRefresh(data: String) {
    // For example "y" and "Y" give true, while "N" or "yes" give false.
    val status = data.uppercase() == "Y"

    (mContext as? FragmentActivity)?.supportFragmentManager?.findFragmentById(R.id.container_fragment).let {
        // A context that is not a FragmentActivity, or an empty slot, arrives here as null and
        // matches no branch, as does any other fragment type.
        if (it is WebViewFragment) {
            it.setPullToRefresh(status)
        } else if (it is CMSWebViewFragment) {
            it.setPullToRefresh(status)
        } else if (it is NonCMSWebViewFragment) {
            it.setPullToRefresh(status)
        } else if (it is PopupWebViewFragment) {
            it.setPullToRefresh(status)
        }
    }
}
