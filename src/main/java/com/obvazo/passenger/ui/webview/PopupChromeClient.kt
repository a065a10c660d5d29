/*
 * Closes popup windows by hiding them and removing them from the parent WebView given at
 * construction; window creation is left to the base WebChromeClient, which by default declines
 * nested windows.
 */
package com.obvazo.passenger.ui.webview

import android.os.Message
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView

/**
 * Popup chrome client class.
 */
class PopupChromeClient(private val view: WebView?) : WebChromeClient() {
    override fun onCloseWindow(window: WebView?) {
        window?.visibility = View.GONE
        view?.removeView(window)
    }

    override fun onCreateWindow(
        view: WebView?,
        isDialog: Boolean,
        isUserGesture: Boolean,
        resultMsg: Message?
    ): Boolean {
        return super.onCreateWindow(view, isDialog, isUserGesture, resultMsg)
    }
}
