/*
 * Callback holding a fragment and an activity; invoking it sets a flag in the fragment's arguments
 * and then passes the fragment to MainActivity.navigate.
 */
package com.obvazo.passenger.ui.main

import com.obvazo.passenger.ui.base.BaseActivity
import com.obvazo.passenger.ui.webview.WebViewFragment
import com.obvazo.passenger.util.Constants

/**
 * Opens the given web view fragment as a login popup.
 */
internal class SleepAccountPopupAction(
    private val frag: WebViewFragment,
    private val activity: MainActivity,
) : () -> Unit {
    override fun invoke() {
        // If the fragment has no arguments bundle, the isPopup flag is skipped, but navigation
        // still happens.
        frag.arguments?.putBoolean("isPopup", true)
        activity.navigate(frag, animType = Constants.AnimType.SLIDE_UP_IN_OUT, name = "login")
    }
}
