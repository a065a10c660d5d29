/*
 * Shows a web page in a full-screen popup fragment whose WebView is either created on first view
 * setup or handed in by a parent page's window.open request. initWebView installs the chrome
 * client (file chooser, alerts, progress, new windows, closing, permissions), a URL-routing client
 * and a download listener. onCreateView builds the header and pull-to-refresh, and onViewCreated
 * moves the WebView into the frame. The "Title" and "URL" arguments are applied once the activity
 * exists, and shared view-model scripts are observed only between onResume and onPause. The back
 * and close paths call popupClose, which asks the page to run window.close(); onCloseWindow or the
 * rejected-close console message then pops the back stack.
 */
package com.obvazo.passenger.ui.webview

import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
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
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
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
import com.obvazo.passenger.databinding.FragmentPopupwebviewBinding
import com.obvazo.passenger.ui.base.BaseActivity
import com.obvazo.passenger.ui.error.ErrorFragment
import com.obvazo.passenger.ui.main.MainActivity
import com.obvazo.passenger.ui.main.SharedViewModel
import com.obvazo.passenger.util.Constants
import com.obvazo.passenger.util.Constants.LinkType
import com.obvazo.passenger.util.applyCustomSettings
import com.obvazo.passenger.util.checkLinkType
import com.obvazo.passenger.util.confirmAlertWhenSslError
import com.obvazo.passenger.util.copyFileToDownloads
import com.obvazo.passenger.util.createAndSaveFileFromBase64Url
import com.obvazo.passenger.util.createCommonAlertDialog
import com.obvazo.passenger.util.getFullUrl
import com.obvazo.passenger.util.injectJavascriptToDownloadBlobData
import com.obvazo.passenger.util.invisible
import com.obvazo.passenger.util.isObvazoDomainUrl
import com.obvazo.passenger.util.isRefreshing
import com.obvazo.passenger.util.runCameraCapture
import com.obvazo.passenger.util.safePopBackStack
import com.obvazo.passenger.util.safePopBackStackImmediate
import com.obvazo.passenger.util.setStatusBar
import com.obvazo.passenger.util.startActivityExternalViewer
import com.obvazo.passenger.util.startActivityForResultTryCatch
import com.obvazo.passenger.util.toast
import com.obvazo.passenger.util.visible
import com.obvazo.passenger.util.visibleGone
import com.obvazo.passenger.util.visibleStatus
import com.obvazo.passenger.util.hideKeyboard
import com.linecorp.apng.ApngDrawable
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import timber.log.Timber

class PopupWebViewFragment : Fragment(), View.OnClickListener {

    private lateinit var binding: FragmentPopupwebviewBinding
    private var loadingDrawable: ApngDrawable? = null
    /**
     * Both observers are created once in init, so the same instances can be added in onResume and
     * removed in onPause.
     */
    var observerBarcodeScript: ObserverBarcodeScript
    var observerPhoneNumberForWebScript: ObserverPhoneNumberForWebScript

    /**
     * Can be assigned by popupWebViewInit on a new fragment before its view exists; initWebView
     * then keeps that instance instead of creating one.
     */
    var popupWebView: KEWebView? = null

    /**
     * Assigned from outside, and popupWebViewInit copies the parent's value into each child. When
     * it is null, the observers, the KEAPP interface and init of a freshly created KEWebView are
     * all skipped.
     */
    var shared: SharedViewModel? = null
    /**
     * Holds the callback from the latest onShowFileChooser call; a newer request replaces the
     * older one.
     */
    var mFilePathCallback: ValueCallback<Array<Uri>>? = null

    init {
        observerBarcodeScript = ObserverBarcodeScript()
        observerPhoneNumberForWebScript = ObserverPhoneNumberForWebScript()
    }


    inner class ObserverBarcodeScript : Observer<String> {
        override fun onChanged(script: String) {
            // After a script runs, the value is reset to an empty string. The reset also reaches
            // this observer and stops here, and LiveData's replay of the latest value when the
            // observer is re-added in onResume does nothing instead of running the old script
            // again.
            if (script.isEmpty()) {
                return
            }
            popupWebView?.evaluateJavascript(script, null)
            shared?.setBarcodeScript("")
        }
    }

