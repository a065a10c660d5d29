/*
 * Hosts one process-wide web view inside a fragment. The companion object creates that view once,
 * with its download handling, clients and script bridges. Its functions then drive the page
 * through evaluated scripts that probe for KE and retry on timers, with counters kept in the
 * companion. Each fragment instance moves the shared view into its own frame, loads the URL or
 * script from its arguments, and on destroy detaches the view, resets the page to /blank and
 * reports login changes to the SharedViewModel. Back and close reset the page before popping the
 * fragment, and a close may be followed by an in-app review prompt.
 */
package com.obvazo.passenger.ui.webview

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.play.core.review.ReviewManagerFactory
import com.obvazo.passenger.App
import com.obvazo.passenger.BuildConfig
import com.obvazo.passenger.R
import com.obvazo.passenger.data.rest.booking.ReviewDataModel
import com.obvazo.passenger.data.rest.etc.StorageData
import com.obvazo.passenger.databinding.FragmentWebviewBinding
import com.obvazo.passenger.ui.base.BaseActivity
import com.obvazo.passenger.ui.main.MainActivity
import com.obvazo.passenger.ui.main.SharedViewModel
import com.obvazo.passenger.util.Constants
import com.obvazo.passenger.util.FuncAccessibility
import com.obvazo.passenger.util.SharedPreference
import com.obvazo.passenger.util.applyCustomSettings
import com.obvazo.passenger.util.copyFileToDownloads
import com.obvazo.passenger.util.createAndSaveFileFromBase64Url
import com.obvazo.passenger.util.getFullName
import com.obvazo.passenger.util.getFullUrl
import com.obvazo.passenger.util.hideKeyboard
import com.obvazo.passenger.util.injectJavascriptToDownloadBlobData
import com.obvazo.passenger.util.invisible
import com.obvazo.passenger.util.isCMSLink
import com.obvazo.passenger.util.isObvazoDomainUrl
import com.obvazo.passenger.util.isLoginStatus
import com.obvazo.passenger.util.retryBakeWebViewTokenAlert
import com.obvazo.passenger.util.safePopBackStackImmediate
import com.obvazo.passenger.util.setOnSingleClickListener
import com.obvazo.passenger.util.setStatusBar
import com.obvazo.passenger.util.startActivityExternalViewer
import com.obvazo.passenger.util.toast
import com.obvazo.passenger.util.visible
import com.obvazo.passenger.util.visibleGone
import com.obvazo.passenger.util.visibleStatus
import com.linecorp.apng.ApngDrawable
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * ClickableViewAccessibility is suppressed for the webviewRoot touch listener, which consumes
 * touches without calling performClick.
 */
@SuppressLint("SetJavaScriptEnabled", "ClickableViewAccessibility")
class WebViewFragment : Fragment(), View.OnClickListener {

