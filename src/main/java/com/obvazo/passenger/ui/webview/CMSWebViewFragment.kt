/*
 * Shows a web page inside a fragment, using a KEWebView placed in a frame under a title bar with
 * back and close buttons, a pull-to-refresh layout and an animated loading image. onCreateView
 * inflates the binding, builds the WebView through initWebViewTryCatch and attaches it, and
 * onViewCreated then loads the URL from the arguments. The chrome and view clients set up in
 * initWebView send alerts, file pickers, new windows, media permissions, non-web links and
 * downloads to the app. Scripts posted to the shared view model are run while the fragment is
 * resumed. Public methods let other components drive the page, the login state, the title and the
 * buttons.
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
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.obvazo.passenger.BuildConfig
import com.obvazo.passenger.R
import com.obvazo.passenger.data.rest.etc.StorageData
import com.obvazo.passenger.databinding.FragmentCmswebviewBinding
import com.obvazo.passenger.ui.base.BaseActivity
import com.obvazo.passenger.ui.main.MainActivity
import com.obvazo.passenger.ui.main.SharedViewModel
import com.obvazo.passenger.util.Constants
import com.obvazo.passenger.util.alertNoWebViewInstalled
import com.obvazo.passenger.util.applyCustomSettings
import com.obvazo.passenger.util.checkLinkType
import com.obvazo.passenger.util.confirmAlertWhenSslError
import com.obvazo.passenger.util.copyFileToDownloads
import com.obvazo.passenger.util.createAndSaveFileFromBase64Url
import com.obvazo.passenger.util.createCommonAlertDialog
import com.obvazo.passenger.util.getFullUrl
import com.obvazo.passenger.util.injectJavascriptToDownloadBlobData
import com.obvazo.passenger.util.invisible
import com.obvazo.passenger.util.isRefreshing
import com.obvazo.passenger.util.runCameraCapture
import com.obvazo.passenger.util.safePopBackStackImmediate
import com.obvazo.passenger.util.setStatusBar
import com.obvazo.passenger.util.startActivityExternalViewer
import com.obvazo.passenger.util.startActivityForResultTryCatch
import com.obvazo.passenger.util.toast
import com.obvazo.passenger.util.visible
import com.obvazo.passenger.util.visibleGone
import com.obvazo.passenger.util.visibleStatus
import com.linecorp.apng.ApngDrawable
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import timber.log.Timber

class CMSWebViewFragment : BaseWebViewFragment(), View.OnClickListener {
    private lateinit var binding: FragmentCmswebviewBinding
    private var cmsWebView: KEWebView? = null
    /**
     * Holds the page's file-chooser callback so that whoever receives the picker result (request
     * code 501) can pass the chosen files back. It is replaced on every chooser request.
     */
    var mFilePathCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Must be set before onCreateView runs, because initWebView only calls init and adds the KEAPP
     * interface when this is non-null.
     */
    var shared: SharedViewModel? = null
    private var bottom = false
    /**
     * When true, this fragment was opened as a popup, and popups it opens are navigated to without
     * the slide-down animation.
     */
    private var isPopup = false
    var observerBarcodeScript = ObserverBarcodeScript()
    var observerPhoneNumberForWebScript = ObserverPhoneNumberForWebScript()
    private var loadingDrawable: ApngDrawable? = null

    private var splash = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding must exist before initWebViewTryCatch, because the page callbacks and the
        // refresh setup below read it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_cmswebview, container, false)
        splash = arguments?.getBoolean("splash") ?: false
        binding.cmsWebViewBottom.visibleGone()
        requireActivity().setStatusBar(binding.cmsWebViewStatusbar)
        binding.btnCmsback.setOnClickListener(this)
        binding.btnCmsclose.setOnClickListener(this)
        initWebViewTryCatch()
        // cmsWebView is still null when initWebView threw, so these safe calls leave the frame
        // empty.
        cmsWebView?.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        cmsWebView?.let {
            binding.cmsWebViewFrame.addView(it)
            // Pads the frame by the bottom system inset and consumes the insets, so the page's
            // lower edge stays above the navigation bar or keyboard.
            binding.cmsWebViewFrame.setOnApplyWindowInsetsListener { v, insets ->
                v.setPadding(0,0, 0, insets.systemWindowInsetBottom)
                insets.consumeSystemWindowInsets()
            }
        }

        // The animated PNG is stopped in onDestroyView so it does not keep animating after the
        // view is gone.
        loadingDrawable = ApngDrawable.decode(resources, R.raw.loading_ani)
        loadingDrawable?.let {
            binding.loadingAni.setImageDrawable(it)
            it.start()
        }

        binding.refresh.apply {
            applyCustomSettings()
            setOnRefreshListener {
                // Refreshing asks the page's own script to reload its data, and then clears the
                // spinner at once instead of waiting for onPageFinished.
                cmsWebView?.evaluateJavascript("javascript:KE.appFlightStatusRefresh();") {}
                binding.refresh.isRefreshing = false
            }
            // This lambda returns true while the close button is hidden.
            ignoreWhen = { binding.btnCmsclose.isVisible.not() }
            // Pull-to-refresh stays off until setPullToRefresh(true) is called.
            isEnabled = false
        }

        return binding.root
    }

    /**
     * Runs a script pushed through the shared model once, then clears the value to an empty
     * string. The empty value is skipped, so a value delivered again when the observer is
     * re-registered in onResume does not run the script a second time.
     */
    inner class ObserverBarcodeScript : Observer<String> {
        override fun onChanged(script: String) {
            if (script.isNotEmpty()) {
                cmsWebView?.evaluateJavascript(script, null)
                shared?.setBarcodeScript("")
            }
        }
    }

    /**
     * Works the same way as ObserverBarcodeScript, but for the phone-number script. It clears its
     * own value after running.
     */
    inner class ObserverPhoneNumberForWebScript : Observer<String> {
        override fun onChanged(script: String) {
            if (script.isNotEmpty()) {
                cmsWebView?.evaluateJavascript(script, null)
                shared?.setPhoneNumberForWeb("")
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bottom = arguments?.getBoolean("bottom") ?: false
        isPopup = arguments?.getBoolean("isPopup") ?: false
        val url = arguments?.getString("URL")
        val title = arguments?.getString("Title")

        updateTitle(title)

        url?.let {
            cmsWebView?.loadUrl(it)
        }
    }

    override fun onStart() {
        super.onStart()

        // A "flightInfo" type colors both the layout and the status-bar view gold. The status bar
        // color is set only on API 23 and above, because getColor(id, theme) needs that level.
        if(arguments?.getString("Type") == "flightInfo") {
            binding.cmsWebViewLayout.setBackgroundResource(R.color.gold8c)
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                binding.cmsWebViewStatusbar.setBackgroundColor(resources.getColor(R.color.gold8c, null))
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // When this page was opened from the cookie-consent popup, closing it shows that dialog
        // again on MainActivity.
        if(arguments?.getBoolean("callFromGdprPopup") == true) {
            val mainActivity = getActivity() as? MainActivity
            mainActivity?.showGdprCookieConsentDialog()
        }

        cmsWebView = null
    }

    override fun onDestroyView() {
        loadingDrawable?.stop()
        // The WebView is detached from its parent before destroy(), so the frame does not hold a
        // destroyed view. It is also nulled so that later calls to the public methods do nothing.
        cmsWebView?.let {
            (it.parent as? ViewGroup)?.removeView(it)
            it.destroy()
        }
        cmsWebView = null
        super.onDestroyView()
        // The check guards the case where onCreateView never assigned binding.
        if (this::binding.isInitialized) binding.unbind()
    }

    override fun onResume() {
        super.onResume()
        // Observers are added here and removed in onPause, so scripts are run only while the
        // fragment is in the foreground.
        shared?.let {
            it.barcodeScript
                ?.observe(this, observerBarcodeScript)
            it.phoneNumberForWeb
                ?.observe(this, observerPhoneNumberForWebScript)
        }
    }

    override fun onPause() {
        super.onPause()
        shared?.let {
            it.barcodeScript
                ?.removeObserver(observerBarcodeScript)
            it.phoneNumberForWeb
                ?.removeObserver(observerPhoneNumberForWebScript)
        }
    }

    /**
     * Walks back through the page history first, and pops the fragment only when there is no
     * history left.
     */
    fun backPress() {
        if (cmsWebView?.canGoBack() == true) {
            cmsWebView?.goBack()
        } else {
            safePopBackStackImmediate()
        }
    }

    override fun onClick(v: View) {
        if (v === binding.btnCmsback) {
            if (cmsWebView?.canGoBack() == true) {
                cmsWebView?.goBack()
            } else {
                safePopBackStackImmediate()
            }
        } else if (v === binding.btnCmsclose) {
            // Close pops the fragment regardless of the page history.
            safePopBackStackImmediate()
        }
    }

    fun initWebView() {
        // Building the WebView can throw when no WebView provider is available, and
        // initWebViewTryCatch catches that.
        cmsWebView = KEWebView(requireActivity()).apply {
            webViewName = "CMSWebViewFragment"
        }

        shared?.let { cmsWebView?.init(it) }

        // KEAPP is exposed to the page only when both the activity and shared exist. The analytics
        // bridge needs only the activity.
        activity?.let { activity ->
            shared?.let {
                cmsWebView?.addJavascriptInterface(
                    KEAPPJavascriptInterface(
                        activity,
                        it
                    ), "KEAPP"
                )
            }
            cmsWebView?.addJavascriptInterface(
                AnalyticsWebInterface(
                    activity
                ), "AnalyticsWebInterface"
            )
        }

        cmsWebView?.addJavascriptInterface(WebAppInterface(context), "koreanAirgascriptAndroid")

        cmsWebView?.webChromeClient = object : WebChromeClient() {
            // JavaScript alert
            override fun onJsAlert(view: WebView, url: String, message: String, result: JsResult): Boolean {
                // Returning true tells the WebView that the app shows the alert itself. The page's
                // script stays blocked until result.confirm() is called from the dialog's button.
                try  {
                    activity?.let {
                        if (!it.isFinishing) {
                            val dialog = it.createCommonAlertDialog(message, { result.confirm() })
                            dialog?.show()
                        }
                    } ?: run {
                        (view.context as? Activity)?.let {
                            if (!it.isFinishing) {
                                val dialog = view.context.createCommonAlertDialog(message, { result.confirm() })
                                dialog?.show()
                            }
                        }
                    }
                } catch (e: Exception) {
                    // Confirming on failure unblocks the page's script even though no dialog was
                    // shown.
                    result.confirm()
                    return true
                }
                return true
            }

            //file select
            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                val acceptType = fileChooserParams?.acceptTypes?.filter { it.isNotEmpty() }?.singleOrNull()
                mFilePathCallback = null
                mFilePathCallback = filePathCallback

                val intent = Intent(Intent.ACTION_GET_CONTENT)
                intent.addCategory(Intent.CATEGORY_OPENABLE)

                // This is true only from API 25 upward, so API 24 and lower always ask for any
                // type.
                if(Build.VERSION.SDK_INT > Build.VERSION_CODES.M)
                {
                    if(!acceptType.isNullOrEmpty())
                        intent.type = acceptType
                    else
                        intent.type = "*/*" //모든타입오픈
                }else {
                    intent.type = "*/*" //모든타입오픈
                }

                intent.putExtra(Intent.EXTRA_MIME_TYPES, fileChooserParams?.acceptTypes)

                // When the page asks for capture, the camera is started instead of the document
                // picker. Both paths need a MainActivity context.
                if(fileChooserParams?.isCaptureEnabled == true) {
                    (webView?.context as? MainActivity)?.runCameraCapture(shared)
                } else {
                    (webView?.context as? MainActivity)?.let { activity ->
                        (Intent.createChooser(intent, "File Chooser")).run {
                            activity.startActivityForResultTryCatch(this, 501)
                        }
                    }
                }
                // Returning true promises the WebView that mFilePathCallback will be invoked
                // later.
                return true
            }

            // progress bar
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // The progress bar is hidden at 100% or during a refresh. Otherwise it is shown
                // only when MainActivity's loading dialog is not visible, so only one indicator
                // appears at a time.
                view?.showMarketingDialogIfNeeded()
                if (newProgress == 100 || binding.refresh.isRefreshing) {
                    Timber.tag("WebChromeClient").d(view?.url.toString())
                    binding.cmsProgressBar.visibility = View.INVISIBLE
                } else {
                    (activity as? MainActivity)?.let {
                        if(it.isVisibleLoadingDialog()==false) binding.cmsProgressBar.visibility = View.VISIBLE
                    }
                }
            }

            override fun onCreateWindow(
                view: WebView?,
                isDialog: Boolean,
                isUserGesture: Boolean,
                resultMsg: Message?
            ): Boolean {
                // New windows opened by the page become PopupWebViewFragment instances, or open in
                // an external viewer for PDFs.
                return popupWebViewInit(view, isDialog, isUserGesture, resultMsg)
            }

            override fun onCloseWindow(window: WebView?) {
                super.onCloseWindow(window)
                // A page calling window.close() closes this fragment.
                activity?.supportFragmentManager?.safePopBackStackImmediate()
            }

            override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
                // This catches the browser warning logged when a script closes a window it did not
                // open, and pops the fragment as if the close had worked.
                if (consoleMessage?.message()?.contains("scripts may close only the windows that were opened", ignoreCase = true) == true) {
                    activity?.supportFragmentManager?.safePopBackStackImmediate()
                }
                return super.onConsoleMessage(consoleMessage)
            }

            override fun onPermissionRequest(request: PermissionRequest?) {
                request ?: return
                // Camera or microphone access is granted only to pages whose origin is the service
                // domain or one of its subdomains. All other requests are denied.
                if (isServiceOrigin(request.origin)) {
                    request.grant(request.resources)
                } else {
                    request.deny()
                }
            }
        }

        cmsWebView?.webViewClient = object : WebViewClient() {
            // The String overload is used by older WebView versions. It returns false for http and
            // https links so that the WebView loads them itself. Note that it passes
            // WebViewFragment.shared, while the request overload below passes this fragment's
            // shared.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                if (url?.matches("^https?://(.*)".toRegex()) == true)
                    return false
                val uri = Uri.parse(url)

                if (uri?.scheme?.equals("koreanairapp")!!) {
                    Timber.tag("koreanairapp").d(url.toString())
                    val mainActivity = view?.context as MainActivity
                    // The app's own scheme is handed to KESchemeProcess, whose return value
                    // decides whether the load is consumed.
                    return KESchemeProcess.process(mainActivity, WebViewFragment.shared, uri)
                } else if (url?.startsWith("unsafe:javascript") == true) {
                    // 현재 웹뷰에서 뜨는 경고창에 대한 처리
                    return true
                } else if (url?.startsWith("intent:kakaolink") == true) {
                    // Drops the leading "intent:" (7 characters), so the rest of the link is
                    // parsed and opened as its own URI. A missing target app is only logged, and
                    // the load is always consumed.
                    val appIntentUrl = url?.substring("intent:".length)
                    val callIntent = Intent(Intent.ACTION_VIEW, Uri.parse(appIntentUrl))
                    try {
                        (view?.context as MainActivity).startActivity(callIntent)
                    } catch (e: ActivityNotFoundException) {
                        Log.e("activityNotFound", e.toString())
                    }

                    return true
                }

                // Every other scheme goes to PaymentProcess, whose result is returned as the
                // override decision.
                return PaymentProcess.process(
                    view?.context as MainActivity,
                    WebViewFragment.shared,
                    uri
                )
            }

            // This mirrors the String overload for newer WebView versions, and reads the URL from
            // the request.
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                val uri = request?.url
                if (uri?.toString()?.matches("^https?://(.*)".toRegex()) == true)
                    return false

                if (uri?.scheme?.equals("koreanairapp")!!) {
                    Timber.tag("koreanairapp").d(uri.toString())
                    val mainActivity = view?.context as MainActivity
                    return KESchemeProcess.process(mainActivity, shared, uri)
                } else if (uri?.toString()?.startsWith("unsafe:javascript") == true) {
                    // 현재 웹뷰에서 뜨는 경고창에 대한 처리
                    return true
                } else if (uri?.toString()?.startsWith("intent:kakaolink") == true) {
                    val appIntentUrl = uri?.toString()?.substring("intent:".length)
                    val callIntent = Intent(Intent.ACTION_VIEW, Uri.parse(appIntentUrl))
                    try {
                        (view?.context as MainActivity).startActivity(callIntent)
                    } catch (e: ActivityNotFoundException) {
                        Log.e("activityNotFound", e.toString())
                    }

                    return true
                }

                return PaymentProcess.process(
                    view?.context as MainActivity,
                    shared,
                    uri
                )
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                Timber.tag("Webview").d("onPageFinished")

                super.onPageFinished(view, url)

                // The check avoids touching binding before it has been assigned.
                if(this@CMSWebViewFragment::binding.isInitialized) binding.refresh.isRefreshing = false
            }

            override fun onPageCommitVisible(view: WebView?, url: String?) {
                super.onPageCommitVisible(view, url)
            }

            override fun onReceivedSslError(
                view: WebView?,
                handler: SslErrorHandler?,
                error: SslError?
            ) {
                try {
                    // Asks the user, through handler, whether to continue despite the certificate
                    // error. If that throws, the default handling cancels the load.
                    cmsWebView!!.context.confirmAlertWhenSslError(handler!!)
                } catch (e: Exception) {
                    super.onReceivedSslError(view, handler, error)
                }
            }
        }

        //webview다운로드
        cmsWebView?.setDownloadListener { url, userAgent, contentDisposition, mimetype, contentLength ->
            try {
                // From API 29 (Q) no storage permission is requested. data: URLs are decoded and
                // saved, blob: URLs are read by injected JavaScript, and other URLs are copied
                // into Downloads.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    if (url.startsWith("data:")) {
                        cmsWebView?.context?.let {
                            it.createAndSaveFileFromBase64Url(url)
                        }
                    } else if (url.startsWith("blob:")) {
                        cmsWebView?.injectJavascriptToDownloadBlobData(url, contentDisposition, mimetype)
                    } else {
                        cmsWebView?.context?.let {
                            copyFileToDownloads(
                                it,
                                url,
                                userAgent,
                                contentDisposition,
                                mimetype
                            )
                        }
                    }
                } else {
                    val mainActivity = cmsWebView?.context as MainActivity
                    // Below Q, a missing WRITE_EXTERNAL_STORAGE permission stores the download
                    // details in shared and requests the permission with code 105. The download
                    // itself is not started in this call.
                    if(ContextCompat.checkSelfPermission(
                            mainActivity,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ) != PackageManager.PERMISSION_GRANTED) {

                        shared?.setStorageData(StorageData(url, userAgent, contentDisposition, mimetype))
                        if (ActivityCompat.shouldShowRequestPermissionRationale(
                                cmsWebView?.context as MainActivity,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                            )
                        ) {
                            ActivityCompat.requestPermissions(
                                cmsWebView?.context as MainActivity,
                                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                                105
                            )
                        } else {
                            ActivityCompat.requestPermissions(
                                cmsWebView?.context as MainActivity,
                                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                                105
                            )
                        }
                    } else {
                        // With the permission granted, the download follows the same three routes
                        // as on Q and above.
                        if (url.startsWith("data:")) {
                            cmsWebView?.context?.let {
                                it.createAndSaveFileFromBase64Url(url)
                            }
                        } else if (url.startsWith("blob:")) {
                            cmsWebView?.injectJavascriptToDownloadBlobData(url, contentDisposition, mimetype)
                        } else {
                            cmsWebView?.context?.let {
                                copyFileToDownloads(
                                    it,
                                    url,
                                    userAgent,
                                    contentDisposition,
                                    mimetype
                                )
                            }
                        }
                    }
                }
            } catch (e: Exception) {
            }
        }

        // Remote debugging of web content is switched on only in TESTMODE builds.
        if (BuildConfig.TESTMODE == true) WebView.setWebContentsDebuggingEnabled(true)
    }

    /**
     * Returns true in every branch, so the WebView always treats the new-window request as
     * handled, even when no window is opened.
     */
    fun popupWebViewInit(view: WebView?, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message?): Boolean {
        if (view == null) {
            return true
        }
        // image, anchor
        val message = view.handler?.obtainMessage()
        // requestFocusNodeHref fills the message's data with the "url" of the focused link or
        // image, which is then read below.
        view.requestFocusNodeHref(message)
        val url = message?.data?.getString("url")
        if (url?.matches("""(.*).pdf""".toRegex()) == true) {
            view.context?.let { context ->
                context.startActivityExternalViewer(url, "application/pdf")
            }
            return true
        }
        else {
            val newCMSWebView = view.context?.let { KEWebView(it) } as KEWebView
            shared?.let {
                newCMSWebView.init(it)
            }

            val popupWebViewFragment = PopupWebViewFragment().also {
                it.shared = shared
                it.popupWebView = newCMSWebView
                // The popup takes the current title shown in this fragment's title bar.
                it.arguments = bundleOf("Title" to binding.labelCmstitle.text)
            }

            val animType = if(isPopup.not()) Constants.AnimType.SLIDE_DOWN_OUT else null
            // navigate returns true only when the popup fragment was actually shown.
            val results = (view.context as? BaseActivity<*, *>)?.navigate(fragment = popupWebViewFragment, animType = animType, tag = "PopupWeb")

            if (results == true) {
                // Handing the new WebView to the transport and sending the message makes the
                // opener load the popup's content into it. This happens only after the popup
                // fragment exists.
                val transport = resultMsg!!.obj as WebView.WebViewTransport
                transport.webView = newCMSWebView
                resultMsg.sendToTarget()
            } else return true
        }

        return true
    }

    fun login() {
        // These methods forward login state to the WebView, and do nothing once cmsWebView is
        // null.
        cmsWebView?.updateToken(true, ValueCallback { Timber.d(it) })
    }

    fun loginCallback() {
        cmsWebView?.loginCallback()
    }

    fun cancelLogin(goByGuest: Boolean = false) {
        cmsWebView?.cancelLoginCallback(goByGuest)
    }

    fun logout() {
        cmsWebView?.logout()
    }

    fun safePopBackStack() {
        (activity?.supportFragmentManager?.findFragmentById(R.id.container_fragment) as? CMSWebViewFragment)?.let {
            MainScope().launch {
                binding.cmsProgressBar.visibility = View.GONE
                if(BuildConfig.DEVELOP_MODE) activity?.toast("CMSWebView - KEAPP.webviewClose()")
                activity?.supportFragmentManager?.safePopBackStackImmediate()
            }
        }
    }

    fun safePopBackStackImmediate() {
        // Pops on the UI thread. requireActivity throws if the fragment has been detached.
        requireActivity().runOnUiThread {
            requireActivity().supportFragmentManager.safePopBackStackImmediate()
        }
    }

    fun updateTitle(title: String?) {
        // A null title leaves the current text unchanged.
        title?.let {
            binding.labelCmstitle.text = it
        }
    }

    fun setSupportZoom(isZoom: Boolean) {
        cmsWebView?.setSupportZoom(isZoom)
    }

    fun setPullToRefresh(isEnable: Boolean) {
        binding.refresh.isEnabled = isEnable
    }

    fun runScript(script: String, valueCallback: ValueCallback<String>?) {
        cmsWebView?.evaluateJavascript(script, valueCallback)
    }

    fun loadDeepLinkUrl(path: String, query: String) {
        // Builds the address from BASE_DOMAIN, path and query through getFullUrl.
        cmsWebView?.loadUrl(getFullUrl(Constants.BASE_DOMAIN, path, query).toString())
    }

    fun loadUrl(url: String) {
        // Full links are loaded as given. CMS and non-CMS relative links get BASE_DOMAIN prefixed;
        // for example, "/path" becomes BASE_DOMAIN + "/path". Any other link type is ignored.
        when (checkLinkType(url)) {
            Constants.LinkType.FULL_LINK -> cmsWebView?.loadUrl(url)
            Constants.LinkType.CMS_LINK, Constants.LinkType.NON_CMS_LINK -> cmsWebView?.loadUrl(Constants.BASE_DOMAIN + url)
            else -> {}
        }
    }

    private fun isServiceOrigin(origin: Uri?): Boolean {
        val host = origin?.host ?: return false
        val baseUri = Uri.parse(Constants.BASE_DOMAIN.toString())
        val baseHost = baseUri.host ?: return false
        if (!origin.scheme.equals(baseUri.scheme, ignoreCase = true)) return false
        return host.equals(baseHost, ignoreCase = true) || host.endsWith(".$baseHost", ignoreCase = true)
    }

    private fun initWebViewTryCatch() {
        try {
            initWebView()
        }
        catch (e: Exception) {
            // A failure while building the WebView is reported through alertNoWebViewInstalled
            // instead of crashing.
            activity?.alertNoWebViewInstalled(e)
        }
    }

    fun appBackStatus(status: Boolean) {
        binding.btnCmsback.run {
            if (status)
                // Hiding uses invisible, so the button keeps its space in the title bar.
                visible()
            else
                invisible()
        }
    }

    fun appCloseStatus(status: Boolean) {
        binding.btnCmsclose.run {
            if (status)
                visible()
            else
                invisible()
        }
    }

    fun appCloseAndBackStatus(status: Boolean) {
        // Shows or hides both buttons together through visibleStatus.
        binding.btnCmsclose.visibleStatus(status)
        binding.btnCmsback.visibleStatus(status)
    }

}
