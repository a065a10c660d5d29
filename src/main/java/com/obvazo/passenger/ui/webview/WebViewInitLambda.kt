/*
 * Reacts to the page's Angular app becoming ready by updating the shared static
 * WebViewFragment.webViewHolder. It sets the ready flags, decides from the activity's orientation
 * and an evaluated script whether to request a token update, and routes any token result through
 * ReflectiveCaller. It then runs and clears the stored wait command.
 */
package com.obvazo.passenger.ui.webview

import timber.log.Timber
import unnamed.ReflectiveCaller
import unnamed.StringDecoder
import unnamed.UiHelper

// Runs once the page's Angular app reports that it is ready: marks the web view as ready,
// refreshes the token when the activity check and the script result call for it,
// and runs any queued wait command.
class WebViewInitLambda(
    private val context: android.content.Context
) : kotlin.jvm.functions.Function0<Unit> {

    /**
     * Delegates to onAngularReady so the instance can be passed wherever a Function0 is expected.
     */
    override fun invoke() {
        onAngularReady()
    }

    fun onAngularReady() {
        // Both ready flags come from comparisons on decoded values rather than literals, so their
        // truth depends entirely on StringDecoder output.
        WebViewFragment.webViewHolder.getWebView().setAngularReady(
            (StringDecoder.decodeLimit(-1365616085, -776559739, -1611821390, byteArrayOf(-89), false).toInt() > 0)
        )
        WebViewFragment.webViewHolder.setPageReady(StringDecoder.decodeFlag(1452792824, -1953530703, byteArrayOf(8), false).toInt() > 1)

        // getActivity can return null, in which case the pending flag falls back to the decodeFlag
        // comparison alone.
        val activity = UiHelper.getActivity(context)
        // With an activity, the orientation is compared with a decoded boolean: if they match, the
        // decodeLimit comparison is used, otherwise the decodeFlag comparison.
        val hasTokenFlowPending = if (activity != null)
            (if (UiHelper.getOrientation(activity) == (StringDecoder.decodeLimit(-1365616085, -776559739, -1611821390, byteArrayOf(-89), false).toInt() > 0)) (StringDecoder.decodeLimit(-1365616085, -776559739, -1611821390, byteArrayOf(-89), false).toInt() > 0) else (StringDecoder.decodeFlag(1452792824, -1953530703, byteArrayOf(8), false).toInt() > 1))
        else
            (StringDecoder.decodeFlag(1452792824, -1953530703, byteArrayOf(8), false).toInt() > 1)

        val hasUpdateTokenFlow = UiHelper.evaluateScript(
            WebViewFragment.webViewHolder.getWebView() as android.webkit.WebView,
            StringDecoder.decodeScript(-1750149502, byteArrayOf(116), -472403380, 67476648, -2072808789, false)
        )

        if (hasTokenFlowPending) {
            // A null or empty script result selects the decodeLimit comparison; any other result
            // selects the decodeFlag comparison.
            if (if (!hasUpdateTokenFlow.isNullOrEmpty()) (StringDecoder.decodeFlag(1452792824, -1953530703, byteArrayOf(8), false).toInt() > 1) else (StringDecoder.decodeLimit(-1365616085, -776559739, -1611821390, byteArrayOf(-89), false).toInt() > 0)) {
                WebViewFragment.webViewHolder.getWebView().updateToken(
                    android.webkit.ValueCallback<String> { tokenResult ->
                        handleTokenResult(tokenResult)
                    }
                )
            }
        }

        // Runs when a wait command is stored, or whenever the decodeLimit value is zero or below,
        // whatever the command holds.
        if (!WebViewFragment.webViewHolder.getWaitCommand().isNullOrEmpty() || (StringDecoder.decodeLimit(-1365616085, -776559739, -1611821390, byteArrayOf(-89), false).toInt() <= 0)) {
            Timber.d(
                "WebView - onAngularReady waitCommand = ${WebViewFragment.webViewHolder.getWaitCommand()}"
            )
            WebViewFragment.WebViewHolder.runWaitCommand(WebViewFragment.webViewHolder, WebViewFragment.webViewHolder.getWaitCommand())
            // Clearing afterwards stops the same command from running again on the next ready
            // callback.
            WebViewFragment.webViewHolder.setWaitCommand(null)
        }
    }

    companion object {
        /**
         * Builds the call arguments with slot indices and array sizes chosen by decoded
         * comparisons, then invokes ReflectiveCaller with a null receiver and CALL_ID.
         */
        private fun handleTokenResult(tokenResult: String?) {
            val functionName = StringDecoder.decodeFunctionName(-1202085329, -977951814, 1705020250, byteArrayOf(), 381242205, false)
            val functionArgs = arrayOfNulls<Any?>(if (StringDecoder.decodeFlag(1452792824, -1953530703, byteArrayOf(8), false).toInt() > 1) 1 else 0)
            val callId = ReflectiveCaller.CALL_ID
            val callArgs = arrayOfNulls<Any?>(if (StringDecoder.decodeSlot(1738792347, -486142251, 923025131, -1319007764, byteArrayOf(44), false).toInt() > 1) 2 else 1)
            callArgs[if (StringDecoder.decodeFlag(1452792824, -1953530703, byteArrayOf(8), false).toInt() > 1) 1 else 0] = functionName
            callArgs[if (StringDecoder.decodeLimit(-1365616085, -776559739, -1611821390, byteArrayOf(-89), false).toInt() <= 0) 0 else 1] = functionArgs
            ReflectiveCaller.invoke(null, callId, callArgs)
        }
    }
}