    /**
     * The companion object is static, so its state outlives any single fragment and is shared by
     * every instance and by outside callers.
     */
    companion object {
        /**
         * Overwritten in onActivityCreated from each new fragment's arguments. popupWebViewInit
         * reads it to pick the popup animation.
         */
        var isPopup = false
        var isFirstShow = true

        /**
         * Holds a javascript URL that onActivityCreated received while loading was true, instead
         * of running it then.
         */
        var waitCommnad: String? = null
        /**
         * Counts retries of a failing script in loadUrlNow. It goes back to 0 on success or once
         * the cap of 5 is reached.
         */
        var waitCount = 0
        /**
         * Counts updateToken attempts. A success on a non-retry call resets it, and so does the
         * final failure branch.
         */
        var updateTokenCnt = 0
        /**
         * Counts logout polls while KE is missing. It is capped at 5 and reset on success.
         */
        var logoutCnt = 0
        /**
         * While true, onActivityCreated parks javascript URLs in waitCommnad instead of evaluating
         * them.
         */
        var loading = false

        // Single web view shared by every fragment instance, created once by initWebView
        lateinit var webView: KEWebView

        /**
         * webView is lateinit, and every entry point checks this because reading it before
         * initWebView throws. One made by a MainActivity that has finished (a restart) counts as not
         * made: its bridges reach that activity, so the next page makes it anew with the current one.
         */
        fun isWebViewInitialized(): Boolean {
            // A context that is not a MainActivity makes the safe cast yield null, and null !=
            // true, so such a view still counts as made.
            return ::webView.isInitialized && (webView.context as? MainActivity)?.isFinishing != true
        }

        public var mFilePathCallback: ValueCallback<Array<Uri>>? = null

        /**
         * Set only by initWebView. Reading it earlier throws, which is why isSharedInitialized
         * exists.
         */
        lateinit var shared: SharedViewModel

        fun isSharedInitialized(): Boolean {
            return ::shared.isInitialized
        }

        /**
         * Every call builds a new KEWebView on the given context and replaces the static one. It
         * installs the clients, the download listener and three script bridges, then loads
         * Constants.WEBVIEW_URL. The previous view is not detached here; onViewCreated handles
         * moving views between parents.
         */
        fun initWebView(sharedVM: SharedViewModel, context: Context, url: String? = null) {
            shared = sharedVM
            webView = KEWebView(context)
            webView.webViewName = "WebViewFragment"
            webView.removeAllCookies()
            webView.init(shared)
            webView.webChromeClient = WebViewChromeClient()
            webView.webViewClient = WebViewNavigationClient()
            // On Q and later no permission is needed. data: URLs are decoded to a file, blob: URLs
            // are read by script injected into the page (they only resolve inside it), and
            // anything else is copied to Downloads. Any exception, including a failed MainActivity
            // cast, is caught and the download is dropped.
            webView.setDownloadListener { url, userAgent, contentDisposition, mimeType, _ ->
                run {
                    try {
                        // From Q onward, writing to the shared Downloads collection does not need
                        // WRITE_EXTERNAL_STORAGE, so only older versions check it.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            if (url.startsWith("data:")) {
                                webView.context?.createAndSaveFileFromBase64Url(url)
                            } else if (url.startsWith("blob:")) {
                                webView.injectJavascriptToDownloadBlobData(url, contentDisposition, mimeType)
                            } else {
                                webView.context?.let {
                                    copyFileToDownloads(it, url, userAgent, contentDisposition, mimeType)
                                }
                            }
                        } else {
                            // Without the permission, the download arguments are stored through
                            // shared.setStorageData before permission is requested with request
                            // code 105. Both rationale branches make the same request.
                            if (ContextCompat.checkSelfPermission(
                                    webView.context as MainActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE
                                ) != PackageManager.PERMISSION_GRANTED) {
                                shared.setStorageData(StorageData(url, userAgent, contentDisposition, mimeType))

                                if (ActivityCompat.shouldShowRequestPermissionRationale(
                                        webView.context as MainActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE
                                    )) {
                                    ActivityCompat.requestPermissions(
                                        webView.context as MainActivity, arrayOf(
                                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                                        ), 105
                                    )
                                } else {
                                    ActivityCompat.requestPermissions(
                                        webView.context as MainActivity, arrayOf(
                                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                                        ), 105
                                    )
                                }
                            } else {
                                // With the permission granted, the same three-way split by URL
                                // scheme as on Q and later applies.
                                if (url.startsWith("data:")) {
                                    webView.context?.createAndSaveFileFromBase64Url(url)
                                } else if (url.startsWith("blob:")) {
                                    webView.injectJavascriptToDownloadBlobData(url, contentDisposition, mimeType)
                                } else
                                    webView.context?.let {
                                        copyFileToDownloads(it, url, userAgent, contentDisposition, mimeType)
                                    }
                            }
                        }
                    } catch (e: Exception) {
                    }
                }
            }

            // Interfaces added with addJavascriptInterface take effect on the next page load, so
            // they are registered before the first loadUrl below.
            webView.addJavascriptInterface(KEAPPJavascriptInterface(context, shared), "KEAPP")
            webView.addJavascriptInterface(AnalyticsWebInterface(context), "AnalyticsWebInterface")
            webView.addJavascriptInterface(WebAppInterface(context), "koreanAirgascriptAndroid")
            // Remote debugging of web contents is a process-wide switch. It is turned on only when
            // BuildConfig.TESTMODE is set.
            if (BuildConfig.TESTMODE) {
                WebView.setWebContentsDebuggingEnabled(true)
            }

