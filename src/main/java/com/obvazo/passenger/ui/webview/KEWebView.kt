/*
 * A WebView subclass that applies fixed page settings, writes app cookies for two domains and
 * drives the page's KE JavaScript functions for token delivery, logout and login answers. init
 * must run after construction: it stores the SharedViewModel, switches the cookie domain to
 * Constants.BASE_DOMAIN, applies the settings and writes the cookies. Each loadUrl and
 * evaluateJavascript call rewrites those cookies first, so the values from the HD_ helpers and the
 * shared model are current before every page or script. updateToken runs KE.bakeWebviewToken with
 * up to two delayed retries counted in updateTokenCnt, then returns the result or shows a retry
 * alert on MainActivity.
 */
package com.obvazo.passenger.ui.webview

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.InputType
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import android.webkit.ValueCallback
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewDatabase

import com.obvazo.passenger.App
import com.obvazo.passenger.BuildConfig
import com.obvazo.passenger.R
import com.obvazo.passenger.ui.main.MainActivity
import com.obvazo.passenger.ui.main.SharedViewModel
import com.obvazo.passenger.util.Constants
import com.obvazo.passenger.util.HD_T
import com.obvazo.passenger.util.HD_Channel
import com.obvazo.passenger.util.HD_appVersion
import com.obvazo.passenger.util.HD_appVersionCode
import com.obvazo.passenger.util.HD_hcountry
import com.obvazo.passenger.util.HD_hlang
import com.obvazo.passenger.util.HD_ksessionId
import com.obvazo.passenger.util.HD_osVersion
import com.obvazo.passenger.util.SharedPreference
import com.obvazo.passenger.util.checkNetworkState
import com.obvazo.passenger.util.getZedDomain
import com.obvazo.passenger.util.retryBakeWebViewTokenAlert
import com.obvazo.passenger.util.setDebugType

import java.net.CookieHandler
import java.util.Date
import java.util.Locale

import timber.log.Timber

/**
 * 앱 공통 web view 설정
 */
class KEWebView : WebView {

    /**
     * Set by the constructor; used for the LG form-data clear, the network check and reaching
     * MainActivity for the loading dialog and alerts.
     */
    private var mContext: Context? = null
    var webViewName = ""
    /**
     * Null until init runs; until then token, login type and login UUID values resolve to null or
     * empty.
     */
    private var shared: SharedViewModel? = null
    private var cookieManager: CookieManager? = null
    /**
     * Only in effect before init replaces it with Constants.BASE_DOMAIN; it is the target whenever
     * setCookieManager gets no domain.
     */
    private var cookieDomain: String? = ".airline.example"
    /**
     * Counts failed KE.bakeWebviewToken attempts; reset to 0 on every final outcome so the next
     * updateToken call starts from zero.
     */
    private var updateTokenCnt = 0

