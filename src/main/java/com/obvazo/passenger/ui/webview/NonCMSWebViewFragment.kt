/*
 * Hosts a KEWebView in a fragment with a title bar, back and close buttons and pull-to-refresh,
 * and connects the page's popups, file chooser, downloads, permission requests and custom URL
 * schemes to the hosting MainActivity. onActivityCreated reads the fragment arguments, sets the
 * title and queues the requested URL in the companion's waitCommnad. initWebView first loads the
 * base WEBVIEW_URL, and onProgressChanged loads the queued URL once that page reaches 100.
 * Observers on SharedViewModel are attached in onResume and removed in onPause, and they forward
 * page scripts to the page. login, logout and loadUrl check whether the page's KE object exists
 * and retry on a delay until it does. onDestroy reports login-status changes to the shared model,
 * based on which URL opened the fragment.
 */
package com.obvazo.passenger.ui.webview

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.ConsoleMessage
import android.webkit.JsResult
import android.webkit.PermissionRequest
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer

import com.obvazo.passenger.BuildConfig
import com.obvazo.passenger.R
import com.obvazo.passenger.data.rest.etc.StorageData
import com.obvazo.passenger.databinding.FragmentWebviewBinding
import com.obvazo.passenger.ui.base.BaseActivity
import com.obvazo.passenger.ui.main.MainActivity
import com.obvazo.passenger.ui.main.SharedViewModel
import com.obvazo.passenger.util.*

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * The caller must assign shared before the view is created, because initWebView only calls init on
 * the web view and registers the KEAPP interface when shared is non-null.
 */
class NonCMSWebViewFragment: Fragment(), View.OnClickListener {

    /**
     * Set in onCreateView. Callbacks that can run before that point check isInitialized first.
     */
    private lateinit var binding: FragmentWebviewBinding

    /**
     * Created in initWebView and set back to null in onDestroyView, so every later use goes
     * through safe calls and does nothing once the view is gone.
     */
    private var webView: KEWebView? = null
    var shared: SharedViewModel? = null

    /**
     * Holds the callback from the most recent onShowFileChooser. A new chooser request replaces
     * the previous callback.
     */
    var mFilePathCallback: ValueCallback <Array<Uri>>? = null
    /**
     * Kept as fields so that onPause removes the same observer instances that onResume registered.
     */
    var observerBarcodeScript: ObserverBarcodeScript = ObserverBarcodeScript()
    var observerPhoneNumberForWebScript: ObserverPhoneNumberForWebScript = ObserverPhoneNumberForWebScript()
    /**
     * Set true by onPageStarted and by progress below 100. Cleared at 100 and in onPageFinished.
     */
    var isLoading: Boolean = false
    private var bottom = false
    /**
     * Read from the arguments. popupWebViewInit uses it to skip the slide animation when this
     * fragment is itself a popup.
     */
    private var isPopup = false
    private var webview_bottom = false

