/*
 * Drives a WebView's page lifecycle and link navigation through the static
 * WebViewFragment.webViewHolder, which this client shares with WebViewFragment. Page start and
 * page finish set and clear the holder's isLoading flag, and page finish also re-enables the
 * navigator once one exists. Gateway timeouts and network timeouts both go to
 * WebViewFragment.handleHttpError before the default handling runs. Both URL-loading overrides
 * apply the same ordered checks, and the first rule that matches decides whether the WebView loads
 * the link itself or the link is routed elsewhere.
 */
package com.obvazo.passenger.ui.webview

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.util.Log
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import com.obvazo.passenger.ui.main.MainActivity
import com.obvazo.passenger.util.confirmAlertWhenSslError
import timber.log.Timber
import unnamed.ExternalLinkRouter
import unnamed.STLwtr
import unnamed.UrlRouter

/**
 * Keeps no fields; every callback uses WebViewFragment.webViewHolder, so all WebViews using this
 * client share one loading flag and navigator.
 */
class InitWebViewClient: WebViewClient() {

    override fun onPageFinished(view: WebView?, url: String?) {
        Timber.tag(STLwtr.STLwui(2103397622, byteArrayOf(), -1522491459, 735649466, false))
                .d(STLwtr.STLwum(-1837439320, byteArrayOf(), 1506942336, 1160292064, -1055968898, false))
        super.onPageFinished(view, url)

        WebViewFragment.webViewHolder.isLoading = false
        // Navigation is re-enabled only when hasNavigator reports one, so a finished page without
        // a navigator just clears the flag.
        if (WebViewFragment.webViewHolder.hasNavigator())
            WebViewFragment.webViewHolder.navigator.setNavigationEnabled(true)
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)

        WebViewFragment.webViewHolder.isLoading = true
    }

    override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
        val webViewHolder = WebViewFragment.webViewHolder
        val statusCode = errorResponse?.statusCode
        // A null response gives a null status, which never equals 504, so it gets only the default
        // handling.
        if (statusCode == 504) WebViewFragment.handleHttpError(webViewHolder, request, view)

        super.onReceivedHttpError(view, request, errorResponse)
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        val webViewHolder = WebViewFragment.webViewHolder
        val errorCode = error?.errorCode
        // Uses the same handler as the 504 case, so both kinds of timeout are treated alike; a
        // null error is skipped.
        if (errorCode == ERROR_TIMEOUT) WebViewFragment.handleHttpError(webViewHolder, request, view)

        super.onReceivedError(view, request, error)
    }

    // Any failure falls back to the default handling, which cancels the load.
    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
        try {
            // A null handler makes the !! below throw, and the catch then takes the default path.
            val context = WebViewFragment.webViewHolder.webView.context
            context.confirmAlertWhenSslError(handler!!)
        } catch (e: Exception) {
            super.onReceivedSslError(view, handler, error)
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        val uri = request?.url
        val uriString = uri?.toString()
        // The regex is rebuilt on every call; a full match returns false, so the WebView loads the
        // URL itself and no later rule runs.
        val matchesUrlPattern = uriString?.matches(Regex(STLwtr.STLwup(278931827, 1606901642, 1917395394, -1733352984, byteArrayOf(), false)))

        if (matchesUrlPattern == true) return false

        // equals is case-sensitive, so only an exact scheme match goes to UrlRouter.DEFAULT, whose
        // result becomes the return value.
        val schemeLowerCase = uri?.scheme?.equals(STLwtr.STLwuo(1474647427, -569188998, -1050261696, byteArrayOf(), -1892124797, false))
        if (schemeLowerCase!!) {
            Timber.tag(STLwtr.STLwuo(1474647427, -569188998, -1050261696, byteArrayOf(), -1892124797, false))
                    .d(request?.url.toString())
            // The WebView's context must be MainActivity, because a null view or another context
            // makes the cast throw.
            return UrlRouter.DEFAULT.route(view?.context as MainActivity, WebViewFragment.webViewHolder.navigator, request?.url)
        }

        // Links with this prefix are swallowed: returning true stops the load and nothing else
        // happens.
        if (request?.url?.toString()?.startsWith(STLwtr.STLwuf(386663598, byteArrayOf(), -1033994442, false)) == true) {
            return true
        }

        // Matching links are handed to an external activity without their first 7 characters
        if (request?.url?.toString()?.startsWith(STLwtr.STLwuk(1908171949, 2074132050, 80670959, byteArrayOf(), false)) == true) {
            // For example, a matching 20-character URL leaves 13 characters, which become the
            // intent's data Uri.
            val externalLink = request?.url?.toString()?.substring(7)

            val externalIntent = Intent(STLwtr.STLwuk(-1257302946, 1197859023, -1799955765, byteArrayOf(), false), Uri.parse(externalLink))
            try {
                (view?.context as MainActivity).startActivity(externalIntent)
            } catch (e: ActivityNotFoundException) {
                // A missing activity is only logged; true is still returned, so the WebView never
                // loads the link.
                Log.e(STLwtr.STLwug(1229826652, -1830523948, byteArrayOf(), false), e.message)
            }

            return true
        }

        val context = view?.context as MainActivity
        // Everything not caught above goes to ExternalLinkRouter, whose result decides whether the
        // WebView loads the link.
        return ExternalLinkRouter.route(context, WebViewFragment.webViewHolder.navigator, request?.url, view)
    }

    @Suppress("OverridingDeprecatedMember")
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        val uri = Uri.parse(url)
        val matchesUrlPattern = url?.matches(Regex(STLwtr.STLwup(278931827, 1606901642, 1917395394, -1733352984, byteArrayOf(), false)))

        if (matchesUrlPattern == true) return false

        val schemeLowerCase = uri?.scheme?.equals(STLwtr.STLwuo(1474647427, -569188998, -1050261696, byteArrayOf(), -1892124797, false))
        if (schemeLowerCase!!) {
            Timber.tag(STLwtr.STLwuo(1474647427, -569188998, -1050261696, byteArrayOf(), -1892124797, false))
                    .d(url.toString())
            return UrlRouter.DEFAULT.route(view?.context as MainActivity, WebViewFragment.webViewHolder.navigator, uri)
        }

        if (url?.startsWith(STLwtr.STLwuf(386663598, byteArrayOf(), -1033994442, false)) == true) {
            return true
        }

        // Matching links are handed to an external activity without their first 7 characters
        if (url?.startsWith(STLwtr.STLwuk(1908171949, 2074132050, 80670959, byteArrayOf(), false)) == true) {
            val externalLink = url?.substring(7)

            val externalIntent = Intent(STLwtr.STLwuk(-1257302946, 1197859023, -1799955765, byteArrayOf(), false), Uri.parse(externalLink))
            try {
                (view?.context as MainActivity).startActivity(externalIntent)
            } catch (e: ActivityNotFoundException) {
                Log.e(STLwtr.STLwug(1229826652, -1830523948, byteArrayOf(), false), e.message)
            }

            return true
        }

        val context = view?.context as MainActivity
        return ExternalLinkRouter.route(context, WebViewFragment.webViewHolder.navigator, uri, view)
    }

    /**
     * Only delegates to the default implementation.
     */
    override fun onPageCommitVisible(view: WebView?, url: String?) {
        super.onPageCommitVisible(view, url)
    }
}
