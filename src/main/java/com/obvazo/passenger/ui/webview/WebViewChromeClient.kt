/*
 * Handles the main WebView's browser-side events through shared members on WebViewFragment. A file
 * pick parks its callback there, progress updates toggle the progress bar and the loading flag,
 * and a completed load replays any URL queued in waitCommnad. Popups are created by
 * WebViewFragment.popupWebViewInit and closed by popping the MainActivity back stack, either from
 * onCloseWindow or when the console reports a failed script close. JavaScript alerts become app
 * dialogs, and permission requests are decided by origin.
 */
package com.obvazo.passenger.ui.webview

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Message
import android.webkit.ConsoleMessage
import android.webkit.JsResult
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView

import com.obvazo.passenger.ui.main.MainActivity
import com.obvazo.passenger.util.createCommonAlertDialog
import com.obvazo.passenger.util.isObvazoDomainUrl
import com.obvazo.passenger.util.runCameraCapture
import com.obvazo.passenger.util.safePopBackStackImmediate
import com.obvazo.passenger.util.startActivityForResultTryCatch

import timber.log.Timber

/**
 * WebView chrome client class.
 */
class WebViewChromeClient : WebChromeClient() {
    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: FileChooserParams?
    ): Boolean {
        val acceptType =
            fileChooserParams?.acceptTypes?.singleOrNull() ?: "*/*"

        // Callback 초기화
        WebViewFragment.mFilePathCallback = null
        // Kept on WebViewFragment because the pick finishes after this method has already returned
        // true, which tells WebView the app owns this callback.
        WebViewFragment.mFilePathCallback = filePathCallback

        // Intent 설정
        val contentIntent = Intent(Intent.ACTION_GET_CONTENT)
        contentIntent.addCategory(Intent.CATEGORY_OPENABLE)
        // Above API 23 the single accept type sets the MIME filter, with an empty type falling
        // back to the wildcard; on 23 and below the filter is always the wildcard.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            if (!acceptType.isNullOrEmpty()) {
                contentIntent.type = acceptType
            } else {
                contentIntent.type = "*/*"
            }
        } else {
            contentIntent.type = "*/*"
        }
        // The full accept list still goes in EXTRA_MIME_TYPES, so a page with several types keeps
        // its list even though the main type is the wildcard.
        contentIntent.putExtra(
            Intent.EXTRA_MIME_TYPES,
            fileChooserParams?.acceptTypes
        )

        // With capture enabled the camera flow replaces the chooser; either path starts only if
        // the WebView's context is a MainActivity.
        if (fileChooserParams?.isCaptureEnabled == true) {
            (webView?.context as? MainActivity)?.runCameraCapture(
                WebViewFragment.shared
            )
        } else {
            (webView?.context as? MainActivity)?.run {
                val chooser = Intent.createChooser(contentIntent, "File Chooser")
                startActivityForResultTryCatch(chooser, 500)
            }
        }

        return true
    }

    override fun onJsAlert(
        view: WebView,
        url: String,
        message: String,
        result: JsResult
    ): Boolean {
        try {
            // The dialog needs an Activity context; result.confirm is passed as its proc, so the
            // page's alert() stays pending until that proc runs.
            val activity = view.context as? Activity
            activity?.run {
                if (!isFinishing) {
                    createCommonAlertDialog(
                        msg = message,
                        proc = { result.confirm() }
                    ).show()
                }
            }
        } catch (e: Exception) {
            //ignore
        }

        // Returning true tells WebView the alert is handled here, so it shows no default dialog.
        return true
    }

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        Timber.d("WebView - onProgressChanged $newProgress")
        view?.showMarketingDialogIfNeeded()
        // 100 marks a complete load: the bar hides, loading clears, and a URL queued in
        // waitCommnad is loaded once and then cleared so a later completed load does not repeat
        // it.
        if (newProgress == 100) {
            WebViewFragment.shared.setWebViewProgressBarStatus(false)
            WebViewFragment.loading = false
            if (!WebViewFragment.waitCommnad.isNullOrEmpty()) {
                Timber.d("WebView - onProgressChanged waitCommand = " + WebViewFragment.waitCommnad.toString())
                WebViewFragment.loadUrl(WebViewFragment.waitCommnad, true)
                WebViewFragment.waitCommnad = null
            }
        } else {
            (view?.context as? MainActivity)?.run {
                // Below 100 the bar and loading flag are set only while no loading dialog is
                // showing; e.g. at 40 with that dialog up, neither changes.
                if (!isVisibleLoadingDialog()) {
                    WebViewFragment.shared.setWebViewProgressBarStatus(true)
                    WebViewFragment.loading = true
                }
            }
        }
    }

    override fun onCloseWindow(window: WebView?) {
        // Closing a popup window pops the top entry from the MainActivity's fragment back stack.
        super.onCloseWindow(window)
        (window?.context as? MainActivity)?.supportFragmentManager?.safePopBackStackImmediate()
    }

    override fun onCreateWindow(
        view: WebView?,
        isDialog: Boolean,
        isUserGesture: Boolean,
        resultMsg: Message?
    ): Boolean {
        // The result of popupWebViewInit is returned unchanged; for WebChromeClient, true means a
        // new WebView will be delivered through resultMsg.
        return WebViewFragment.popupWebViewInit(view, isDialog, isUserGesture, resultMsg)
    }

    override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
        // Matches, ignoring case, the console text reported when a script tries to close a window
        // it did not open; that case is handled like onCloseWindow by popping the back stack, but
        // only once the fragment's WebView is initialized.
        val isScriptClose = consoleMessage?.message()?.contains(
            "scripts may close only the windows that were opened", true
        ) ?: false

        if (
            isScriptClose
            && WebViewFragment.isWebViewInitialized()
        ) {
            (WebViewFragment.webView?.context as? MainActivity)?.run {
                supportFragmentManager.safePopBackStackImmediate()
            }
        }
        // The base class's answer is returned whatever this method did above.
        return super.onConsoleMessage(consoleMessage)
    }

    override fun onPermissionRequest(request: PermissionRequest?) {
        // Only the app's own pages (isObvazoDomainUrl) get what they ask for; any other origin is denied.
        if (request?.origin?.toString().isObvazoDomainUrl()) {
            request?.grant(request.resources)
        } else {
            request?.deny()
        }
    }
}