    /**
     * 기본 설정.
     *
     * - 줌 설정
     * - javascript 설정
     * - media 설정
     * - 팝업 설정 등
     */
    @SuppressLint("SetJavaScriptEnabled")
    @Suppress("DEPRECATION")
    private fun defaultSetting() {

        val userAgent = settings.userAgentString
        // Reads the current user agent and appends to it, so each run of defaultSetting adds the
        // suffix again.
        settings.userAgentString = "$userAgent/GA_Android"
        settings.javaScriptEnabled = true

        settings.loadsImagesAutomatically = true
        settings.useWideViewPort = true
        settings.setSupportZoom(true)
        settings.builtInZoomControls = false

        settings.allowFileAccess = true
        settings.cacheMode = WebSettings.LOAD_DEFAULT
        settings.domStorageEnabled = true
        settings.databaseEnabled = true
        settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
        settings.allowUniversalAccessFromFileURLs = false
        settings.allowFileAccessFromFileURLs = false
        settings.mediaPlaybackRequiresUserGesture = false
        settings.builtInZoomControls = false //확대 축소
        settings.displayZoomControls = false //화면에 표시되는 확대 축소 컨트롤
        settings.javaScriptCanOpenWindowsAutomatically = true
        settings.setSupportMultipleWindows(true)
        settings.loadWithOverviewMode = true
        settings.javaScriptCanOpenWindowsAutomatically = true

        // Fixes text scaling at 100 percent so the system font size does not resize page text.
        settings.textZoom = 100
        setLayerType(View.LAYER_TYPE_HARDWARE, null)
        scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
        isScrollbarFadingEnabled = false
        overScrollMode = View.OVER_SCROLL_NEVER

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            setRendererPriorityPolicy(WebView.RENDERER_PRIORITY_IMPORTANT, false)
        }
        // Form data is not saved, and on Android O and later autofill is excluded for this view
        // and all its descendants.
        settings.saveFormData = false

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            setImportantForAutofill(IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS);
        }

        // On LG devices, stored form data is also wiped from this view and from the shared
        // WebViewDatabase.
        if (Build.MANUFACTURER.uppercase(Locale.ROOT) == "LGE") {
            @Suppress("DEPRECATION")
            clearFormData()
            mContext?.let {
                @Suppress("DEPRECATION")
                WebViewDatabase.getInstance(it).clearFormData()
            }
        }

    }

    constructor(context: Context) : super(context) {mContext = context}

    fun init(sharedVM:SharedViewModel) {
        shared = sharedVM
        // Replaces the default domain before any cookie is written, so setCookiesManager targets
        // the configured base domain.
        cookieDomain = Constants.BASE_DOMAIN
        defaultSetting()
        setCookiesManager()
    }

    private fun setCookiesManager() {
        // Writes the full cookie set twice: once for cookieDomain and once for the domain returned
        // by getZedDomain.
        setCookieManager()
        setCookieManager(getZedDomain(Constants.BASE_DOMAIN))
    }

    fun setCookieManager( domain:String? = null) {

        // One-time setup; later calls reuse the same CookieManager and only rewrite cookie values.
        if(cookieManager == null) {
            cookieManager = CookieManager.getInstance()
            @Suppress("DEPRECATION")
            CookieManager.setAcceptFileSchemeCookies(true)
            cookieManager?.setAcceptCookie(true)
            cookieManager?.setAcceptThirdPartyCookies(this, true)
        }

        // Each header value becomes its own cookie on the given domain or, when domain is null, on
        // cookieDomain.
        cookieManager?.setCookie(domain?:cookieDomain , "Channel=${HD_Channel()};")
        cookieManager?.setCookie(domain?:cookieDomain , "appVersion=${HD_appVersion()};")
        cookieManager?.setCookie(domain?:cookieDomain , "hlang=${HD_hlang()};")
        cookieManager?.setCookie(domain?:cookieDomain , "hcountry=${HD_hcountry()};")
        cookieManager?.setCookie(domain?:cookieDomain , "ksessionId=${HD_ksessionId()};")
        cookieManager?.setCookie(domain?:cookieDomain , "appVersionCode=${HD_appVersionCode()};")
        cookieManager?.setCookie(domain?:cookieDomain , "osVersion=${HD_osVersion()};")

        cookieManager?.let{
            // Unlike the cookies above, the login type goes to cookieDomain regardless of domain;
            // with no known login type the value is empty.
            it.setCookie(cookieDomain, "aa_login_type=${shared?.typeUsedToLogin?.value?.gaCode ?: ""};")
        }

        // Builds code:flag pairs joined by "|", skipping null entries and null codes; for example
        // code A agreed and code B declined give "A:1|B:0".
        val consentData = SharedPreference.cookieAgreeList?.let {
            it.mapNotNull { data ->
                if (data != null && data.cookieCd != null)
                    "${data.cookieCd}:${if (data.isAgree) "1" else "0"}"
                else null
            }.joinToString("|")
        }

        // setDebugType classifies the target domain; only the three listed types receive the extra
        // key cookie.
        when (setDebugType(domain ?: cookieDomain)){ // 테스트서버에서만 설정
            "TST","DEVT","STGT" -> {  cookieManager?.setCookie(domain?:cookieDomain , "kecom_key=YOUR_KECOM_KEY;") }
            else -> {}
        }

        // Skipped when the list is null or yields no pairs; otherwise "|TS:" and the current epoch
        // milliseconds are appended, always on cookieDomain.
        if(!consentData.isNullOrEmpty())
            cookieManager?.setCookie(cookieDomain , "KECONSENT=$consentData|TS:${Date().time};")
    }


    fun removeAllCookies() {//set new cookie manager

        // Installs a fresh java.net.CookieManager as the JVM-wide default handler, separate from
        // the WebView cookie store.
        val queryStringCookies = java.net.CookieManager()
        CookieHandler.setDefault(queryStringCookies)

        @Suppress("DEPRECATION")
        val cookieSyncManager = CookieSyncManager.getInstance()
        if(cookieManager == null) {
            cookieManager = CookieManager.getInstance()
            @Suppress("DEPRECATION")
            CookieManager.setAcceptFileSchemeCookies(true)
            cookieManager?.setAcceptCookie(true)
            cookieManager?.setAcceptThirdPartyCookies(this, true)
        }
        // Stops the legacy sync, then clears every WebView cookie asynchronously; the callback
        // logs whether removal succeeded. The next loadUrl or evaluateJavascript writes the app
        // cookies again.
        cookieSyncManager.stopSync()
        cookieManager?.removeAllCookies { Timber.d("Remove Cookie : $it") }

    }

    /**
     * Passed as extra HTTP headers on every loadUrl; chinaStore is added only when
     * BuildConfig.isCHINA is true.
     */
    fun getHeaders():HashMap<String, String>{
        val headers = HashMap<String, String>()
        headers["Channel"] = HD_Channel()
        headers["appVersion"] = HD_appVersion()
        headers["ksessionId"] = HD_ksessionId()
        if(BuildConfig.isCHINA == true)
            headers["chinaStore"] = "Huawei"
        return headers
    }


    /**
     *  웹페이지의 throw를 막기 위해 KE.bakeWebviewToken 실행을 try/catch로 감싸고, 실패 시 재시도한 뒤 callback 함수가 return 되도록 방어 로직을 추가한다.
     */
    fun updateToken(loginCallback: Boolean = false, valueCallback: ValueCallback<String>, token: String? = null) {
        Timber.d("Webview - UpdateToken > webview Call!!!!")
        // The script always sends the value derived from shared. The accessToken below only decides
        // whether the script runs at all.
        val encodeT = Uri.encode(shared?.let { HD_T(it) } ?: run { null })
        // An explicit token takes precedence; otherwise the value held in shared.loginAccessToken
        // is used.
        val accessToken = if (token == null) {
            shared?.loginAccessToken?.value?.peekContent()
        } else {
            token
        }

        // Returns an empty result at once when there is no token, no context or no network, hiding
        // the loading dialog and resetting the retry count.
        if (accessToken.isNullOrEmpty() || mContext == null || !checkNetworkState(mContext!!)) {
            valueCallback.onReceiveValue("")

            if(mContext is MainActivity)
                (mContext as MainActivity).setLoadingDialog(false)

            updateTokenCnt = 0
        } else {
            val fnScript = "KE.bakeWebviewToken('$encodeT');"
            (mContext as? MainActivity)?.setLoadingDialog(true)
            // The try/catch turns a thrown exception into the string 'error'; the callback
            // receives it JSON-quoted, which is why contains is used instead of equality.
            evaluateJavascript(" try { $fnScript } catch(e) { 'error' }") {
                // Trace: first failure with count 0 schedules a retry and count becomes 1; second
                // failure schedules another, count 2; third failure falls through, so at most
                // three evaluations happen before the final branch.
                if (it.contains("error") && updateTokenCnt < 2) {
                    // Posted to the main looper with a one-second delay so the page has time
                    // before the next attempt.
                    Handler(Looper.getMainLooper()).postDelayed({
                        updateToken(loginCallback, valueCallback, token)
                        updateTokenCnt++
                        Timber.d("Webview - retry UpdateToken > delay 1000ms ($updateTokenCnt)")
                    }, 1000)
                } else {
                    if (it.contains("error")) {
                        // With a MainActivity host, the dialog is hidden and the alert's retry
                        // calls updateToken again with the same arguments; valueCallback is not
                        // called on this path.
                        val hostActivity = mContext as? MainActivity
                        hostActivity?.let {
                            val mainActivity = mContext as MainActivity
                            mainActivity.setLoadingDialog(false)
                            mainActivity.retryBakeWebViewTokenAlert(message = mainActivity.resources.getString(R.string.W014973)) {
                                updateToken(loginCallback, valueCallback, token)
                            }
                        }
                        if (hostActivity != null) {
                            updateTokenCnt = 0
                            return@evaluateJavascript
                        }
                    }
                    // Without a host activity for the alert, the caller receives the last result
                    // even when it is still 'error'.
                    if(loginCallback)
                        // Set before the result is delivered so the caller's callback already sees
                        // the flag.
                        shared?.setNeedsLoginSuccessCallback(true)
                    valueCallback.onReceiveValue(it)
                    Timber.d("Webview - 웹뷰 쿠키 업데이트 요청 - valueCallback;")
                    updateTokenCnt = 0
                }
            }
            Timber.d("Webview - 웹뷰 쿠키 업데이트 요청 - KE.bakeWebviewToken")
        }
    }


    fun logout() {
        // Nesting keeps the order: KE.appLogout runs only after the navigation to /blank has
        // returned.
        val changeURL = KEScript.changeURL("/blank")
        evaluateJavascript(changeURL){
            Timber.d("!!!KE.appLogout!!! - changeURL - /blank")
            evaluateJavascript("KE.appLogout();"){
                Timber.d("!!!KE.appLogout!!! - T, TTL 제거")
            }
        }
    }

    /*** 웹뷰에 로그인 완료 callback 전달 */
    fun loginCallback() {
        // Without a login UUID from the page there is no callback to answer, so nothing is sent.
        if (shared?.webViewLoginUUID?.value.isNullOrEmpty()) {
            return
        }
        val script = "KE.callback(\"${shared?.webViewLoginUUID?.value}\", \"login\", \"Y\" );"
        evaluateJavascript(script, null)
    }

    /*** 웹뷰에 로그인 취소 callback 전달 (goByGuest 이면 P, 아니면 N)*/
    fun cancelLoginCallback(goByGuest: Boolean = false) {
        if (shared?.webViewLoginUUID?.value.isNullOrEmpty()) {
            return
        }
        // Answers the same UUID as loginCallback, with P for guest and N for a plain cancel.
        val script = "KE.callback(\"${shared?.webViewLoginUUID?.value}\", \"login\", \"${if (goByGuest) "P" else "N"}\" );"
        evaluateJavascript(script, null)
    }

    fun clearCookie() {
        // Does nothing until init or removeAllCookies has created the manager; pending cookies are
        // flushed before all cookies and session cookies are removed.
        if (cookieManager != null) {
            cookieManager?.flush()
            cookieManager?.removeAllCookies(null)
            cookieManager?.removeSessionCookies(null)
        }

    }

    /*** 확대 축소 버튼 보여줄지 여부* @param isZoom*/

    fun setSupportZoom(isZoom: Boolean) {
        try {
            // Turning zoom controls off also resets the initial scale to 100 percent.
            settings.builtInZoomControls = isZoom

            if (!isZoom) {
                setInitialScale(100)
            }
        } catch (e: Exception) {
            Timber.d(e)
        }

    }

    override fun onCreateInputConnection(outAttrs: EditorInfo): InputConnection? {
        val inputConnection = super.onCreateInputConnection(outAttrs)
        // On LG devices the variation bits of the input type are cleared and replaced with the
        // web-password variation, after the default connection is built.
        if (Build.MANUFACTURER.uppercase(Locale.ROOT) == "LGE") {
            try {
                outAttrs.inputType =
                    outAttrs.inputType and InputType.TYPE_MASK_VARIATION.inv()
                outAttrs.inputType =
                    outAttrs.inputType or InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD
            } catch (e: java.lang.Exception) {
            }
        }
        return inputConnection
    }

    override fun loadUrl(url: String) {
        // Cookies are rewritten before each load so the request carries current values along with
        // getHeaders.
        setCookiesManager()
        super.loadUrl(url, getHeaders())
        // Logs the percent-encoded URL under this view's webViewName.
        App.instance.postLog(webViewName,"LoadUrl",Uri.encode(url))
    }
    override fun evaluateJavascript(script: String, resultCallback: ValueCallback<String>?) {
        // Every script call, including each token retry, rewrites all cookies first.
        setCookiesManager()
        if(resultCallback == null)
            super.evaluateJavascript(script,null)
        else
            super.evaluateJavascript(script, resultCallback)
        // Only scripts containing KE. or KEAPP. are logged; the token script is logged by name
        // alone, so the encoded token never enters the log.
        if(script.contains("KE.") || script.contains("KEAPP.")) // app에서 호출하는 javascript만 로그로 저장
            App.instance.postLog(webViewName,"Javascript",Uri.encode(if (script.contains("KE.bakeWebviewToken")) "KE.bakeWebviewToken" else script))
    }

}
