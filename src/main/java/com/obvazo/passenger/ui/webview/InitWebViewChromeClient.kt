/*
 * Handles a WebView's browser-side callbacks by handing most of the work to WebViewFragment,
 * UiHelper and WebViewHelper. Popups are opened and closed through those helpers, and permission
 * requests are granted or denied by origin. JavaScript alerts become app dialogs, console messages
 * can dismiss open dialogs, and progress updates drive the loading flag and a queued wait command.
 * File chooser requests become a picker intent. The state involved (loading flag, wait command,
 * file path callback, current WebView) is reached through calls on WebViewFragment itself rather
 * than on an instance. Many platform calls go through MethodInvoker, and many flags, array sizes
 * and slot indices come from StringDecoder results compared with thresholds.
 */
package com.obvazo.passenger.ui.webview

import android.app.Activity
import android.content.Context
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
import com.obvazo.passenger.util.isObvazoDomainUrl
import timber.log.Timber
import unnamed.MethodInvoker
import unnamed.StringDecoder
import unnamed.UiHelper
import unnamed.WebViewHelper

/**
 * initWebView 에서 설정하는 WebChromeClient
 */

internal class InitWebViewChromeClient : WebChromeClient(){
    override fun onCreateWindow(
        view: WebView?,
        isDialog: Boolean,
        isUserGesture: Boolean,
        resultMsg: Message?
    ): Boolean {
        // The popup's creation is left to WebViewFragment.openPopupWindow, and its Boolean goes
        // straight back to the WebView as the answer to whether the new window is handled.
        return WebViewFragment.openPopupWindow(view, isDialog, isUserGesture, resultMsg)
    }

    override fun onPermissionRequest(request: PermissionRequest?) {
        // grants the requested resources to the app's own pages (isObvazoDomainUrl); any other origin is denied.
        if (request != null && request.origin?.toString().isObvazoDomainUrl()) {
            // The requested resources are read through MethodInvoker and cast to a string array,
            // which may be null.
            val resources = MethodInvoker.invoke(
                request,
                MethodInvoker.GET_RESOURCES,
                arrayOfNulls<Any>(if (StringDecoder.decode(23618355, byteArrayOf(-71), 842832670, false).toInt() > 1) 1 else 0)
            ) as Array<String>?
            val grantArgs = arrayOfNulls<Any>(
                if (StringDecoder.decode(1980391313, 157034143, byteArrayOf(), -108937282, 2032114317, false).toInt() > 0) 1 else 0
            )
            // The grant argument array's size and the index written here both come from decoded
            // numbers compared with thresholds, so the index has to fall inside the size chosen
            // above.
            grantArgs[if (StringDecoder.decode(23618355, byteArrayOf(-71), 842832670, false).toInt() <= 1) 0 else 1] = resources
            MethodInvoker.invoke(request, MethodInvoker.GRANT, grantArgs)
        } else {
            // A null request reaches this branch too, and the safe call then does nothing.
            request?.deny()
        }
    }

    override fun onCloseWindow(window: WebView?) {
        // The base handling runs first, and the host activity's dialogs are dismissed after it.
        super.onCloseWindow(window)
        val context = if (window != null) {
            // The closing WebView's context is fetched through MethodInvoker, and a null window
            // simply yields no context.
            MethodInvoker.invoke(
                window,
                MethodInvoker.GET_CONTEXT,
                arrayOfNulls<Any>(if (StringDecoder.decode(23618355, byteArrayOf(-71), 842832670, false).toInt() <= 1) 0 else 1)
            ) as Context?
        } else {
            null
        }
        val activity = context as? MainActivity
        // When the context is not a MainActivity, UiHelper.dismissDialogs receives a null fragment
        // manager.
        UiHelper.dismissDialogs(activity?.supportFragmentManager)
    }