    inner class ObserverPhoneNumberForWebScript : Observer<String> {
        override fun onChanged(script: String) {
            // Uses the same consume-and-reset pattern as ObserverBarcodeScript, for phone-number
            // scripts.
            if (script.isEmpty()) {
                return
            }
            popupWebView?.evaluateJavascript(script, null)
            shared?.setPhoneNumberForWeb("")
        }
    }

    /**
     * Called from onCreateView every time the view is created, so the clients, download listener
     * and JS interfaces are installed again even on a reused WebView.
     */
    private fun initWebView() {
        // 이전 PopupWebView 가 있는 경우 재활용함.
        if (popupWebView == null) {
            popupWebView = KEWebView(requireActivity())
            popupWebView?.webViewName = "PopupWebViewFragment"
            shared?.run {
                popupWebView?.init(this)
            }
        }

        popupWebView?.webChromeClient = object : WebChromeClient() {

            override fun onShowFileChooser(webView: WebView?, filePathCallback: ValueCallback<Array<Uri>>?, fileChooserParams: FileChooserParams?): Boolean {

                val acceptTypes = fileChooserParams?.acceptTypes?.filter { it.isNotEmpty() }?.singleOrNull()

                mFilePathCallback = null
                mFilePathCallback = filePathCallback
                val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
                    addCategory( Intent.CATEGORY_OPENABLE )
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                        if (!acceptTypes.isNullOrEmpty()) {
                            type = acceptTypes
                        } else {
                            type = "*/*"
                        }
                    } else {
                        type = "*/*"
                    }
                    putExtra(Intent.EXTRA_MIME_TYPES, fileChooserParams?.acceptTypes)
                }

                // Capture requests launch the camera instead of the chooser; request code 502 tags
                // the chooser result. Both branches need the WebView's context to be a
                // MainActivity, otherwise nothing is launched.
                if (fileChooserParams?.isCaptureEnabled == true) {
                    (webView?.context as? MainActivity)?.let { activity ->
                        activity.runCameraCapture(shared) // 카메라를 실행함
                    }
                } else {
                    (webView?.context as? MainActivity)?.also { activity ->
                        startActivityForResultTryCatch(activity, Intent.createChooser(intent, "File Chooser"), 502)
                    }
                }
                // Returning true tells WebView the request was taken over and that the result
                // arrives through the stored callback.
                return true
            }