    /**
     * Counts delayed login retries. It returns to 0 when the KE object is found or when retrying
     * stops.
     */
    var loginCnt: Int = 0
    var logoutCnt: Int= 0


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_webview, container, false)

        requireActivity().setStatusBar(binding.statusbar)

        binding.webviewBottom.visibleGone()

        binding.btnBack.setOnClickListener(this)
        binding.btnClose.setOnClickListener(this)

        // Returning true consumes every touch on the root, so touches do not pass through to views
        // underneath this fragment.
        binding.webviewRoot.setOnTouchListener { _, _ -> true }
        binding.refresh.apply {
            applyCustomSettings()

            setOnRefreshListener {

                // Asks the page to run its own refresh function. The spinner is cleared right away
                // instead of waiting for the page to finish.
                webView?.evaluateJavascript("javascript:KE.appFlightStatusRefresh();") {}
                binding.refresh.isRefreshing = false
            }

            // The condition is true whenever the close button is not VISIBLE, whether it is
            // INVISIBLE or GONE.
            ignoreWhen = (fun(): Boolean {
                return binding.btnClose.visibility!=View.VISIBLE
            })

            // Pull-to-refresh starts disabled. setPullToRefresh turns it on when asked.
            isEnabled = false
        }

        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The web view has to exist before it can be added to the frame. If there is no activity,
        // webView stays null and nothing is added.
        initWebView()
        webView?.let {
            it.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT)
            binding.webViewFrame.addView(it)

            // Pads the frame at the bottom by the system window inset so page content stays above
            // the navigation bar, then consumes the insets so child views do not apply them again.
            binding.webViewFrame.setOnApplyWindowInsetsListener { view, windowInsets ->
                view.setPadding(0, 0, 0, windowInsets.systemWindowInsetBottom)
                windowInsets.consumeSystemWindowInsets()
            }
        }
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Every argument is optional. A missing URL or Title leaves the base page and the current
        // title unchanged.
        val crtSite = arguments?.getString("URL")
        val title = arguments?.getString("Title")
        bottom = arguments?.getBoolean("bottom") ?: false
        isPopup = arguments?.getBoolean("isPopup") ?: false

        updateTitle(title)

        // The URL is not loaded here. It is stored in the companion's waitCommnad, and
        // onProgressChanged loads it after the base page finishes. Because the field is in the
        // companion, all instances share it.
        if (crtSite != null) {
            waitCommnad = crtSite
        }

        // Only the values "TripInfo" and "FlightStatus" change the header and status bar colours.
        // getColor with a theme argument needs API 23, so that call is guarded.
        val type = arguments?.getString("Type")
        if(type == "TripInfo") {
            binding.constraintLayout22.setBackgroundResource(R.color.bluegreen1e)

            if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.M)
                binding.statusbar.setBackgroundColor(resources.getColor(R.color.bluegreen1e, null))
        } else if(type == "FlightStatus") {
            binding.constraintLayout22.setBackgroundResource(R.color.gold8c)
            if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.M) {
                // 노치 영역 배경색 처리
                binding.statusbar.setBackgroundColor(resources.getColor(R.color.gold8c, null))
            }
        }

    }


    override fun onResume() {
        super.onResume()

        shared?.let {
            // Observing with the fragment as lifecycle owner means a value already set is
            // delivered again as soon as the observer attaches.
            it.barcodeScript?.observe(this, observerBarcodeScript)
            it.phoneNumberForWeb?.observe(this, observerPhoneNumberForWebScript)
        }
    }


    override fun onPause() {
        super.onPause()

        shared?.let {
            it.barcodeScript?.removeObserver(observerBarcodeScript)
            it.phoneNumberForWeb?.removeObserver(observerPhoneNumberForWebScript)
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // 휴면 해제 페이지 종료 시 휴면 상태가 유지된 경우
        if(isSleepAccountNoRelease()) shared?.setResultLoginStatusChange(false)
        // 휴면 해제 페이지 종료 시 활성 상태로 바뀐 경우
        if(isSleepAccountRelease()) shared?.setResultLoginStatusChange(true)

        // 회원가입 후 재로그인 대상
        if(isSignupSuccess()) shared?.setResultLoginStatusChange(true, 7)
        // 간편회원등록 후 재로그인 대상
        if(isLinkedSignupSuccess()) shared?.setResultLoginStatusChange(true, 8)

        // 아이디변경 후 재로그인 대상
        if(isIdChangeSuccess()) shared?.setResultLoginStatusChange(true, 6)
        // 비밀번호변경 후 재로그인 대상
        if(isPwChangeSuccess()) shared?.setResultLoginStatusChange(true, 9)

        // Opened from the cookie consent popup: the popup shows again once this page closes, as for a CMS page.
        if(arguments?.getBoolean("callFromGdprPopup") == true) (activity as? MainActivity)?.showGdprCookieConsentDialog()
    }


    override fun onDestroyView() {
        super.onDestroyView()

        // The web view is detached from its parent before destroy() is called. Setting the field
        // to null then makes later callbacks and public methods do nothing.
        webView?.let {
            (it.parent as? ViewGroup)?.removeView(it)
            it.destroy()
        }
        webView = null

        if(::binding.isInitialized) binding.unbind()

        activity?.hideKeyboard()
    }


    override fun onClick(v: View) {
        when(v) {
            binding.btnBack -> {
                // The page's KE.back() returns whether it handled the navigation itself.
                // callJavascript pops this fragment when the page returns "true".
                callJavascript("back", "KE.back();")
            }
            binding.btnClose -> {
                binding.webProgressBar.visibility = View.GONE
                // Hides the progress bar before popping. safePopBackStack does not use the isBlank
                // argument.
                safePopBackStack(true)
            }
        }
    }


    /**
     * These fields are shared by every instance of this fragment and outlive any single one.
     * waitCommnad is consumed in onProgressChanged, waitCount limits loadUrl retries, and webTitle
     * is passed on to popups.
     */
    companion object{
        var waitCommnad: String? = null
        var waitCount: Int = 0
        var webTitle = ""
    }


    inner class ObserverBarcodeScript: Observer<String> {
        override fun onChanged(script: String) {
            // The empty string marks a script as consumed. After running, the script is reset to
            // "" so a re-attached observer, which gets the latest value again, does not run it
            // twice.
            if(script.isNotEmpty()) {
                callJavascript("callback", script)
                shared?.setBarcodeScript("")
            }
        }
    }


    inner class ObserverPhoneNumberForWebScript: Observer<String> {
        override fun onChanged(script: String) {
            if(script.isNotEmpty()) {
                callJavascript("callback", script)
                shared?.setPhoneNumberForWeb("")
            }
        }
    }


    private fun initWebView() {
        // The result is null if the fragment is not attached to an activity, and every following
        // step then becomes a no-op.
        webView = activity?.let {
            return@let KEWebView(it)
        }

        webView?.webViewName = "NonCMSWebViewFragment"

        shared?.let {
            webView?.init(it)
        }


        webView?.webChromeClient= object: WebChromeClient() {


            override fun onShowFileChooser(webView: WebView?, filePathCallback: ValueCallback<Array<Uri>>?, fileChooserParams: FileChooserParams?): Boolean {
                var type= fileChooserParams?.acceptTypes?.filter { it.isNotEmpty() }?.singleOrNull()

                if (mFilePathCallback!=null) {
                    mFilePathCallback= null
                }
                mFilePathCallback = filePathCallback

                val intent = Intent(Intent.ACTION_GET_CONTENT)
                intent.addCategory(Intent.CATEGORY_OPENABLE)


                if (Build.VERSION.SDK_INT> Build.VERSION_CODES.M) {
                    if (type.isNullOrEmpty()) intent.type="*/*"
                    else intent.type=type
                } else intent.type="*/*"

                intent.putExtra(Intent.EXTRA_MIME_TYPES, fileChooserParams?.acceptTypes)

                // In capture mode the camera flow of MainActivity is used and the chooser intent
                // built above is never started.
                if (fileChooserParams?.isCaptureEnabled==true) { // 웹에서 캡쳐(capture="camera" etc) 활성화

                    if (webView?.context is MainActivity) {
                        (webView?.context as MainActivity?)?.let { context ->
                            context.runCameraCapture(shared)
                        }
                    }
                } else { // 그냥 첨부만 해줍니다.

                    if (webView?.context is MainActivity) {
                        (webView?.context as MainActivity?)?.let { context ->
                            var chooser = Intent.createChooser(intent, "File Chooser")
                            // The chooser is started through the activity under request code 500,
                            // so the result arrives at the activity rather than at this fragment.
                            context.startActivityForResultTryCatch(chooser, 500)
                        }
                    }
                }

                // Returning true tells WebView that the app handles the chooser. Under the WebView
                // contract, filePathCallback must then be given a value later.
                return true
            }


            override fun onJsAlert(view: WebView, url: String, message: String, result: JsResult): Boolean {
                try {
                    // The dialog is shown only while the context is an Activity that is not
                    // finishing. JsResult.confirm runs only from the dialog's confirm action.
                    if(view.context is Activity && !(view.context as Activity).isFinishing) {
                        view.context.createCommonAlertDialog(message, {
                            result.confirm()
                        }).show()
                    }

                } catch (e: Exception) {}

                return true
            }

            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)

                view?.let {
                    // This runs on every progress step, not only when the page finishes loading.
                    it.showMarketingDialogIfNeeded()
                }

                // At 100%, or while a refresh is in progress, the queued waitCommnad is handed to
                // loadUrl and then cleared so it runs only once. Example: when the fragment is
                // opened with a URL argument, the base page reaches 100 and the argument URL is
                // loaded 500 ms later.
                if (newProgress == 100 || binding.refresh.isRefreshing) {
                    binding.webProgressBar.visibility = View.INVISIBLE
                    isLoading = false

                    waitCommnad?.let {
                        loadUrl(it)
                        waitCommnad = null
                    }
                } else {
                    binding.webProgressBar.visibility = View.INVISIBLE
                    isLoading = true
                }
            }


            override fun onCloseWindow(window: WebView?) {
                super.onCloseWindow(window)

                // When the page closes its window, the top fragment is popped.
                activity?.supportFragmentManager?.safePopBackStackImmediate()
            }

            override fun onCreateWindow(view: WebView?, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message?): Boolean {
                return popupWebViewInit(view, isDialog, isUserGesture, resultMsg)
            }

            override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
                // A browser warning that a script tried to close a window it did not open is
                // treated as a request to close, so the fragment is popped in that case too.
                if(consoleMessage?.message()?.contains("scripts may close only the windows that were opened", true) == true) {

                    activity?.supportFragmentManager?.let {
                        it.safePopBackStackImmediate()
                    }
                }

                return super.onConsoleMessage(consoleMessage)
            }

            override fun onPermissionRequest(request: PermissionRequest?) {
                // Permission requests go through the same domain check that safePopBackStack uses
                // for external URLs.
                if (request == null) return

                // Only origins that pass isObvazoDomainUrl receive the requested resources,
                // such as the camera. All other origins are denied.
                if (request.origin?.toString()?.isObvazoDomainUrl() == true) {
                    request.grant(request.resources)
                } else {
                    request.deny()
                }
            }
        }

        webView?.webViewClient= object: WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                // Only http and https URLs are left for WebView to load. The regex is
                // case-sensitive and must match the whole string.
                if(url?.matches(Regex("^https?://(.*)")) == true) return false

                var uri = Uri.parse(url)

                // URIs with the app's own scheme go to KESchemeProcess, whose return value decides
                // whether WebView skips the load.
                if (uri?.scheme?.equals("koreanairapp")!!) {
                    Timber.tag("koreanairapp").d(url.toString())

                    return KESchemeProcess.process(view?.context as MainActivity, shared, uri)
                }


                if (url?.startsWith("unsafe:javascript") == true) { return true }


                if (url?.startsWith("intent:kakaolink") == true) {
                    // Drops the first seven characters, the "intent:" prefix, and opens the rest
                    // as an ACTION_VIEW URI. If no app can handle it, the error is logged and the
                    // link is still consumed.
                    var appIntentUrl = url.substring(7)
                    var willMovePage = Intent(Intent.ACTION_VIEW, Uri.parse(appIntentUrl))

                    try {
                        (view?.context as MainActivity).startActivity(willMovePage)
                    } catch (e: ActivityNotFoundException) {
                        Log.e("activityNotFound", e.toString())
                    }
                    return true
                }


                // Any other non-http scheme is passed to PaymentProcess, which decides the return
                // value.
                return PaymentProcess.process(view?.context as MainActivity, shared, uri)
            }


            // This overload is the one used on API 24 and above. It applies the same checks in the
            // same order as the String overload above.
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                if(request?.url?.toString()?.matches(Regex("^https?://(.*)")) == true) return false

                val uri = request?.url

                if (uri?.scheme?.equals("koreanairapp")!!) {

                    Timber.tag("koreanairapp").d(uri.toString())
                    return KESchemeProcess.process(view?.context as MainActivity, shared, uri)
                }

                if (uri?.toString()?.startsWith("unsafe:javascript") == true) {
                    return true
                }

                if (uri?.toString()?.startsWith("intent:kakaolink") == true) {
                    val appIntentUrl = uri.toString().substring(7)
                    val willMovePage = Intent(Intent.ACTION_VIEW, Uri.parse(appIntentUrl))
                    try {
                        ((view?.context as MainActivity).startActivity(willMovePage))
                    } catch (e: ActivityNotFoundException) {
                        Log.e("activityNotFound", e.toString())
                    }
                    return true
                }

                return PaymentProcess.process(view?.context as MainActivity, shared, uri)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)

                // Also clears the refresh spinner. The binding check covers page events that
                // arrive before onCreateView has run.
                isLoading = false

                if(this@NonCMSWebViewFragment::binding.isInitialized) {
                    binding.refresh.isRefreshing = false
                }
            }

            override fun onPageCommitVisible(view: WebView?, url: String?) {
                super.onPageCommitVisible(view, url)
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)

                isLoading = true
            }

            override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                try {
                    // Lets the user confirm or cancel through a dialog that receives the handler.
                    // If webView or handler is null, or the dialog fails, the default handling
                    // runs, which cancels the load.
                    webView!!.context.confirmAlertWhenSslError(handler!!)
                } catch (e: Exception) {
                    super.onReceivedSslError(view, handler, error)
                }
            }
        }

        webView?.setDownloadListener { url, userAgent, contentDisposition, mimetype, contentLength ->
            try {
                // From API 29 no storage permission is requested. Data URLs are decoded to a file,
                // blob URLs are fetched through injected JavaScript, and all other URLs are copied
                // to Downloads.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    if(url.startsWith("data:")) { // Base64 encoded data
                        webView?.context?.createAndSaveFileFromBase64Url(url)
                    } else if(url.startsWith("blob:")) { // Blob data
                        (webView as KEWebView).injectJavascriptToDownloadBlobData(url, contentDisposition, mimetype)
                    } else { // Typical non-inline data(common file)
                        // Call for copy file method
                        webView?.context?.let { copyFileToDownloads(it, url, userAgent, contentDisposition, mimetype) }
                    }
                } else {
                    if (ContextCompat.checkSelfPermission(webView?.context as MainActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        // The download details are stored in the shared model before permission is
                        // requested with code 105, so the download is not started from here when
                        // permission is missing.
                        shared?.setStorageData(StorageData(url, userAgent, contentDisposition, mimetype))
                        // 권한이 없음. 요청
                        if (ActivityCompat.shouldShowRequestPermissionRationale(webView?.context as MainActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            // 이전에 권한을 거부한 경우
                            ActivityCompat.requestPermissions(webView?.context as MainActivity, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 105)
                        } else {
                            // 권한 요청
                            ActivityCompat.requestPermissions(webView?.context as MainActivity, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 105)
                        }
                    } else {
                        // 권한 있음
                        if(url.startsWith("data:")) { // Base64 encoded data
                            webView?.context?.createAndSaveFileFromBase64Url(url)
                        } else if(url.startsWith("blob:")) { // Blob data
                            (webView as KEWebView).injectJavascriptToDownloadBlobData(url, contentDisposition, mimetype)
                        } else { // Typical non-inline data(common file)
                            // Call for copy file method
                            webView?.context?.let { copyFileToDownloads(it, url, userAgent, contentDisposition, mimetype) }
                        }
                    }
                }
            } catch (e: Exception) {

            }
        }


        activity?.let { activity ->
            shared?.let {
                // KEAPP is registered only when shared is set. AnalyticsWebInterface is registered
                // whenever there is an activity, and the third interface is always registered.
                webView?.addJavascriptInterface(KEAPPJavascriptInterface(activity, it), "KEAPP")
            }
            webView?.addJavascriptInterface(AnalyticsWebInterface(activity), "AnalyticsWebInterface")
        }

        webView?.addJavascriptInterface(WebAppInterface(context), "koreanAirgascriptAndroid")  // js interface

        if(BuildConfig.TESTMODE) {
            // Chrome remote debugging of web contents is turned on only in test builds.
            WebView.setWebContentsDebuggingEnabled(true)
        }

        // The base page always loads first. Any URL from the arguments follows it through
        // waitCommnad.
        webView?.loadUrl(Constants.WEBVIEW_URL)
    }


    fun login(token:String?=null) {
        // The probe returns 'error' while KE is undefined. evaluateJavascript hands back a
        // JSON-encoded result, so the callback checks with contains instead of equality.
        webView?.evaluateJavascript("try { KE; } catch(e) { 'error' };") { script_class ->

            if(script_class.contains("error").not()){

                // Passes the token on to the page. The response callback only logs it.
                webView?.updateToken(true, { responseToken ->
                    Timber.d(responseToken)
                }, token)
                Timber.d("NonCMSWebViewFragment - login > webview Call!!!!")
                loginCnt = 0

            } else {
                Timber.d("NonCMSWebViewFragment - login > javascript KE nothing!!!!")
                // Retries every 1000 ms. Once loginCnt reaches 15, retrying stops, the loading
                // dialog is hidden and a network failure alert is shown.
                if(loginCnt < 15){
                    Handler().postDelayed(
                            {
                                this@NonCMSWebViewFragment.login(token)
                                Timber.d("NonCMSWebViewFragment - retry login > delay 1000ms (${loginCnt++ })")
                            }, 1000)
                } else {
                    loginCnt = 0
                    try {
                        var currentActivity = (webView?.context as? MainActivity)
                        currentActivity?.setLoadingDialog(false)
                        currentActivity?.networkFailureAlert(currentActivity.getString(R.string.W010111), false)
                    } catch (e:Exception) { Timber.d("앱 로그인 실패") }
                }
            }
        }
    }


    fun loginCallback() {
        webView?.loginCallback()
    }

    fun cancelLogin() {
        webView?.cancelLoginCallback()
    }


    fun logout() {
        // Uses the same KE probe as login, but allows only 5 retries. The loading dialog is hidden
        // both on success and when retrying stops.
        webView?.evaluateJavascript("try { KE; } catch(e) { 'error' };") { script_class ->
            if(script_class.contains("error").not()){

                webView?.logout()
                Timber.d("NonCMSWebViewFragment - logout > webview Call!!!!")
                logoutCnt = 0

                (webView?.context as MainActivity).setLoadingDialog(false)

            } else {
                Timber.d("NonCMSWebViewFragment - logout > javascript KE nothing!!!!")
                if(logoutCnt < 5){
                    Handler().postDelayed(
                            {
                                this@NonCMSWebViewFragment.logout()
                                Timber.d("NonCMSWebViewFragment - retry logout > delay 1000ms (${ logoutCnt++})")
                            }, 1000)
                } else {
                    logoutCnt = 0
                    (webView?.context as MainActivity).setLoadingDialog(false)
                }
            }
        }
    }


    fun popupWebViewInit(view: WebView?, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message?): Boolean {
        if(view == null) {
            return true
        }

        // Asks the WebView to put the URL of the last tapped link into the message data under
        // "url", which is read on the next line. Without a handler the message is null and url
        // stays null.
        val message = view.handler?.obtainMessage()
        view.requestFocusNodeHref(message)

        val url = message?.data?.getString("url")

        // 팝업창으로 PDF 파일 진입 시 외부 뷰어로 연다
        if(url?.matches(Regex("(.*).pdf")) == true) {
            view.context?.startActivityExternalViewer(url, "application/pdf")
            return true
        }

        // The popup gets its own KEWebView and is shown in a PopupWebViewFragment that carries the
        // shared model and the last title.
        val newWebView = KEWebView(view.context)

        shared?.let {
            newWebView.init(it)
        }

        val popupWebViewFrag = PopupWebViewFragment()
        popupWebViewFrag.shared = shared
        popupWebViewFrag.popupWebView = newWebView
        popupWebViewFrag.arguments = bundleOf("Title" to webTitle)

        val animType = if (isPopup) null else Constants.AnimType.SLIDE_DOWN_OUT

        // If navigation to the popup fragment fails, the window request ends here and the
        // transport is never filled.
        if ((view.context as? BaseActivity<*, *>)?.navigate(popupWebViewFrag, false, animType, "PopupWeb") != true) {
            return true
        }

        // Filling the WebViewTransport and sending the message gives the new web view to WebView,
        // which loads the popup's content into it.
        val transport = resultMsg?.obj as WebView.WebViewTransport
        transport.webView = newWebView
        resultMsg?.sendToTarget()
        return true
    }


    fun callJavascript(method: String, script: String) {
        // For "back", a JSON result of "true" pops at once. Otherwise the fragment pops after 100
        // ms only if the URL by then contains "/blank". For "changeURL", a result of "null"
        // reloads the base page. The "callback" method ignores the result.
        webView?.evaluateJavascript(script) { returnObject ->
            if (method == "back") {
                if (returnObject == "true") {
                    safePopBackStack()
                } else {
                    Handler().postDelayed({

                        if (webView?.url?.contains("/blank") == true) {
                            safePopBackStack()
                        }
                    }, 100)
                }
                binding.webProgressBar.visibility = View.GONE
            } else if (method == "changeURL") {
                if (returnObject == "null") {
                    webView?.loadUrl(Constants.WEBVIEW_URL)
                }
            }
        }
    }


    fun runScript(script: String, valueCallback: ValueCallback<String>?) {
        webView?.evaluateJavascript(script, valueCallback)
    }


    fun safePopBackStack(isBlank: Boolean? = null) {
        // Does nothing unless a NonCMSWebViewFragment is the fragment currently in
        // container_fragment.
        val currentFragment= activity?.supportFragmentManager?.findFragmentById(R.id.container_fragment)


        if(currentFragment !is NonCMSWebViewFragment) {
            return
        }

        try {
            val currentUrl = webView?.url
            // External or CMS URLs cause a reload of the base page. Otherwise the page is asked to
            // move to /blank. Either way the shared web state is reset before the fragment is
            // popped, and exceptions are swallowed.
            val isExternalUrl = currentUrl != null && !currentUrl.isObvazoDomainUrl()
            val isCMSUrl = currentUrl != null && currentUrl.isCMSLink()

            if(isExternalUrl || isCMSUrl) {
                // 외부 URL 또는 CMS 링크이면 기본 웹뷰 URL 로 되돌린다
                webView?.loadUrl(Constants.WEBVIEW_URL)
            } else {
                webView?.evaluateJavascript("KE.changeURL('/blank');", null)
            }


            activity?.supportFragmentManager?.let {
                it.safePopBackStackImmediate()
            }

        } catch (e: Exception) {

        }

        // MainScope dispatches to the main thread, so the progress bar update is safe even when
        // this is called from a JavaScript interface thread.
        MainScope().launch {
            binding.webProgressBar.visibility = View.GONE

            if (BuildConfig.DEVELOP_MODE) {
                activity?.toast("WebView - KEAPP.webviewClose()")
            }
        }
    }


    fun updateTitle(title: String?) {
        // A null title leaves both the label and webTitle unchanged. Because webTitle is in the
        // companion, it holds the last title set by any instance.
        title?.let {
            binding.labelTitle.text = it
            webTitle=it
        }
    }


    fun setSupportZoom(isZoom: Boolean) {
        webView?.setSupportZoom(isZoom)
    }

    fun setPullToRefresh(isEnable: Boolean) {
        binding.refresh.isEnabled = isEnable
    }


    fun loadDeepLinkUrl(path: String, query: String) {
        // The page is built from BASE_DOMAIN plus the given path and query, then loaded directly
        // without waiting for the KE probe.
        webView?.loadUrl(getFullUrl(Constants.BASE_DOMAIN, path, query).toString())
    }


    fun isSleepAccountNoRelease(): Boolean {
        // True only when the fragment was opened on the account activation page and the member
        // status still contains "Sleep".
        return if(arguments?.getString("URL") == KEScript.changeURL("/login/activate-skypass")) shared?.loginAAInfo?.member_skypass_status?.contains("Sleep") == true
        else false
    }

    fun isSleepAccountRelease(): Boolean {
        // Same page as above, but true when the member status contains "Active".
        return if(arguments?.getString("URL") == KEScript.changeURL("/login/activate-skypass")) shared?.loginAAInfo?.member_skypass_status?.contains("Active") == true
        else false
    }

    fun isSignupSuccess(): Boolean {
        // Counts as success when the fragment was opened on /register and SharedPreference.secretT
        // is set by the time the fragment closes.
        return if(arguments?.getString("URL") == KEScript.changeURL("/register")) !SharedPreference.secretT.isNullOrEmpty()
        else false
    }

    fun isLinkedSignupSuccess(): Boolean {
        val url = arguments?.getString("URL")

        // Any URL that starts with the method name held in _appSnsLinkMethodName qualifies,
        // combined with the same secretT check used for signup.
        return if(url != null && url.startsWith(KEScript._appSnsLinkMethodName)) { !SharedPreference.secretT.isNullOrEmpty() }
        else false
    }

    fun isIdChangeSuccess(): Boolean {
        val url = arguments?.getString("URL")

        // A non-empty URL containing "/login/changeId?oid=" qualifies, and secretT must also be
        // set.
        return if(!url.isNullOrEmpty() && url.contains("/login/changeId?oid=")) { !SharedPreference.secretT.isNullOrEmpty() }
        else false
    }

    fun isPwChangeSuccess(): Boolean {
        val url = arguments?.getString("URL")

        // This check looks only at the URL and does not read any stored value.
        return if(!url.isNullOrEmpty() && url.contains("/login/set-password/verify")) true
        else false
    }

    fun loadUrl(url: String?) {
        // Every call waits 500 ms before running. A string containing "javascript" is evaluated
        // inside try/catch; anything else is loaded as a URL. A null url becomes the string
        // "null".
        Handler().postDelayed(
                {
                    if(url != null && url.contains("javascript")) {
                        webView?.evaluateJavascript("try { $url } catch(e) { 'error' };") { script_class ->

                            if(script_class.contains("error").not()){

                                waitCount = 0
                            } else {
                                // Retries are spaced by the 500 ms delay of each new call.
                                // waitCount lives in the companion, so all instances share the
                                // limit: after five failures it resets to 0 and retrying stops.
                                if(waitCount < 5){
                                    loadUrl(url)
                                    waitCount++
                                    Timber.d("NonCMSWebViewFragment - retry loadUrl > failCount: $waitCount")
                                } else {
                                    waitCount = 0
                                }
                            }
                        }

                    } else {
                        webView?.loadUrl(url.toString())
                    }
                }, 500)
    }


    fun appBackStatus(status: Boolean) {
        // INVISIBLE keeps the button's layout space. This also decides whether pull-to-refresh is
        // ignored for the close button.
        if (status) binding.btnBack.visible() else binding.btnBack.invisible()
    }

    fun appCloseStatus(status: Boolean) {
        if (status) binding.btnClose.visible() else binding.btnClose.invisible()
    }

    fun appCloseAndBackStatus(status: Boolean) {
        binding.btnClose.visibleStatus(status)
        binding.btnBack.visibleStatus(status)
    }
}
