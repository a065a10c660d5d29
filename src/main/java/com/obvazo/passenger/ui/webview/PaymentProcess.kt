package com.obvazo.passenger.ui.webview

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import com.obvazo.passenger.ui.main.MainActivity
import com.obvazo.passenger.ui.main.SharedViewModel
import com.obvazo.passenger.util.startActivityTryCatch
import timber.log.Timber

/**
 * Links with a scheme other than http(s) and the app's own: payment and bank apps (intent:),
 * tel:, mailto: and the like go to the app that handles them (an intent: link only to a browsable
 * activity, never to a component it names); an intent: link whose app is missing opens its store page
 * (if there is a store app); a malformed intent: link starts nothing.
 */
class PaymentProcess {
    companion object {
        fun process(mainActivity: MainActivity, shared: SharedViewModel?, url: Uri?): Boolean {
            url ?: return false
            val intent = try {
                if (url.scheme == "intent") Intent.parseUri(url.toString(), Intent.URI_INTENT_SCHEME).apply {
                    addCategory(Intent.CATEGORY_BROWSABLE)  // a web page may start browsable activities only,
                    component = null                        // not a component or selector it names
                    selector = null
                }
                else Intent(Intent.ACTION_VIEW, url)
            } catch (e: Exception) {  // URISyntaxException, or NumberFormatException for a bad number in it
                Timber.d(e)
                return true  // a malformed intent: link: nothing to start (nor for the web view to load)
            }
            try {
                mainActivity.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                Timber.d(e)
                intent.`package`?.let {
                    startActivityTryCatch(mainActivity, Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$it")))
                }
            }
            return true
        }
    }
}