    override fun onJsAlert(
        view: WebView,
        url: String,
        message: String,
        result: JsResult
    ): Boolean {
        try {
            val activity = view.context as? Activity
            // When the context is not an Activity or it is finishing, no dialog is shown and the
            // JsResult is not answered here.
            if (activity != null && !activity.isFinishing) {
                val uiContext = view.context
                // The JsResult is confirmed only from the dialog's callback, so the page's alert
                // call stays pending until the user responds.
                UiHelper.showAlert(
                    uiContext,
                    message,
                    { result.confirm() }
                ).show()
            }
        } catch(e: Exception) {
            // failures while showing the alert are ignored.
        }

        // Returning true in every case keeps the WebView from showing its own alert dialog.
        return true
    }
    override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
        val message = if (consoleMessage != null) {
            // The console text is read through MethodInvoker, and a null ConsoleMessage gives a
            // null message.
            MethodInvoker.invoke(
                consoleMessage,
                MethodInvoker.GET_MESSAGE,
                arrayOfNulls<Any>(if (StringDecoder.decode(23618355, byteArrayOf(-71), 842832670, false).toInt() > 1) 1 else 0)
            ) as String?
        } else {
            null
        }

        if (message != null) {
            val keyword: CharSequence = StringDecoder.decode(513842901, -341303028, 731488995, byteArrayOf(), -1389577881, false)
            val ignoreCase = StringDecoder.decode(1980391313, 157034143, byteArrayOf(), -108937282, 2032114317, false).toInt() > 0
            // The argument array for the CONTAINS call holds the message, the decoded keyword and
            // the ignoreCase flag, with each slot index chosen by a decoded comparison.
            val containsArgs = arrayOfNulls<Any>(
                if (StringDecoder.decode(1032984395, byteArrayOf(), 860520541, 650975217, false).toInt() <= 4) 3 else 4
            )
            containsArgs[if (StringDecoder.decode(23618355, byteArrayOf(-71), 842832670, false).toInt() > 1) 1 else 0] = message
            containsArgs[if (StringDecoder.decode(1980391313, 157034143, byteArrayOf(), -108937282, 2032114317, false).toInt() > 0) 1 else 0] = keyword
            containsArgs[if (StringDecoder.decode(1879310508, -1381801128, byteArrayOf(), -86671563, -1349794298, false).toInt() <= 3) 2 else 3] = ignoreCase

            // The CONTAINS result is compared with a decoded Boolean, and that match picks which
            // of two decoded comparisons becomes the ignore flag.
            val ignore = if ((MethodInvoker.invoke(null, MethodInvoker.CONTAINS, containsArgs) as Boolean) ==
                (StringDecoder.decode(1980391313, 157034143, byteArrayOf(), -108937282, 2032114317, false).toInt() > 0)) {
                StringDecoder.decode(1980391313, 157034143, byteArrayOf(), -108937282, 2032114317, false).toInt() <= 0
            } else {
                StringDecoder.decode(23618355, byteArrayOf(-71), 842832670, false).toInt() <= 1
            }
            if (ignore) {
                // Ignored messages return the base result without touching any dialogs.
                return super.onConsoleMessage(consoleMessage)
            }
        } else if (StringDecoder.decode(23618355, byteArrayOf(-71), 842832670, false).toInt() <= 1) {
            // For a null message, a decoded comparison decides whether to return here or fall
            // through to the dialog dismissal below.
            return super.onConsoleMessage(consoleMessage)
        }

        // The dialogs dismissed belong to the activity hosting WebViewFragment's current WebView,
        // which may differ from the WebView that logged the message.
        if (WebViewFragment.hasWebView()) {
            val activity = (WebViewFragment.getWebView()?.context as? MainActivity)
            activity?.supportFragmentManager?.let { UiHelper.dismissDialogs(it) }
        }

