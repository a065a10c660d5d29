package com.obvazo.passenger.ui.webview

import unnamed.AppUrls
import unnamed.UiHelper

// Dismisses the open dialogs and reloads the home page when a reload is pending.
class TimeoutAlertLambda(
    private val activity: com.obvazo.passenger.ui.main.MainActivity
) : kotlin.jvm.functions.Function0<Unit> {

    override fun invoke() {
        dismissAndReload()
    }

    fun dismissAndReload() {
        UiHelper.dismissDialogs(activity.supportFragmentManager)
        if (WebViewFragment.webViewHolder.shouldReload()) {
            WebViewFragment.webViewHolder.getWebView().loadUrl(AppUrls.instance.homeUrl())
        }
    }
}
