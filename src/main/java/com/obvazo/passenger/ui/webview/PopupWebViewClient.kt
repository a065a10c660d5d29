/*
 * Keeps every navigation inside the popup: returning false for each request lets the popup WebView
 * load it itself.
 */
package com.obvazo.passenger.ui.webview

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * Popup webview client class.
 */
class PopupWebViewClient : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        return false
    }
}