        // Every path returns the base class result, so this override never changes how the message
        // itself is treated.
        return super.onConsoleMessage(consoleMessage)
    }

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        Timber.d(
            "WebView - onProgressChanged $newProgress",
            *arrayOfNulls<Any>(if (StringDecoder.decode(23618355, byteArrayOf(-71), 842832670, false).toInt() > 1) 1 else 0)
        )

        if (view != null) {
            // WebViewHelper.prepare runs on every progress update, not only on completion.
            WebViewHelper.prepare(view)
        }

        if (newProgress == 100) {
            // At 100 the loading flag is set from a decoded comparison rather than a literal.
            WebViewFragment.setLoading(StringDecoder.decode(23618355, byteArrayOf(-71), 842832670, false).toInt() > 1)

            val waitCommand: CharSequence? = WebViewFragment.getWaitCommand()
            // Whether a wait command exists and is non-empty only chooses which decoded comparison
            // sets runCommand.
            val runCommand = if (waitCommand != null && waitCommand.length != 0) {
                StringDecoder.decode(23618355, byteArrayOf(-71), 842832670, false).toInt() <= 1
            } else {
                StringDecoder.decode(1980391313, 157034143, byteArrayOf(), -108937282, 2032114317, false).toInt() <= 0
            }
            if (runCommand) {
                Timber.d(
                    "WebView - onProgressChanged waitCommand = ${WebViewFragment.getWaitCommand()}",
                    *arrayOfNulls<Any>(if (StringDecoder.decode(23618355, byteArrayOf(-71), 842832670, false).toInt() > 1) 1 else 0)
                )
                // The stored command is read again from WebViewFragment here, and the second
                // argument is a decoded Boolean.
                WebViewFragment.runWaitCommand(
                    WebViewFragment.getWaitCommand(),
                    StringDecoder.decode(1980391313, 157034143, byteArrayOf(), -108937282, 2032114317, false).toInt() > 0
                )
                // Clearing the command after running it stops later completions from replaying it.
                WebViewFragment.setWaitCommand(null)
            }
        } else {
            val activity = view?.context as? MainActivity
            // While loading, showLoading is decoded separately for three cases: no MainActivity, a
            // MainActivity whose loading dialog is hidden, and one whose dialog is visible.
            val showLoading = if (activity != null) {
                if (!activity.isVisibleLoadingDialog) {
                    StringDecoder.decode(1980391313, 157034143, byteArrayOf(), -108937282, 2032114317, false).toInt() > 0
                } else {
                    StringDecoder.decode(23618355, byteArrayOf(-71), 842832670, false).toInt() > 1
                }
            } else {
                StringDecoder.decode(23618355, byteArrayOf(-71), 842832670, false).toInt() > 1
            }
            if (showLoading) {
                // The loading flag is changed only when showLoading is true, and otherwise it is
                // left as it was.
                WebViewFragment.setLoading(
                    StringDecoder.decode(1980391313, 157034143, byteArrayOf(), -108937282, 2032114317, false).toInt() > 0
                )
            }
        }
    }

    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: WebChromeClient.FileChooserParams?
    ): Boolean {
        val acceptTypes = if (fileChooserParams != null) {
            // The accept types are read through MethodInvoker, and missing params give null.
            MethodInvoker.invoke(
                fileChooserParams,
                MethodInvoker.GET_ACCEPT_TYPES,
                arrayOfNulls<Any>(if (StringDecoder.decode(23618355, byteArrayOf(-71), 842832670, false).toInt() > 1) 1 else 0)
            ) as Array<String>?
        } else {
            null
        }

        // accept type 들을 하나의 문자열로 합친다.
        val chooserType = if (acceptTypes != null) {
            // The separator is decoded, and the join call's arguments are laid out in a nine-slot
            // array.
            val separator: CharSequence = StringDecoder.decode(-1373203845, -1323501086, byteArrayOf(-81), false)
            val limit = if (StringDecoder.decode(23618355, byteArrayOf(-71), 842832670, false).toInt() > 1) 1 else 0
            val joinArgs = arrayOfNulls<Any>(9)
            // The first six slot indices each depend on a decoded comparison, while slots 6, 7 and
            // 8 are written directly.
            joinArgs[if (StringDecoder.decode(23618355, byteArrayOf(-71), 842832670, false).toInt() > 1) 1 else 0] = acceptTypes
            joinArgs[if (StringDecoder.decode(1980391313, 157034143, byteArrayOf(), -108937282, 2032114317, false).toInt() > 0) 1 else 0] = separator
            joinArgs[if (StringDecoder.decode(1879310508, -1381801128, byteArrayOf(), -86671563, -1349794298, false).toInt() > 1) 2 else 1] = null
            joinArgs[if (StringDecoder.decode(1032984395, byteArrayOf(), 860520541, 650975217, false).toInt() > 2) 3 else 2] = null
            joinArgs[if (StringDecoder.decode(byteArrayOf(), 761996378, -1284301967, -1278026162, false).toInt() > 3) 4 else 3] = limit
            joinArgs[if (StringDecoder.decode(1684470228, -904264205, byteArrayOf(-104), false).toInt() > 4) 5 else 4] = null
            joinArgs[6] = null
            joinArgs[7] = 62
            joinArgs[8] = null
            // The JOIN_TO_STRING result becomes chooserType, which is null when no accept types
            // were available.
            MethodInvoker.invoke(null, MethodInvoker.JOIN_TO_STRING, joinArgs) as String?
        } else {
            null
        }

        // pass filePathCallback before launch intent.
        WebViewFragment.setFilePathCallback(null)
        // Clearing first and then storing means any earlier pending callback is replaced by this
        // request's callback.
        WebViewFragment.setFilePathCallback(filePathCallback)
        // build the file picker intent
        val intent = Intent(StringDecoder.decode(byteArrayOf(), 1498698263, -234004417, 1204360518, -2040746592, false))
        val category = StringDecoder.decode(1973924405, 1404587977, byteArrayOf(), -1715845886, 1081798244, false)
        val categoryArgs = arrayOfNulls<Any>(
            if (StringDecoder.decode(1980391313, 157034143, byteArrayOf(), -108937282, 2032114317, false).toInt() > 0) 1 else 0
        )
        categoryArgs[if (StringDecoder.decode(23618355, byteArrayOf(-71), 842832670, false).toInt() > 1) 1 else 0] = category
        // The decoded category is added to the picker intent through MethodInvoker.
        MethodInvoker.invoke(intent, MethodInvoker.ADD_CATEGORY, categoryArgs)

        // The joined type is used only above API level M and only when it is non-null with a
        // length other than zero.
        if ((Build.VERSION.SDK_INT > Build.VERSION_CODES.M) && chooserType != null &&
            (MethodInvoker.invoke(chooserType, MethodInvoker.LENGTH, arrayOf<Any?>()) as Int) != 0) {
            MethodInvoker.invoke(intent, MethodInvoker.SET_TYPE, arrayOf<Any?>(chooserType))
        } else {
            // Every other case falls back to a separately decoded default type.
            val defaultType = StringDecoder.decode(-2106295513, byteArrayOf(), 1046199543, -1929866296, false)
            MethodInvoker.invoke(intent, MethodInvoker.SET_TYPE, arrayOf<Any?>(defaultType))
        }

        val extraName = StringDecoder.decode(-1473266708, 1482777170, -160463455, byteArrayOf(), false)
        // The accept types are fetched again here, with an empty argument array, to fill the
        // decoded extra name.
        val extraTypes = if (fileChooserParams != null) {
            MethodInvoker.invoke(fileChooserParams, MethodInvoker.GET_ACCEPT_TYPES, arrayOf<Any?>()) as Array<String>?
        } else {
            null
        }
        MethodInvoker.invoke(intent, MethodInvoker.PUT_EXTRA, arrayOf<Any?>(extraName, extraTypes))

        val captureEnabled = if (fileChooserParams != null) {
            // Capture is checked only when params exist, so missing params give null and lead to
            // the plain chooser branch.
            MethodInvoker.invoke(fileChooserParams, MethodInvoker.IS_CAPTURE_ENABLED, arrayOf<Any?>()) as Boolean
        } else {
            null
        }

        // show intent chooser
        if (captureEnabled == true) {
            val context = if (webView != null) MethodInvoker.invoke(webView, MethodInvoker.GET_CONTEXT, arrayOf<Any?>()) as Context? else null
            val activity = context as? MainActivity
            if (activity != null) {
                // With capture enabled, UiHelper.openChooser receives WebViewFragment's chooser
                // intent, not the intent built in this method.
                UiHelper.openChooser(activity, WebViewFragment.getChooserIntent())
            }
        } else {
            val context = if (webView != null) MethodInvoker.invoke(webView, MethodInvoker.GET_CONTEXT, arrayOf<Any?>()) as Context? else null
            val activity = context as? MainActivity
            if (activity != null) {
                val title: CharSequence = StringDecoder.decode(byteArrayOf(), -188474788, 26430867, -2090911434, false)
                // The picker intent is wrapped by CREATE_CHOOSER with a decoded title.
                val chooser = MethodInvoker.invoke(null, MethodInvoker.CREATE_CHOOSER, arrayOf<Any?>(intent, title)) as Intent
                // The chooser's result goes back to the activity under request code 500.
                UiHelper.startActivityForResult(activity, chooser, 500)
            }
        }

        // Returning true tells the WebView the file request is being handled, even when no
        // MainActivity was found and nothing was launched.
        return true
    }
}
