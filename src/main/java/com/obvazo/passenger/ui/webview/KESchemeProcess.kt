/*
 * Takes an incoming scheme URI, logs its host and reports it as handled.
 */
package com.obvazo.passenger.ui.webview

import android.net.Uri
import com.obvazo.passenger.ui.main.MainActivity
import com.obvazo.passenger.ui.main.SharedViewModel
import timber.log.Timber

class KESchemeProcess {
    companion object {
        fun process(mainActivity: MainActivity, shared : SharedViewModel?, url: Uri?) : Boolean {

            // URL Path 처리
            url?.pathSegments?.firstOrNull()
            // A null url logs the host as null, and true still follows.
            Timber.d("Scheme Host ${url?.host}")
            return true
        }


    }
}
