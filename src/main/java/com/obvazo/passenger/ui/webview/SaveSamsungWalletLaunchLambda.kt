/*
 * Starts a prepared intent when invoked. The bridge's context must be an Activity, because it is
 * cast directly.
 */
package com.obvazo.passenger.ui.webview

import android.app.Activity
import android.content.Intent
import com.obvazo.passenger.util.startActivityTryCatch

class SaveSamsungWalletLaunchLambda(
        private val keappji: KEAPPJavascriptInterface,
        private val intent: Intent
) : () -> Unit {
    override fun invoke() {
        (keappji.mContext as Activity).startActivityTryCatch(intent)
    }
}