            webView.loadUrl(Constants.WEBVIEW_URL)

        }

        /**
         * Null or empty URLs, and calls made before the view exists, are ignored. isDelay posts
         * the load 500 ms later on a no-argument Handler, which binds to the calling thread's
         * Looper, so this must run on a thread that has one.
         */
        fun loadUrl(url: String?, isDelay: Boolean = false) {
            if (isWebViewInitialized()) {
                if (url != null && url.isNotEmpty()) {
                    if (isDelay) {
                        val delay = 500L
                        Handler().postDelayed({
                            loadUrlNow(url)
                        }, delay)
                    } else {
                        loadUrlNow(url)
                    }
                }
            }
        }

        /**
         * Any string containing "javascript" is evaluated as script inside try/catch, so an
         * exception yields the JSON string "error". A leading "javascript:" parses in JS as a
         * statement label, so it is harmless. Any result whose text contains "error" counts as a
         * failure. A failure schedules a 500 ms retry while waitCount < 5, so there are at most 6
         * attempts; the sixth failure resets the counter.
         */
        private fun loadUrlNow(url: String) {
            if (isWebViewInitialized()) {
                if (url.isNotEmpty()) {
                    if (url.contains("javascript")) {
                        // For total-search scripts the web view takes input focus before the
                        // script runs. onActivityCreated also moves accessibility focus for the
                        // same URLs.
                        if (url.contains("total-search")) {
                            webView.requestFocus()
                        }
                        webView.evaluateJavascript("try { $url } catch(e) { 'error' };") {
                            if (!it.contains("error")) {
                                waitCount = 0
                            } else {
                                if (waitCount < 5) {
                                    loadUrl(url, true)
                                    waitCount++
                                    Timber.d("WebviewFragment - retry loadUrl > failCount: $waitCount")
                                } else {
                                    waitCount = 0
                                }
                            }
                        }
                    } else {
                        webView.loadUrl(url)
                    }
                }
            }
        }

        /**
         * Shows the loading dialog, then probes for KE. On a first call (isUpdateTokenRetry
         * false), a present KE triggers webView.updateToken and resets the counter. A missing KE
         * re-polls every 1000 ms, and the delayed runnable increments the counter after starting
         * the next probe. When the counter reaches 15, about 15 seconds in, the dialog is hidden,
         * the counter is reset and the retry alert is shown. On retry calls, success is allowed
         * while the counter is below 2; otherwise showUpdateFailDialog appears immediately.
         */
        fun updateToken(onReceiveValue: ValueCallback<String>? = null, isUpdateTokenRetry: Boolean = false) {
            if (!isWebViewInitialized()) return

            (webView.context as? MainActivity)?.setLoadingDialog(true)
            // Evaluating a bare KE throws a ReferenceError when it is undefined, so "error" here
            // means the page script is not loaded yet.
            webView.evaluateJavascript("try { KE; } catch(e) { 'error' };") {
                if (!it.contains("error") && (!isUpdateTokenRetry || updateTokenCnt < 2)) {
                    webView.updateToken(false, onReceiveValue ?: ValueCallback<String> { })
                    Timber.d("WebviewFragment - UpdateToken > webview Call!!!! count: $updateTokenCnt")
                    if (!isUpdateTokenRetry) updateTokenCnt = 0
                    else updateTokenCnt++
                } else {
                    Timber.d("WebviewFragment - UpdateToken > javascript KE nothing or baking Failed")

                    if (!isUpdateTokenRetry && updateTokenCnt < 15) {
                        val delay = 1000L
                        Handler().postDelayed({
                            updateToken(onReceiveValue, false)
                            Timber.d("WebviewFragment - retry UpdateToken > delay ${delay}ms (" + updateTokenCnt++ + ")")
                        }, delay)
                    } else {
                        try {
                            (webView.context as? MainActivity)?.let {
                                it.setLoadingDialog(false)
                                updateTokenCnt = 0

                                if (isUpdateTokenRetry) it.showUpdateFailDialog()
                                else it.retryBakeWebViewTokenAlert(message = it.resources.getString(R.string.W014973),
                                        updateTokenRetryCallback = {
                                        })
                            }
                        } catch (e: Exception) {
                            Timber.d("앱 로그인 실패")
                        }
                    }
                }
            }
        }

        /**
         * After the token update, a page passing isObvazoDomainUrl and not isCMSLink is routed
         * to /blank in-page. Any other page reloads the base URL. A null or empty url also uses
         * in-page routing.
         */
        fun refreshBlank() {
            if (isWebViewInitialized()) {
                // Passes false as the first argument, where login passes true. The routing runs
                // only in the callback, after the token update reports back.
                webView.updateToken(false, {
                    Timber.d(it)
                    webView.url?.let {
                        if (it.isNotEmpty()) {
                            if (it.isObvazoDomainUrl() && !it.isCMSLink()) {
                                val command = "try { KE.changeURL('/blank'); } catch(e) { 'error' };"
                                webView.evaluateJavascript(command, null)
                            } else {
                                webView.loadUrl(Constants.WEBVIEW_URL)
                            }
                        } else {
                            val command = "try { KE.changeURL('/blank'); } catch(e) { 'error' };"
                            webView.evaluateJavascript(command, null)
                        }
                    } ?: webView.evaluateJavascript("try { KE.changeURL('/blank'); } catch(e) { 'error' };", null)
                })
            }
        }

        fun login() {
            if (isWebViewInitialized()) {
                webView.updateToken(true, {
                    Timber.d(it)
                })
            }
        }


        /**
         * Like cancelLogin, this is a thin wrapper. Calls made before the shared view exists are
         * dropped instead of throwing on the lateinit.
         */
        fun loginCallback() {
            if (isWebViewInitialized()) {
                webView.loginCallback()
            }
        }

        fun cancelLogin(goByGuest: Boolean = false) {
            if (isWebViewInitialized()) {
                webView.cancelLoginCallback(goByGuest)
            }
        }

        /**
         * Polls for KE once a second. When it is found, webView.logout runs and the dialog is
         * hidden. With counts 0 to 4 retrying, there are at most 6 probes before the dialog is
         * hidden with nothing called.
         */
        fun logout() {
            if (isWebViewInitialized()) {
                webView.evaluateJavascript("try { KE; } catch(e) { 'error' };") {
                    if (!it.contains("error")) {
                        webView.logout()
                        Timber.d("WebviewFragment - logout > webview Call!!!!")
                        logoutCnt = 0
                        (webView.context as MainActivity).setLoadingDialog(false)
                    } else {
                        Timber.d("WebviewFragment - logout > javascript KE nothing!!!!")
                        if (logoutCnt < 5) {
                            val delay = 1000L
                            Handler().postDelayed({
                                logout()
                                Timber.d("WebviewFragment - retry logout > delay ${delay}ms (" + logoutCnt++ + ")")
                            }, delay)
                        } else {
                            (webView.context as MainActivity).setLoadingDialog(false)
                        }
                    }
                }
            }
        }

        /**
         * Handles a page's request for a new window and returns true on every path. The focused
         * link's URL is read through requestFocusNodeHref, which fills the message's data bundle
         * under the key "url".
         */
        fun popupWebViewInit(view: WebView?, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message?): Boolean {
            val context = view?.context ?: return true

            val href = view.handler?.obtainMessage()
            view.requestFocusNodeHref(href)
            val href_url = href?.data?.getString("url")

            // PDF links open in an external viewer instead of a popup web view
            if (href_url != null && href_url.matches("(.*).pdf".toRegex())) {
                context.startActivityExternalViewer(href_url, "application/pdf")
                return true
            }

            // The popup view shares the same SharedViewModel. Its title is webTitle, the last
            // title passed to updateTitle by any instance.
            val newWebView = KEWebView(context)
            newWebView.init(shared)
            val popupFragment = PopupWebViewFragment()
            popupFragment.shared = shared
            popupFragment.popupWebView = newWebView
            popupFragment.arguments = bundleOf(Pair("Title", webTitle))
            // The slide animation is used only when the current page was not itself opened as a
            // popup.
            val anim = if (!isPopup) Constants.AnimType.SLIDE_DOWN_OUT else null
            val baseActivity = view.context as? BaseActivity<*, *>
            val result = baseActivity?.navigate(popupFragment, animType = anim, tag = "PopupWeb")
            // Only after navigate reports true is the new view placed in the WebViewTransport and
            // the message sent back to the opener.
            if (true == result) {
                (resultMsg?.obj as WebView.WebViewTransport).webView = newWebView
                resultMsg?.sendToTarget()
                return true
            }

            return true
        }

        /**
         * Written by updateTitle and read as the title for new popup pages.
         */
        var webTitle = ""
    }

    /**
     * Kept as fields so that onPause removes the same observer instances that onResume added.
     */
    var observerBarcodeScript = ObserverBarcodeScript()
    var observerPhoneNumberForWebScript = ObserverPhoneNumberForWebScript()

    /**
     * Set in onCreateView. onDestroyView checks isInitialized before unbinding because the view
     * may never have been created.
     */
    private lateinit var binding: FragmentWebviewBinding
    private var bottom: Boolean = false

    /**
     * Login status captured in onActivityCreated. It stays null with no activity, and
     * isLoginInWebView compares it to false, so null never counts as a login made inside this
     * page.
     */
    private var startWithLogin: Boolean? = null
    /**
     * Decoded and started in onCreateView, and stopped in onDestroyView before the view is torn
     * down.
     */
    private var loadingDrawable : ApngDrawable? = null

    /**
     * Set through reviewData(). After the next successful pop, safePopBackStack passes it to
     * showReview.
     */
    private var reviewData: ReviewDataModel? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_webview, container, false)

        requireActivity().setStatusBar(binding.statusbar)

        binding.webviewBottom.visibleGone()
        // Both buttons route to onClick, which tells them apart by comparing the view with the
        // binding's fields.
        binding.btnBack.setOnClickListener { this.onClick(it) }
        binding.btnClose.setOnSingleClickListener(this)

        // Children get touches first, so this listener only receives touches nothing inside
        // consumed. Returning true keeps those touches from reaching views beneath the fragment.
        binding.webviewRoot.setOnTouchListener { _, _ ->
            true
        }

        // The first page on a fresh or restarted activity asks MainActivity to build the shared
        // view, then starts the token update. The next lines read shared, which initWebView sets.
        if (!isWebViewInitialized()) {
            (this.activity as? MainActivity)?.initWebView()
            updateToken(null, false)
        }

        shared.webViewProgressBarStatus.observe(viewLifecycleOwner, ObserverWebViewProgressBarStatus())
        shared.refreshFinished.observe(viewLifecycleOwner, Observer { finished ->
            binding.refresh.setRefreshing(!finished)
        })
        // A pull runs the page's refresh script and stops the spinner at once, though the
        // refreshFinished observer can show it again. Pulls are ignored while the close button is
        // not visible. Refresh starts disabled, and setPullToRefresh turns it on.
        binding.refresh.apply {
            applyCustomSettings()
            setOnRefreshListener {
                if (isWebViewInitialized()) {
                    webView.evaluateJavascript("javascript:KE.appFlightStatusRefresh();") { }
                }
                binding.refresh.setRefreshing(false)
            }
            ignoreWhen = {
                binding.btnClose.visibility != View.VISIBLE
            }
            isEnabled = false
        }

        loadingDrawable =
            ApngDrawable.decode(resources, R.raw.loading_ani)

        loadingDrawable?.let {
            binding.loadingAni.setImageDrawable(it)
            it.start()
        }
        return binding.root
    }

    /**
     * A view can have only one parent, and addView throws if it already has one. The shared view
     * is therefore removed from its previous frame, whether another instance's or the preload,
     * before it is added here.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (isWebViewInitialized()) {
            if (webView.parent != null) {
                (webView.parent as ViewGroup).removeView(webView)
            }
            webView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            binding.webViewFrame.addView(webView)
            // Pads the frame's bottom by the system window inset and consumes it. With an 800 px
            // keyboard inset, for example, the page gets 800 px of bottom padding and stays above
            // the keyboard.
            binding.webViewFrame.setOnApplyWindowInsetsListener { v, insets ->
                v.setPadding(0, 0, 0, insets.systemWindowInsetBottom)
                insets.consumeSystemWindowInsets()
            }
        }

        // The close button is hidden on total-search pages and shown on every other page.
        appCloseStatus(!isTotalSearch())
    }

    /**
     * Arguments are applied here, after onViewCreated, so the shared view is already in this
     * fragment's frame when the URL loads.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val url = this.arguments?.getString("URL")
        val title = this.arguments?.getString("Title")
        bottom = this.arguments?.getBoolean("bottom") ?: false
        isPopup = this.arguments?.getBoolean("isPopup") ?: false

        // This snapshot is compared at destroy time with the token state, to tell whether the user
        // logged in while this page was open.
        startWithLogin = activity?.isLoginStatus()

        updateTitle(title)

        if (url != null) {
            if (loading && url.contains("javascript")) {
                waitCommnad = url
            } else {
                loadUrl(url, false)
            }

            if (url.contains("total-search")) {
                FuncAccessibility.trySetFocus(binding.webviewRoot)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        shared.barcodeScript?.observe(this, observerBarcodeScript)
        shared.phoneNumberForWeb?.observe(this, observerPhoneNumberForWebScript)
    }

    override fun onPause() {
        super.onPause()
        shared.barcodeScript?.removeObserver(observerBarcodeScript)
        shared.phoneNumberForWeb?.removeObserver(observerPhoneNumberForWebScript)
    }

    /**
     * Detaches the shared view, resets its page, posts login results worked out from this page's
     * URL, then may clear the back stack or reopen the consent dialog.
     */
    override fun onDestroy() {
        super.onDestroy()

        if (isWebViewInitialized()) {
            // setPreLoadingWebView is called only when the view was still attached to a parent.
            if (webView.parent != null) {
                (webView.parent as ViewGroup).removeView(webView)
                (activity as MainActivity).setPreLoadingWebView()
            }
        }

        if (isWebViewInitialized()) {

            // Zoom may have been turned on for this page through setSupportZoom; it is switched
            // off as the page leaves.
            webView.setSupportZoom(false)

            // Reset the shared web view to the blank page, reloading it if KE is unavailable
            webView.evaluateJavascript("try { KE.changeURL('/blank'); } catch(e) { 'error' };") {
                if (it.contains("error")) {
                    webView.loadUrl(Constants.WEBVIEW_URL)
                }
            }
        }

        // Each check is independent, and every one that matches posts its own result, in this
        // order. The numeric codes are passed through as they are.
        if (isSleepAccountNoRelease()) shared.setResultLoginStatusChange(false)
        if (isSleepAccountRelease()) shared.setResultLoginStatusChange(true)
        if (isSignupSuccess()) shared.setResultLoginStatusChange(true, 7)
        if (isLinkedSignupSuccess()) shared.setResultLoginStatusChange(true, 8)
        if (isIdChangeSuccess()) shared.setResultLoginStatusChange(true, 6)
        if (isPwChangeSuccess()) shared.setResultLoginStatusChange(true, 9)


        // 비회원 로그인을 호출한 주체가 webview 페이지일 경우
        if (isLoginInWebView()) {
            if ((activity as? MainActivity)?.currentActiveBottomNavi() == "MY Page") { // 회원정보 페이지 일 경우만
                (activity as? MainActivity)?.let {
                    // this page is destroyed inside a pop: the stack is cleared after it (an immediate pop here throws)
                    it.supportFragmentManager.popBackStack(null, androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE)
                    it.findViewById<BottomNavigationView>(R.id.bottom_nav)?.selectedItemId = R.id.navigation_search
                }
            }
        }


        // When this page was opened from the consent popup, the consent dialog is shown again once
        // the page is gone.
        this.arguments?.let {
            if (it.getBoolean("callFromGdprPopup"))
                (activity as? MainActivity)?.showGdprCookieConsentDialog()
        }
    }

    /**
     * The animation stops before super tears the view down. The keyboard is hidden afterwards,
     * since a page input may have left it open.
     */
    override fun onDestroyView() {
        loadingDrawable?.stop()

        super.onDestroyView()

        // 메모리 반환 (해제)
        if (::binding.isInitialized) {
            binding.unbind()
        }

        activity?.hideKeyboard()
    }

    /**
     * Back defers to the page's own back handling. Close first runs the survey check when a token
     * exists and both lateinits are set, and closes from its callback; otherwise it closes at
     * once.
     */
    override fun onClick(v: View) {
        when (v) {
            binding.btnBack -> {
                callJavascript("back", "KE.back();")
            }

            binding.btnClose -> {
                if (!SharedPreference.secretT.isNullOrEmpty() && isWebViewInitialized() && isSharedInitialized()) {
                    SurveyDialogFragment.checkForSurvey(webView, requireActivity(), shared.memberInfo.value?.getFullName(SharedPreference.SETTING_LANGUAGE) ?: "") {
                        close()
                    }
                } else {
                    close()
                }
            }
        }
    }

    private fun close() {
        binding.webProgressBar.visibility = View.GONE
        safePopBackStack(true)
    }

    /**
     * For "back", the result is the raw JSON text. "true" pops the fragment; "false" means the
     * page handled it, so /blank is checked after 100 ms. Any other result uses the web view's
     * history, or pops when there is none. For "changeURL", a "null" result reloads the base URL.
     * Any other method ignores the result.
     */
    fun callJavascript(method: String, command: String) {
        if (!isWebViewInitialized()) return

        webView.evaluateJavascript(command) {
            if (method == "back") {
                if (it == "true") {
                    safePopBackStack()
                } else if (it == "false") {
                    delayBlankViewCheck(100)
                } else {
                    if (webView.canGoBack()) {
                        webView.goBack()
                        delayBlankViewCheck(100)
                    } else {
                        safePopBackStack()
                    }
                }

                binding.webProgressBar.visibility = View.GONE
            } else if (method == "changeURL") {
                if (it == "null") {
                   webView.loadUrl(Constants.WEBVIEW_URL)
                }
            }
        }
    }

    /**
     * Runs the command only once the shared view exists; otherwise the callback is never invoked.
     */
    fun runScript(command: String, callback: ValueCallback<String>?) {
        if (isWebViewInitialized()) {
            webView.evaluateJavascript(command, callback)
        }
    }

    /**
     * Runs on the main looper. If the page has navigated to a URL containing "/blank", nothing is
     * left to show, so the fragment pops.
     */
    fun delayBlankViewCheck(delay: Long = 100L) {
        Handler(Looper.getMainLooper()).postDelayed({
            webView.url?.let {
                if (it.contains("/blank")) {
                    safePopBackStack()
                }
            }
        }, delay)
    }

    /**
     * Acts only when the top fragment in container_fragment is a WebViewFragment. The page is
     * reset the same way as in refreshBlank, with exceptions swallowed, and then the fragment is
     * popped immediately.
     */
    fun safePopBackStack(isBlank: Boolean? = null) {
        val fragment = activity?.supportFragmentManager?.findFragmentById(R.id.container_fragment)
        if (fragment != null && fragment is WebViewFragment) {
            try {
                if (webView.url.isNullOrEmpty()) {
                    webView.evaluateJavascript("KE.changeURL('/blank');", null)
                } else {
                    if (webView.url?.isObvazoDomainUrl() == true && webView.url?.isCMSLink() == false) {
                        webView.evaluateJavascript("KE.changeURL('/blank');", null)
                    } else {
                        webView.loadUrl(Constants.WEBVIEW_URL)
                    }
                }
            } catch (e: Exception) {
            }

            activity?.supportFragmentManager?.safePopBackStackImmediate()
            // MainScope launches on the main dispatcher, so this block runs after the pop
            // completes. The progress bar is hidden and the stored review is shown at that point.
            MainScope().launch {
                binding.webProgressBar.visibility = View.GONE
                if (BuildConfig.DEVELOP_MODE) {
                    activity?.toast("WebView - KEAPP.webviewClose()")
                }

                reviewData?.let {
                    showReview(it)
                }
            }
        }
    }

    /**
     * A null title leaves the label and webTitle unchanged.
     */
    fun updateTitle(text: String?) {
        text?.let {
            binding.labelTitle.text = it
            webTitle = it
        }
    }

    fun setSupportZoom(status: Boolean) {
        webView.setSupportZoom(status)
    }

    fun setPullToRefresh(status: Boolean) {
        binding.refresh.isEnabled = status
    }

    /**
     * Builds the absolute URL from Constants.BASE_DOMAIN plus the deep link's path and query, then
     * loads it directly.
     */
    fun loadDeepLinkUrl(path: String, query: String) {
        if (isWebViewInitialized()) {
            webView.loadUrl(getFullUrl(Constants.BASE_DOMAIN, path, query).toString())
        }
    }

    /**
     * The argument is compared with the exact script string KEScript.changeURL builds, so the
     * check matches only when the page was opened with that script. The skypass status is read at
     * destroy time.
     */
    fun isSleepAccountNoRelease(): Boolean {
        val url = this.arguments?.getString("URL")
        return (url == KEScript.changeURL("/login/activate-skypass") && isSharedInitialized() && shared.loginAAInfo?.member_skypass_status?.contains(
                "Sleep"
            ) == true)
    }

    fun isSleepAccountRelease(): Boolean {
        val url = this.arguments?.getString("URL")
        return (url == KEScript.changeURL("/login/activate-skypass") && isSharedInitialized() && shared.loginAAInfo?.member_skypass_status?.contains(
                "Active"
            ) == true)
    }

    fun isSignupSuccess(): Boolean {
        val url = this.arguments?.getString("URL")
        // A non-empty secretT after the register page counts as a successful signup.
        return (url == KEScript.changeURL("/register") && !SharedPreference.secretT.isNullOrEmpty())
    }

    fun isLinkedSignupSuccess(): Boolean {
        val url = this.arguments?.getString("URL")
        return (url?.startsWith(KEScript._appSnsLinkMethodName) == true && !SharedPreference.secretT.isNullOrEmpty())
    }

    fun isIdChangeSuccess(): Boolean {
        val url = this.arguments?.getString("URL")
        return (url?.contains("/login/changeId?oid=") == true && !SharedPreference.secretT.isNullOrEmpty())
    }

    fun isPwChangeSuccess(): Boolean {
        val url = this.arguments?.getString("URL")
        // Unlike the other checks, this one looks at no token: opening the page is enough.
        return url?.contains("/login/set-password/verify") == true
    }

    /**
     * For example, startWithLogin false with secretT set during the page gives true, while a null
     * startWithLogin always gives false.
     */
    fun isLoginInWebView(): Boolean {
        return (startWithLogin == false && !SharedPreference.secretT.isNullOrEmpty())
    }

    fun isSearchCriteria(): Boolean {
        val url = this.arguments?.getString("URL")
        return url?.contains("javascript:KE.searchCriteria") == true
    }

    fun isTotalSearch(): Boolean {
        val url = this.arguments?.getString("URL")
        return url?.contains("total-search") == true
    }

    /**
     * invisible() is used rather than gone, so the button keeps its layout space.
     */
    fun appBackStatus(status: Boolean) {
        if (status) binding.btnBack.visible() else binding.btnBack.invisible()
    }

    fun appCloseStatus(status: Boolean) {
        if (status) binding.btnClose.visible() else binding.btnClose.invisible()
    }

    fun appCloseAndBackStatus(status: Boolean) {
        binding.btnClose.visibleStatus(status)
        binding.btnBack.visibleStatus(status)
    }

    fun reviewData(reviewData: ReviewDataModel): Unit {
        this.reviewData = reviewData
    }

    /**
     * Prompts only when the booking is domestic, the category codes include RE or NR, and the
     * stored request version is not 592. Store errors and a failed request end silently.
     */
    private fun showReview(reviewData: ReviewDataModel) {
        // The code is split into at most 2 parts, and the list's text is tested. "RE|AB|CD"
        // becomes "[RE, AB|CD]", which contains "RE". The test is on substrings, so a code is
        // found anywhere in that text.
        val ticketCategoryCode =
            "${reviewData.ticketCategoryCode?.split("|", limit = 2)}"
        val lastReviewCount = SharedPreference.reviewCount
        val reviewRequestAppVersion: Int? = SharedPreference.lastReviewRequestAppVersion

        if (reviewData.domestic == true) {
            if (ticketCategoryCode.contains("RE") || ticketCategoryCode.contains("NR")) {
                // 592 is stored below after a successful request, so each install asks at most
                // once for that value.
                if (reviewRequestAppVersion == 592) {
                    return
                } else {
                    try {
                        val manager = ReviewManagerFactory.create(webView.context)
                        val request = manager.requestReviewFlow()
                        request.addOnCompleteListener { request ->
                            if (request.isSuccessful) {
                                val reviewInfo = request.result
                                val flow = manager.launchReviewFlow(webView.context as MainActivity, reviewInfo)
                                flow.addOnCompleteListener { }
                                // A null stored count stays null and is written back as null. A
                                // count of 2 becomes 3.
                                val reviewCount = lastReviewCount?.let { it + 1 }
                                SharedPreference.lastReviewRequestAppVersion = 592
                                SharedPreference.reviewCount = reviewCount
                                App.getInstance().postLog(
                                    "WebView",
                                    "callRatingReview",
                                    reviewDataForWCM(
                                        reviewData.pnrNumber,
                                        "${reviewData.domestic}",
                                        reviewData.departureAirport,
                                        reviewData.arrivalAirport,
                                        reviewData.flightDate,
                                        reviewData.ticketCategoryCode,
                                        "$reviewCount",
                                        SharedPreference.secretUI ?: "",
                                        "3.0.3"
                                    )
                                )
                            }
                        }
                    } catch (e: Exception) {
                    }
                }
            }
        }
    }

    /**
     * Builds a brace-wrapped text of labelled fields and formats it. Each %s takes one argument in
     * order, and a null becomes "null"; for example, pnrNumber "AB12" gives "{ pnrNumber : AB12,
     * ...". Values are not quoted.
     */
    private fun reviewDataForWCM(
        pnrNumber: String?,
        domestic: String?,
        departureAirport: String?,
        arrivalAirport: String?,
        flightDate: String?,
        ticketCategoryCode: String?,
        reviewCount: String?,
        id: String?,
        version: String
    ): String {
        val dataForm = StringBuffer()
        dataForm.append("{")
        dataForm.append(" pnrNumber : %s,")
        dataForm.append(" domestic : %s,")
        dataForm.append(" departureAirport : %s,")
        dataForm.append(" arrivalAirport : %s,")
        dataForm.append(" flightDate : %s,")
        dataForm.append(" ticketCategoryCode : %s,")
        dataForm.append(" reviewCount : %s,")
        dataForm.append(" id : %s,")
        dataForm.append(" version : %s")
        dataForm.append(" }")

        return dataForm.toString().format(
            pnrNumber,
            domestic,
            departureAirport,
            arrivalAirport,
            flightDate,
            ticketCategoryCode,
            reviewCount,
            id,
            version
        )
    }

    /**
     * Ignores the observed value and always passes false to visibleStatus.
     */
    inner class ObserverWebViewProgressBarStatus : Observer<Boolean> {
        override fun onChanged(it: Boolean) {
            binding.webProgressBar.visibleStatus(false)
        }
    }

    /**
     * A non-empty script runs once, then is cleared to "". Observing again in onResume delivers
     * the current value, so without the clearing the same script would repeat.
     */
    inner class ObserverBarcodeScript : Observer<String> {
        override fun onChanged(script: String) {
            if (script.isNotEmpty()) {
                callJavascript("callback", script)
                shared.setBarcodeScript("")
            }
        }
    }

    inner class ObserverPhoneNumberForWebScript : Observer<String> {
        override fun onChanged(script: String) {
            if (script.isNotEmpty()) {
                callJavascript("callback", script)
                shared.setPhoneNumberForWeb("")
            }
        }
    }
}
