/*
 * Decides where each navigation in the main WebView goes and tracks page load state. Both
 * shouldOverrideUrlLoading overloads follow the same order: http and https URLs stay in the
 * WebView, one custom scheme goes to KESchemeProcess, URLs starting with "unsafe:javascript" are
 * dropped, links with the checked "intent:" prefix open as ACTION_VIEW intents, and everything
 * else goes to PaymentProcess. Page start and finish set WebViewFragment.loading, and SSL errors
 * are handed to confirmAlertWhenSslError.
 */
package com.obvazo.passenger.ui.webview

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.util.Log
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import com.obvazo.passenger.ui.main.MainActivity
import com.obvazo.passenger.util.confirmAlertWhenSslError

import timber.log.Timber

/**
 * WebView navigation client class.
 */
class WebViewNavigationClient : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        // 일반 Url 경우 'http://' or 'https://' 로 시작하는 경우 웹뷰 내에서 loading
        val webviewUrlRegex = Regex("^https?://(.*)")
        if (url != null && webviewUrlRegex.matches(url)) {
            return false
        }

        // Parsing comes before the prefix checks, so a URL like "unsafe:javascript:x" has the
        // scheme "unsafe" and passes the custom-scheme test to reach them.
        val uri = Uri.parse(url)

        // Obvazo 스키마 예외처리
        val schemeType = uri.scheme

        // Custom Schma 처리
        if (schemeType!! == "koreanairapp") {
            Timber.tag("koreanairapp").d(url.toString())

            // The WebView's context is cast to MainActivity, and the return value of
            // KESchemeProcess becomes the override decision.
            return KESchemeProcess.process(view?.context as MainActivity, WebViewFragment.shared, uri)
        }

        // Returning true cancels the load and nothing else is done.
        if (url?.startsWith("unsafe:javascript") == true) {
            return true
        }

        if (url?.startsWith("intent:kakaolink") == true) {
            val payload = url.substring(7)
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(payload))

            try {
                (view?.context as MainActivity).startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                // A missing handler app is only logged, and true is still returned, so the WebView
                // never tries to load the link.
                Log.e("activityNotFound", e.toString())
            }

            return true
        } else {
            // 그 외 custom schema 처리
            return PaymentProcess.process(view?.context as MainActivity, WebViewFragment.shared, uri)
        }
    }

    /**
     * Request-based overload called on newer API levels; it repeats the routing of the String
     * overload, reading the URL from request.url.
     */
    override fun shouldOverrideUrlLoading(
        view: WebView?,
        request: WebResourceRequest?
    ): Boolean {
        // 일반 Url 경우 'http://' or 'https://' 로 시작하는 경우 웹뷰 내에서 loading
        val webviewUrlRegex = Regex("^https?://(.*)")
        if (request?.url != null && webviewUrlRegex.matches(request.url.toString())) {
            return false
        }

        val uri = request?.url

        // Obvazo 스키마 예외처리
        val schemeType = request?.url?.scheme

        // Custom Schma 처리
        if (schemeType!! == "koreanairapp") {
            Timber.tag("koreanairapp").d(uri.toString())
            val context = view?.context as MainActivity
            val shared = WebViewFragment.shared
            return KESchemeProcess.process(context, shared, uri)
        }

        // String form of the request URL, used only for the prefix checks below.
        var url: String? = null
        if (request != null) {
            url = request.url.toString()
        }

        if (url?.startsWith("unsafe:javascript") == true) {
            return true
        }

        if (url?.startsWith("intent:kakaolink") == true) {
            val payload = url.substring(7)
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(payload))

            try {
                (view?.context as MainActivity).startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                Log.e("activityNotFound", e.toString())
            }

            return true
        } else {
            // 그 외 custom schema 처리
            val context = view?.context as MainActivity
            val shared = WebViewFragment.shared
            // PaymentProcess receives the parsed request URI, and its result decides whether the
            // WebView loads it.
            return PaymentProcess.process(context, shared, uri)
        }
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        Timber.tag("Webview").d("onPageFinished")
        super.onPageFinished(view, url)
        // Clears the loading flag set in onPageStarted; the refresh state is updated only once
        // WebViewFragment.shared is initialized, since this can run before it exists.
        WebViewFragment.loading = false
        if (WebViewFragment.isSharedInitialized()) {
            WebViewFragment.shared.setRefreshFinished(true)
        }
    }

    override fun onPageCommitVisible(view: WebView?, url: String?) {
        super.onPageCommitVisible(view, url)
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        WebViewFragment.loading = true
    }

    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
        try {
            // Passes the handler to confirmAlertWhenSslError on the main WebView's context; if
            // that throws, including when webView or handler is null, the base class handles the
            // error instead.
            WebViewFragment.webView!!.context.confirmAlertWhenSslError(handler!!)
        } catch (e: Exception) {
            super.onReceivedSslError(view, handler, error)
        }
    }
}