            // Uses the fragment's activity while attached and falls back to the WebView's own
            // activity. If building or showing the dialog throws, the alert is confirmed at once
            // so the page's alert() call returns.
            override fun onJsAlert(view: WebView, url: String, message: String, result: JsResult): Boolean {
                try {
                    if (activity != null) {
                        if (activity?.isFinishing == false) {
                            requireActivity().createCommonAlertDialog(message) {
                                result.confirm()
                            }?.show()
                        }
                    } else if ((view.context as? Activity)?.isFinishing == false) {
                        view.context.createCommonAlertDialog(message) {
                            result.confirm()
                        }?.show()
                    }
                } catch (e: Exception) {
                    result.confirm()
                }
                return true
            }


            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // For example, progress 40 with no refresh spinner shows the bar, and progress 100
                // hides it. While pull-to-refresh is spinning, the bar stays hidden so only one
                // indicator shows.
                if (newProgress != 100 && !binding.refresh.isRefreshing) binding.popupProgressBar.visibility = View.VISIBLE
                else {
                    Timber.tag("WebChromeClient").d("${view?.url}")
                    binding.popupProgressBar.visibility = View.INVISIBLE
                }
            }


            override fun onCreateWindow( view: WebView?, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message? ): Boolean {
                // New windows are handled by popupWebViewInit, which opens them in another
                // instance of this fragment.
                return popupWebViewInit(view, isDialog, isUserGesture, resultMsg)
            }


            override fun onCloseWindow(window: WebView?) {
                super.onCloseWindow(window)
                // This is where a successful window.close(), including the one sent by popupClose,
                // removes the popup from the back stack.
                activity?.supportFragmentManager?.safePopBackStack()
            }

            override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
                // 스크립트의 window.close() 가 거부된 경우 팝업을 닫음
                val shouldClose = consoleMessage?.message()?.contains("scripts may close only the windows that were opened", true) ?: false
                if (shouldClose) {
                    activity?.supportFragmentManager?.safePopBackStackImmediate()
                }
                return super.onConsoleMessage(consoleMessage)
            }

            override fun onPermissionRequest(request: PermissionRequest?) {
                // Every resource in the request is granted at once, but only to origins accepted
                // by isObvazoDomainUrl; all other origins are denied.
                if (request?.origin?.toString().isObvazoDomainUrl()) {
                    request?.grant(request.resources)
                } else {
                    request?.deny()
                }
            }
        }
        popupWebView?.webViewClient = object : WebViewClient() {

            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {

                // http and https URLs stay in this WebView (return false). Zoom support is reset
                // on each navigation, so only URLs matching the zoom pattern can be zoomed.
                if (url?.matches("^https?://(.*)".toRegex()) == true) {
                    if( url.matches("(.*)pns.koreanair.com/pns(.*)".toRegex())){
                        setSupportZoom( true )
                    } else {
                        setSupportZoom( false )
                    }

                    return false
                } else {
                    // Non-web URLs are routed in order: the app scheme goes to KESchemeProcess,
                    // "unsafe:javascript" is swallowed, and the matching intent prefix opens an
                    // external viewer. Everything else goes to PaymentProcess, whose result
                    // decides whether the WebView still loads it.
                    val uri = Uri.parse(url)
                    if (uri?.scheme?.equals("koreanairapp")!!) {
                        Timber.tag("koreanairapp").d("${url?.toString()}")
                        return KESchemeProcess.process((view?.context as MainActivity), WebViewFragment.shared, uri)
                    } else if (url?.startsWith("unsafe:javascript") == true) {
                        return true
                    } else if(url?.startsWith("intent:kakaolink") == true) {
                        val strURL = url.substring(7)
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(strURL))
                        try {
                            (view?.context as MainActivity).startActivity(intent)
                        } catch (e: ActivityNotFoundException) {
                            Log.e("activityNotFound", e.toString())
                        }
                        return true
                    } else {
                        return PaymentProcess.process((view?.context as MainActivity), WebViewFragment.shared, uri)
                    }
                }
            }

            // Request-based overload with the same routing, except that the scheme and payment
            // handlers receive this fragment's shared instead of WebViewFragment.shared.
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {

                if (request?.url?.toString()?.matches("^https?://(.*)".toRegex()) == true) {
                    if( (request?.url?.toString() ?: "").matches("(.*)pns.koreanair.com/pns(.*)".toRegex())){
                        setSupportZoom( true )
                    } else {
                        setSupportZoom( false )
                    }
                    return false
                } else {
                    val uri = request?.url
                    if (uri?.scheme?.equals("koreanairapp")!!) {
                        Timber.tag("koreanairapp").d("${request?.url}")
                        return KESchemeProcess.process(view?.context as MainActivity, shared, request?.url)
                    } else if (request?.url?.toString()?.startsWith("unsafe:javascript") == true) {
                        return true
                    } else if( request?.url?.toString()?.startsWith("intent:kakaolink") == true ) {
                        val strURL = request.url?.toString()?.substring(7)
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(strURL))
                        try {
                            (view?.context as MainActivity).startActivity(intent)
                        } catch (e: ActivityNotFoundException) {
                            Log.e("activityNotFound", e.toString())
                        }
                        return true
                    } else {
                        return PaymentProcess.process(view?.context as MainActivity, shared, request?.url)
                    }
                }
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                Timber.tag("Webview").d("onPageFinished")
                super.onPageFinished(view, url)

                // onPageFinished can arrive before the binding has been inflated; the lateinit
                // check avoids an exception in that case.
                if (::binding.isInitialized) {
                    binding.refresh.isRefreshing = false
                }
            }

            override fun onPageCommitVisible(view: WebView?, url: String?) {
                super.onPageCommitVisible(view, url)
            }

            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                super.onReceivedError(view, request, error)
                ErrorFragment()
            }

            // Asks the user through confirmAlertWhenSslError, which receives the handler. If that
            // throws (for example when the handler is null), the default WebViewClient behaviour
            // cancels the load.
            override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                try {
                    popupWebView!!.context.confirmAlertWhenSslError(handler!!)
                } catch (e: Exception) {
                    super.onReceivedSslError(view, handler, error)
                }
            }

            override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
                super.onReceivedHttpError(view, request, errorResponse)
            }
        }

        // 다운로드 리스너
        popupWebView?.setDownloadListener { url, userAgent, contentDisposition, mimetype, contentLength ->
            try {
                // From Q onward no storage permission is requested. data: URLs are decoded from
                // base64, blob: URLs are read by injected JavaScript, and anything else is copied
                // into Downloads.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    if (url.startsWith("data:")) {
                        popupWebView?.context?.createAndSaveFileFromBase64Url(url)
                    } else if(url.startsWith("blob:")) {
                        popupWebView?.injectJavascriptToDownloadBlobData(url, contentDisposition, mimetype)
                    } else {
                        popupWebView?.context?.copyFileToDownloads(url, userAgent, contentDisposition, mimetype)
                    }
                } else {
                    // Below Q, a missing WRITE_EXTERNAL_STORAGE permission stores the download's
                    // parameters in the shared view model and requests the permission with code
                    // 105. No download is started here in that case.
                    if (ContextCompat.checkSelfPermission((popupWebView?.context as MainActivity), WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        shared?.setStorageData(StorageData(url, userAgent, contentDisposition, mimetype))
                        if (ActivityCompat.shouldShowRequestPermissionRationale((popupWebView?.context as MainActivity), WRITE_EXTERNAL_STORAGE)) {
                            ActivityCompat.requestPermissions((popupWebView?.context as MainActivity), arrayOf(WRITE_EXTERNAL_STORAGE), 105)
                        } else {
                            ActivityCompat.requestPermissions((popupWebView?.context as MainActivity), arrayOf(WRITE_EXTERNAL_STORAGE), 105)
                        }
                    } else {
                        if (url.startsWith("data:")) {
                            popupWebView?.context?.createAndSaveFileFromBase64Url(url)
                        } else if (url.startsWith("blob:")) {
                            popupWebView?.injectJavascriptToDownloadBlobData(url, contentDisposition, mimetype)
                        } else {
                            popupWebView?.context?.copyFileToDownloads(url, userAgent, contentDisposition, mimetype)
                        }
                    }
                }
            } catch (ex: Exception) {
                // Any failure is only logged, and the download is dropped.
                Timber.e(ex)
            }
        }

        // KEAPP needs both an activity and shared, the analytics bridge needs only the activity,
        // and the third interface is always added.
        if (activity != null) {
            if (shared != null) {
                popupWebView?.addJavascriptInterface(KEAPPJavascriptInterface(activity as Context, shared!!), "KEAPP")
            }
            popupWebView?.addJavascriptInterface(AnalyticsWebInterface(activity as Context), "AnalyticsWebInterface")
        }
        popupWebView?.addJavascriptInterface(WebAppInterface(context), "koreanAirgascriptAndroid")

        //  디버깅 허용
        if (BuildConfig.TESTMODE) WebView.setWebContentsDebuggingEnabled(true)
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_popupwebview, container, false)
        binding.popupWebViewBottom.visibleGone()
        requireActivity().setStatusBar(binding.popupWebViewStatusbar)
        binding.btnPopupback.setOnClickListener(this)
        binding.btnPopupclose.setOnClickListener(this)
        // Returning true consumes every touch on the root, so taps don't fall through to the
        // fragment underneath.
        binding.popupWebviewRoot.setOnTouchListener { _, _ -> true }

        // Must run before onViewCreated, which attaches popupWebView to the frame.
        initWebView()

        // The decode result may be null, in which case no loading animation is shown.
        loadingDrawable = ApngDrawable.decode(resources, R.raw.loading_ani)
        if (loadingDrawable != null) {
            binding.loadingAni.setImageDrawable(loadingDrawable)
            loadingDrawable!!.start()
        }

        binding.refresh.apply {
            applyCustomSettings()
            setOnRefreshListener {
                // The page performs its own refresh through this function, so the spinner is
                // cleared straight away rather than waiting for a reload.
                popupWebView?.evaluateJavascript("javascript:KE.appFlightStatusRefresh();") { }

                binding.refresh.isRefreshing = false
            }
            ignoreWhen = { binding.btnPopupclose.visibility != View.VISIBLE }
            // Pull-to-refresh starts disabled; setPullToRefresh turns it on.
            isEnabled = false
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The WebView is attached only into an empty frame. A view can have just one parent, and a
        // reused WebView may still sit inside the parent WebView (see popupWebViewInit), so it is
        // detached first.
        if (binding.popupWebViewFrame.childCount == 0) {
            if (popupWebView?.parent != null) (popupWebView?.parent as ViewGroup).removeView(popupWebView)
            popupWebView?.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            binding.popupWebViewFrame.addView(popupWebView)

            // Pads the frame's bottom by the system window inset, such as the keyboard or
            // navigation bar, so the page isn't covered, then consumes the insets.
            binding.popupWebViewFrame.setOnApplyWindowInsetsListener { v, insets ->
                v.setPadding(0, 0, 0, insets.systemWindowInsetBottom)
                insets.consumeSystemWindowInsets()
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // A missing title passes null, which updateTitle ignores.
        arguments?.getString("Title").let { title ->
            updateTitle(title)
        }

        // Popups created by popupWebViewInit carry no URL, because the parent's WebViewTransport
        // supplies their page.
        arguments?.getString("URL")?.let { url ->
            popupWebView?.loadUrl(url)
        }
    }

    override fun onResume() {
        super.onResume()
        // Observing with the fragment as owner, paired with removal in onPause, keeps scripts from
        // reaching the page while it is paused.
        shared?.barcodeScript?.observe(this, observerBarcodeScript)
        shared?.phoneNumberForWeb?.observe(this, observerPhoneNumberForWebScript)
    }

    override fun onPause() {
        super.onPause()
        shared?.barcodeScript?.removeObserver(observerBarcodeScript)
        shared?.phoneNumberForWeb?.removeObserver(observerPhoneNumberForWebScript)
    }


    /**
     * The WebView outlives onDestroyView, so a recreated view reuses it. It is destroyed and
     * dropped here only when the fragment itself ends.
     */
    override fun onDestroy() {
        super.onDestroy()
        popupWebView?.destroy()
        popupWebView = null
    }

    override fun onDestroyView() {

        // Stops the animation before the view hierarchy is torn down.
        loadingDrawable?.stop()

        super.onDestroyView()

        if (::binding.isInitialized) binding.unbind()

        activity?.hideKeyboard()
    }

    /**
     * Goes back in the page's history when possible; otherwise it asks the page to close.
     */
    fun backPress() {
        if (popupWebView?.canGoBack()!!) {
            popupWebView?.goBack()
        } else {
            popupClose()
        }
    }

    fun login() {
        // Requests a token update and only logs the returned value.
        popupWebView?.updateToken(true, ValueCallback<String> {
            Timber.d(it)
        })
    }

    fun loginCallback() {
        popupWebView?.loginCallback()
    }

    fun cancelLogin(goByGuest: Boolean = false) {
        popupWebView?.cancelLoginCallback(goByGuest)
    }

    fun logout() {
        popupWebView?.logout()
    }

    /**
     * Acts only when the fragment in container_fragment is a PopupWebViewFragment. The check is on
     * the type, not on this instance. MainScope().launch moves the UI work onto the main thread.
     */
    fun safePopBackStack() {
        val currentPopupFragment = activity?.supportFragmentManager?.findFragmentById(R.id.container_fragment)
        if(currentPopupFragment is PopupWebViewFragment){
            MainScope().launch {
                binding.popupProgressBar.visibility = View.GONE

                if (BuildConfig.DEVELOP_MODE) {
                    activity?.toast("PopupWebView - KEAPP.webviewClose()")
                }
                popupClose()
            }
        }
    }

    fun updateTitle(title: String?) {
        title?.let {
            binding.labelPopuptitle.text = title
        }
    }

    /**
     * Called on each http/https navigation by the URL-routing client.
     */
    fun setSupportZoom( isZoom: Boolean ) {
        popupWebView?.setSupportZoom( isZoom );
    }

    fun setPullToRefresh(isEnable: Boolean) {
        binding.refresh.isEnabled = isEnable
    }

    override fun onClick(v: View) {
        when (v) {
            binding.btnPopupback -> { // 백버튼
                if (popupWebView?.canGoBack()!!) {
                    popupWebView?.goBack()
                } else {
                    popupClose()
                }
            }
            binding.btnPopupclose -> { // X 버튼
                popupClose()
            }
        }
    }

    /**
     * Handles window.open from the page in view, and every path returns true. PDF links open in an
     * external viewer; otherwise a child KEWebView is shown in a new PopupWebViewFragment and
     * handed back to WebView through resultMsg.
     */
    fun popupWebViewInit(view: WebView?, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message?): Boolean {

        val popupWebView = view ?: return true

        // requestFocusNodeHref fills the message's bundle, and its "url" key holds the link at the
        // last tapped point.
        val message = popupWebView.handler?.obtainMessage()
        popupWebView.requestFocusNodeHref(message)
        val href = message?.data?.getString("url")

        if (href != null && Regex("(.*).pdf").matches(href)) {
            popupWebView.context?.let { context ->
                context.startActivityExternalViewer(href, "application/pdf")
            }
            return true
        }

        // The child is temporarily added inside the opener. Its minimal clients are replaced when
        // the new fragment's initWebView runs, and that fragment's onViewCreated moves the child
        // into its own frame.
        val subView = KEWebView(popupWebView.context).apply {
            init(WebViewFragment.shared)
            popupWebView.addView(this)
            webViewClient = object : WebViewClient() {}
            webChromeClient = object : WebChromeClient() {
                override fun onCloseWindow(window: WebView?) {
                    super.onCloseWindow(window)
                    popupWebView.removeView(window)
                }
            }
        }

        val popupFragment = PopupWebViewFragment().apply {
            shared = this@PopupWebViewFragment.shared
            this.popupWebView = subView
            // Only the title is passed on, because the opened page arrives through the transport
            // rather than a "URL" argument.
            arguments = bundleOf("Title" to this@PopupWebViewFragment.binding.labelPopuptitle.text)
        }

        // resultMsg is completed only after navigate reports success.
        val isComplete = (popupWebView.context as? BaseActivity<*, *>)?.navigate(fragment = popupFragment, tag = "PopupWeb") ?: false
        if (!isComplete) return true

        // Handing subView to the transport makes WebView load the requested window into it.
        val transport = resultMsg?.obj as WebView.WebViewTransport
        transport.webView = subView
        resultMsg.sendToTarget()

        return true
    }

    fun runScript(script: String, valueCallback: ValueCallback<String>?) {
        popupWebView?.evaluateJavascript(script, valueCallback)
    }

    /**
     * Closing goes through the page, so the page can run its own close handling before
     * onCloseWindow pops the fragment.
     */
    fun popupClose() {
        popupWebView?.evaluateJavascript("window.close();", null)
    }

    fun loadDeepLinkUrl(path: String, query: String) {
        popupWebView?.loadUrl(getFullUrl(Constants.BASE_DOMAIN, path, query).toString())
    }

    /**
     * Full links load as given, and CMS or non-CMS links get the base domain prepended; for
     * example, "/path" becomes BASE_DOMAIN + "/path". Other link types are ignored.
     */
    fun loadUrl(url: String) {
        when (url.checkLinkType()) {
            LinkType.FULL_LINK -> popupWebView?.loadUrl(url)
            LinkType.CMS_LINK, LinkType.NON_CMS_LINK -> popupWebView?.loadUrl(Constants.BASE_DOMAIN + url)
            else -> {}
        }
    }

    fun appBackStatus(status: Boolean) {
        // invisible() is used instead of gone, so the button keeps its space in the header.
        if (status) binding.btnPopupback.visible() else binding.btnPopupback.invisible()
    }

    fun appCloseStatus(status: Boolean) {
        if (status) binding.btnPopupclose.visible() else binding.btnPopupclose.invisible()
    }

    fun appCloseAndBackStatus(status: Boolean) {
        binding.run {
            btnPopupclose.visibleStatus(status)
            btnPopupback.visibleStatus(status)
        }
    }
}
