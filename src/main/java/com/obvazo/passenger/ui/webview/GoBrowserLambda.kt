/*
 * Opens the url in an external viewer with an ACTION_VIEW intent. The intent is started from the
 * bridge's context, which must be an Activity or the cast throws.
 */
package com.obvazo.passenger.ui.webview

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.obvazo.passenger.util.startActivityTryCatch

class GoBrowserLambda(
        private val url: String,
        private val keappji: KEAPPJavascriptInterface
) : () -> Unit {
    override fun invoke() {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        (keappji.mContext as Activity).startActivityTryCatch(intent)
    }
}
