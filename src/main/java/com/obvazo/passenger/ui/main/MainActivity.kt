package com.obvazo.passenger.ui.main

import com.obvazo.passenger.util.SaveTripGuideInBackground
import com.obvazo.passenger.util.toReservationItineraryInfoList
import com.obvazo.passenger.util.checkLinkType
import com.obvazo.passenger.util.getDeepLinkQuery
import com.obvazo.passenger.util.getDeepLinkType
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.accessibility.AccessibilityManager
import java.util.concurrent.atomic.AtomicBoolean
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.provider.ContactsContract
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.obvazo.passenger.data.rest.main.KALPushUpdateInfo
import com.obvazo.passenger.ui.passport.processPassportOCR
import com.obvazo.passenger.ui.webview.CMSWebViewFragment
import com.obvazo.passenger.ui.webview.NonCMSWebViewFragment
import com.obvazo.passenger.ui.webview.PopupWebViewFragment
import com.obvazo.passenger.ui.webview.UpdateFailDialogFragment
import com.obvazo.passenger.ui.webview.WebViewFragment
import com.obvazo.passenger.ui.trip.GuidePopupFragment
import com.obvazo.passenger.ui.trip.PopupTripComeupFragment
import com.obvazo.passenger.ui.trip.TripFragment
import com.obvazo.passenger.util.Constants
import com.obvazo.passenger.util.FuncAccessibility
import com.obvazo.passenger.util.collectOnStarted
import com.obvazo.passenger.data.realm.ReservationListModel
import com.obvazo.passenger.ui.home.HomeFragment
import com.obvazo.passenger.ui.home.HomeViewModel
import com.obvazo.passenger.ui.trip.TripViewModel
import timber.log.Timber
import com.obvazo.passenger.util.HD_appVersion
import com.obvazo.passenger.util.RequestPermissionType
import com.obvazo.passenger.util.startActivityForResultTryCatch
import com.valtarel.sdk.api.request.SetConfig
import kotlinx.coroutines.launch
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.obvazo.passenger.R
import com.obvazo.passenger.data.parcel.AppVersionParcel
import com.obvazo.passenger.data.parcel.DialogType
import com.obvazo.passenger.databinding.ActivityMainBinding
import com.obvazo.passenger.ui.base.BaseActivity
import com.obvazo.passenger.ui.booking.BookingCartFragment
import com.obvazo.passenger.ui.booking.BookingFragment
import com.obvazo.passenger.ui.flightInfo.FlightStatusFragment
import com.obvazo.passenger.ui.webview.KEScript
import com.obvazo.passenger.util.createCommonAlertDialog
import com.obvazo.passenger.util.HD_hcountry
import com.obvazo.passenger.util.HD_hlang
import com.obvazo.passenger.util.SharedPreference
import com.obvazo.passenger.util.compareVersion
import java.util.Calendar
import kotlin.system.exitProcess
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.obvazo.passenger.ui.home.mypage.MypageFragment
import com.obvazo.passenger.ui.login.LoginFragment
import com.obvazo.passenger.ui.menu.NewMenuFragment
import com.obvazo.passenger.ui.pass.BoardingPassFragment

/**
 * The tab shell: Home, Booking, My Trip (My Page when signed in), Flight status and More over
 * container_fragment, the loading dialog, and the session work only it starts (token timer,
 * member info, nearest airport, holidays, page blocks, app version). Each tab's screen is joined
 * here when it enters the build.
 */
class MainActivity : BaseActivity<MainViewModel, ActivityMainBinding>(MainViewModel::class.java) {

    companion object {
        private var running = false

        @JvmStatic
        fun isAppRunning(): Boolean = running
    }

    override val layoutResourceId: Int = R.layout.activity_main

    lateinit var shared: SharedViewModel
    private var shortcutCommand: String? = null
    private var loadingDialog: LoadingDialogFragment? = null
    private var activeTab = 0

    fun getShortcutCommand(): String? = shortcutCommand
    fun setShortcutCommand(command: String?) { shortcutCommand = command }

    override fun initViewModel(viewModel: MainViewModel) {
        binding.viewModel = viewModel
        shared = ViewModelProviders.of(this).get(SharedViewModel::class.java)
        // --- trips --- the trip list's updates post to WebViewFragment.shared before any web page has made the web view
        WebViewFragment.shared = shared
        viewModel.refreshToken.observe(this) {
            if (it?.errorCode == "LOGOUT") appLogout(true)
            // a refreshed token is shared and checked on as after a sign-in (the refresh stops the timer)
            else if (it?.status == "SUCCESS") { shared.setLoginInfo(SharedPreference.secretT ?: "", SharedPreference.secretEX ?: 0); viewModel.checkAccessTokenTimer() }
        }
        viewModel.appVersion.observe(this) { version ->
            val latest = version?.latestVersionName
            if (!latest.isNullOrEmpty() && compareVersion(HD_appVersion(), latest) < 0 && !SharedPreference.NOTICE_NEVER_SHOW_AGAIN_CLICKED) {
                navigate(UpdateDialogFragment().apply {
                    arguments = bundleOf("UpdateDialogFragment" to AppVersionParcel(latest, version.latestVersionExplain, true, DialogType.NOTICE))
                    // OK and "Don't show again" close the notice
                    onNoticeConfirmed = { navigateBack() }
                }, ignoringProcess = true)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        running = true
        shortcutCommand = intent.getStringExtra("shortcutCommand")

        binding.menuHome.setOnClickListener { navigateBottomNavi(1) }
        binding.menuBook.setOnClickListener { navigateBottomNavi(2) }
        binding.menuMytrip.setOnClickListener { navigateBottomNavi(3) }
        binding.menuMypage.setOnClickListener { navigateBottomNavi(3) }
        binding.menuFlightstatus.setOnClickListener { navigateBottomNavi(4) }
        binding.menuMore.setOnClickListener { navigateBottomNavi(5) }
        setLoginLayout(isLoginStatus())

        val token = SharedPreference.secretT ?: ""
        if (token.isNotEmpty()) {
            shared.setLoginInfo(token, SharedPreference.secretEX ?: 0)
            viewModel.checkAccessTokenTimer()
            viewModel.getMemberInfo(shared, token)
        }
        viewModel.getNearestAirport(shared, HD_hlang(), "")
        viewModel.getHolidayInfo(year = Calendar.getInstance().get(Calendar.YEAR).toString()) { HolidayInfoSaveAction(it) }
        viewModel.getPageBlockInfo(shared, HD_hcountry(), HD_hlang())
        viewModel.getAppVersion(this)

        observeUpcomingReservation()
        // a finished sign-in (LoginFragment.loginSuccess) runs the login follow-up: member info, push binding, token timer
        shared.normalLoginEvent.collectOnStarted(this) { if (it) viewModel.loginProcess(this, shared) }
        // a launcher shortcut's command: a member opens where it leads (in place of Home); a guest gets the login screen
        // over Home (without the guest button for "cart"), whose close routes the command (LoginFragment.onDestroy)
        when {
            shortcutCommand == null -> navigateBottomNavi(1)
            isLoginStatus() -> { gotoLinkByCommand(shortcutCommand!!); shortcutCommand = null }
            else -> { navigateBottomNavi(1); gotoLinkByCommand(shortcutCommand!!, needLogin = true) }
        }
        setShake(SharedPreference.SETTING_SHAKE_ENABLED)
        // a first start asks for the cookie consent: at once, or by the page-load callback once a page is loading
        if (needToShowGdprPopup()) {
            isInvokedGdprPopupView = Constants.InvokeType.CALLING
            if (!WebViewFragment.isWebViewInitialized()) showGdprCookieConsentDialog()
        }
        openIntentLink()
    }

    /** A push tapped while the app runs (NotiReceiver, below API 31: SINGLE_TOP) brings its link as a start does. */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        openIntentLink()
    }

    /**
     * A start's or a new intent's link (a tapped push, an app link) opens in the same way: once Home has settled, or by
     * the page-load callback while a page is loading (the web view, made once, outlives an activity); after the cookie
     * consent popup, whose buttons open it.
     */
    private fun openIntentLink() {
        if (intent.getStringExtra("linkUrl").isNullOrEmpty()) return
        isInvokedDeepLink = Constants.InvokeType.CALLING
        if (!WebViewFragment.loading && !needToShowGdprPopup()) gotoIntentLink(1000L)
    }

    override fun onDestroy() {
        running = false
        setShake(false)
        super.onDestroy()
    }

    /** Marks tab 1 Home, 2 Booking, 3 My Trip / My Page, 4 Flight status, 5 More as the active one. */
    fun activeBottomNavi(tab: Int) {
        activeTab = tab
        listOf(binding.menuHome, binding.menuBook, binding.menuMytrip, binding.menuMypage, binding.menuFlightstatus, binding.menuMore)
            .forEachIndexed { i, v -> v.isSelected = tab == listOf(1, 2, 3, 3, 4, 5)[i] }
    }

    /**
     * Opens a tab's screen, or the given fragment within it, in place of what was shown, as BaseFragment.navigate does for
     * the tab screens (and navigateBack(true) assumes): the screens above the back stack's first entry are popped; the
     * first tab screen opened on an empty back stack is that entry, later ones take its place in the container.
     */
    fun navigateBottomNavi(tab: Int, fragment: Fragment? = null, name: String? = null, whichTab: Int = 0) {
        activeBottomNavi(tab)
        val first = supportFragmentManager.takeIf { it.backStackEntryCount > 0 }?.getBackStackEntryAt(0)
        first?.let { supportFragmentManager.popBackStack(it.id, 0) }
        val screen: Fragment? = fragment ?: when (tab) {
            1 -> HomeFragment()
            2 -> BookingFragment()
            3 -> if (isLoginStatus()) MypageFragment() else TripFragment()
            4 -> FlightStatusFragment()
            5 -> NewMenuFragment()
            else -> null
        }
        // the page asked for (whichTab): My page's tab by index; on the guest's My Trip, its boarding passes for My page's (2)
        if (whichTab > 0) screen?.arguments = (screen?.arguments ?: Bundle()).apply { putInt("whichTab", whichTab); if (whichTab == 2) putString("DIV", "TRIP_BOARDINGPASS_LIST") }
        screen?.let { navigate(it, replace = true, name = name, addBackStack = first == null) }
    }

    /** Back on a tab's screen (the first entry) leaves the app, as with nothing to pop, rather than emptying the tab. */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (supportFragmentManager.backStackEntryCount <= 1) finish() else super.onBackPressed()
    }

    fun currentActiveBottomNavi(): String = if (activeTab == 3) (if (isLoginStatus()) "MY Page" else "My Trip") else ""

    fun goHome() = navigateBottomNavi(1)

    fun isLoginStatus(): Boolean = !SharedPreference.secretT.isNullOrEmpty()

    fun setLoginLayout(isLogin: Boolean) {
        binding.menuMytrip.visibility = if (isLogin) View.GONE else View.VISIBLE
        binding.menuMypage.visibility = if (isLogin) View.VISIBLE else View.GONE
    }

    fun appLogout(forceLogout: Boolean = false) {
        viewModel.logout(this, shared)
        setLoginLayout(false)
        // My page gives way to the tab's signed-out screen (My Trip)
        if (activeTab == 3) navigateBottomNavi(3)
    }

    fun checkAppStartedByPushTouch(): Boolean = !intent.getStringExtra("pushType").isNullOrEmpty()

    fun setLoadingDialog(show: Boolean) {
        if (show) {
            if (loadingDialog == null) loadingDialog = LoadingDialogFragment().also { it.showNow(supportFragmentManager, "LoadingDialogFragment") }
        } else {
            loadingDialog?.dismissAllowingStateLoss()
            loadingDialog = null
        }
        shared.updateIsMainLoadingDialogShowing(show)
    }

    fun isVisibleLoadingDialog(): Boolean = loadingDialog != null

    fun setBottomMenuBarBehaviorEnable(enable: Boolean) {
        binding.bottomMenuBar.visibility = if (enable) View.VISIBLE else View.GONE
    }

    /** The update dialog's store button (isMainActivity = true). */
    fun onUpdateClick(goStore: Boolean) {
        if (goStore) startActivity(android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse("market://details?id=$packageName")))
        supportFragmentManager.popBackStack()
    }

    fun exitApp() {
        finishAffinity()
        exitProcess(0)
    }

    /**
     * An app link from a web page, a screen or a launcher shortcut: the screen its command names, with the arguments that
     * screen reads (DIV, the page; [extras], the link's QUERY or a message's "push"). A guest where [needLogin] is set gets
     * the login screen, whose close routes the command (LoginFragment.onDestroy).
     */
    fun gotoLinkByCommand(command: String, needLogin: Boolean = false, b: Boolean = false, x: Any? = null, extras: Bundle? = null) {
        if (needLogin && !isLoginStatus()) {
            shortcutCommand = command
            navigate(LoginFragment(), animType = Constants.AnimType.SLIDE_UP_IN_OUT, ignoringProcess = true)
            return
        }
        val args = { div: String -> bundleOf("DIV" to div).apply { extras?.let { putAll(it) } } }
        when (command) {
            "booking" -> navigateBottomNavi(2)
            "bookingSearch" -> navigateBottomNavi(2, BookingFragment().apply { arguments = args("NORMAL") })
            "bookingSearchAward" -> navigateBottomNavi(2, BookingFragment().apply { arguments = args("BONUS") })
            "statementList" -> navigateBottomNavi(3, whichTab = 2)
            "my-mileage" -> navigateBottomNavi(3, if (isLoginStatus()) MypageFragment().apply { arguments = args("MY_MILEAGE") } else null)
            // My page, then the cart over it (as LoginFragment does for the "cart" shortcut)
            "cart" -> { navigateBottomNavi(3); navigate(BookingCartFragment(), ignoringProcess = true) }
            // the trip list's host hands the lookup its QUERY: the guest's My Trip tab, or over a member's My page its popup
            "reservationSearch" -> if (!isLoginStatus()) navigateBottomNavi(3, TripFragment().apply { arguments = args("RESERVATION_SEARCH") })
                else { navigateBottomNavi(3); navigate(PopupTripComeupFragment().apply { arguments = args("RESERVATION_SEARCH") }, ignoringProcess = true) }
            "reservationList", "mypage", "skypassQR", "mobilecard" -> navigateBottomNavi(3)
            "flight-status", "flight-status_schedule" -> navigateBottomNavi(4)
            "settings", "setting", "message" -> navigateBottomNavi(5)
            "serviceguide" -> navigate(GuidePopupFragment().apply { arguments = extras ?: Bundle() }, ignoringProcess = true)
            else -> navigateBottomNavi(1)
        }
        // the screen opened goes on at once to the page its arguments name (the mileage page, the reservation lookup)
        isProgress = false
    }

    // --- web ---
    /** The page request (uuid) a passport scan or address-book pick answers. */
    var webUUID: String? = null
    var isInvokedDeepLink = Constants.InvokeType.NONE
    var isInvokedGdprPopupView = Constants.InvokeType.NONE

    /** Creates the shared web view (WebViewFragment's) that every app web page runs in. */
    fun initWebView() {
        WebViewFragment.initWebView(shared, this)
        setPreLoadingWebView()
    }

    /** Keeps the shared web view attached (1x1, behind everything) while no web fragment shows it. */
    fun setPreLoadingWebView() {
        if (!WebViewFragment.isWebViewInitialized() || WebViewFragment.webView.parent != null) return
        findViewById<ViewGroup>(android.R.id.content)?.addView(WebViewFragment.webView, 0, ViewGroup.LayoutParams(1, 1))
    }

    fun showUpdateFailDialog() {
        UpdateFailDialogFragment().show(supportFragmentManager, "UpdateFailDialogFragment")
    }

    /** True when the type's permissions are granted; otherwise asks for them under its request code. */
    fun checkPermissions(type: RequestPermissionType): Boolean {
        val denied = type.permissionList.filter { ContextCompat.checkSelfPermission(this, it) != PackageManager.PERMISSION_GRANTED }
        if (denied.isEmpty()) return true
        ActivityCompat.requestPermissions(this, denied.toTypedArray(), type.requestCode)
        return false
    }

    fun initCallAddressBook(uuid: String) {
        webUUID = uuid
        startActivityForResultTryCatch(Intent(Intent.ACTION_PICK).apply { type = ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE }, 104)
    }

    /** Pops the back stack down to the fragment tagged [target] (everything when null and [clearAll]), then runs [then]. */
    fun popFragmentUntilTarget(target: String? = null, clearAll: Boolean = true, then: () -> Unit) {
        if (target != null) supportFragmentManager.popBackStackImmediate(target, 0)
        else if (clearAll) supportFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        then()
    }

    /** The GDPR cookie consent is still to be asked: consent data came from the server and the popup was not shown yet. */
    fun needToShowGdprPopup(): Boolean = SharedPreference.isExistGdprData() && !SharedPreference.IS_GDPR_COOKIE_CONSENT_DIALOG_POPPED

    fun showGdprCookieConsentDialog() {
        isInvokedGdprPopupView = Constants.InvokeType.CALLED
        GdprCookieConsentDialogPopup().show(supportFragmentManager, "GdprCookieConsentDialogPopup")
    }

    /**
     * Opens the link the app was started with (extra "linkUrl", from a push or the splash) after [delay] ms: an app link
     * (scheme://tag?query) the screen its tag names, a web link as a page.
     */
    fun gotoIntentLink(delay: Long) {
        isInvokedDeepLink = Constants.InvokeType.CALLED
        val url = intent.getStringExtra("linkUrl") ?: return
        Handler(Looper.getMainLooper()).postDelayed({
            if (checkLinkType(url) == Constants.LinkType.DEEP_LINK) gotoDeepLink(getDeepLinkType(url), getDeepLinkQuery(url))
            else navigate(WebViewFragment().apply { arguments = bundleOf("URL" to url) })
        }, delay)
    }

    /** KEAPP.eventAgreeToReceivePushMsg: marketing push on or off as the page asks, answered to the page. */
    fun jsEventAgreeToReceivePushMsg(isAppPush: Boolean, isMarketingPush: Boolean, where: String) {
        lifecycleScope.launch {
            when {
                !isAppPush || isMarketingPush == SharedPreference.SETTING_PUSH_MARKETING -> PushMsgAgreeSkipRunner(this@MainActivity, where).run()
                isMarketingPush -> PushMsgAgreeEnableRunner(this@MainActivity, where).run()
                else -> PushMsgAgreeDisableRunner(this@MainActivity, where).run()
            }
        }
    }

    /** Sends the push consent to the push server, and to the airline's push record when signed in (as SettingFragment does). */
    fun updatePushState(push: String, marketing: String) {
        SetConfig(applicationContext).request("Y", push, marketing, "0000", "0000") { resultCode, _ ->
            if ("000" == resultCode) {
                shared.loginAccessToken.value?.peekContent()?.let { token ->
                    viewModel.updateKALPush(token, KALPushUpdateInfo(SharedPreference.PUSHPIA_PUSHTOKEN, push, marketing,
                        "A", Build.VERSION.RELEASE, Build.MODEL, HD_appVersion(), "${HD_hlang()}-${HD_hcountry()}"))
                }
            }
        }
    }

    /** Runs [script] in the web view named by [where] ("nonCMS", "CMS", "Popup"), if it is the one in front. */
    fun webFragmentRunScript(where: String, script: String, callback: ValueCallback<String>?) {
        when (val fragment = supportFragmentManager.findFragmentById(R.id.container_fragment)) {
            is WebViewFragment -> if (where == "nonCMS") fragment.runScript(script, callback)
            is CMSWebViewFragment -> if (where == "CMS") fragment.runScript(script, callback)
            is PopupWebViewFragment -> if (where == "Popup") fragment.runScript(script, callback)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            401 -> processPassportOCR(requestCode, resultCode, data)
            104 -> if (resultCode == RESULT_OK) data?.data?.let { contact ->
                contentResolver.query(contact, arrayOf(ContactsContract.CommonDataKinds.Phone.NUMBER), null, null, null)?.use {
                    if (it.moveToFirst())
                        shared.setPhoneNumberForWeb("KE.callback('$webUUID', 'callAddressBook', '{\"phoneNumber\": \"${it.getString(0)}\"}');")
                }
            }
            500, 501, 502 -> {
                val uris = WebChromeClient.FileChooserParams.parseResult(resultCode, data)
                when (val fragment = supportFragmentManager.findFragmentById(R.id.container_fragment)) {
                    is CMSWebViewFragment -> fragment.mFilePathCallback?.onReceiveValue(uris).also { fragment.mFilePathCallback = null }
                    is NonCMSWebViewFragment -> fragment.mFilePathCallback?.onReceiveValue(uris).also { fragment.mFilePathCallback = null }
                    is PopupWebViewFragment -> fragment.mFilePathCallback?.onReceiveValue(uris).also { fragment.mFilePathCallback = null }
                    else -> WebViewFragment.mFilePathCallback?.onReceiveValue(uris).also { WebViewFragment.mFilePathCallback = null }
                }
            }
        }
    }

    // --- trips ---
    /** Set while the boarding passes are shown, so a shake does not open them a second time. */
    val isBoardingPass = AtomicBoolean(false)

    private var talkBackStateChangeListener: AccessibilityManager.TouchExplorationStateChangeListener? = null

    /** Runs listener whenever TalkBack (touch exploration) is switched on or off; one listener at a time. */
    fun addTalkBackStateChangeListener(listener: () -> Unit) {
        removeTalkBackStateChangeListener()
        val manager = getSystemService(ACCESSIBILITY_SERVICE) as AccessibilityManager
        talkBackStateChangeListener = AccessibilityManager.TouchExplorationStateChangeListener { listener() }
            .also { manager.addTouchExplorationStateChangeListener(it) }
    }

    fun removeTalkBackStateChangeListener() {
        talkBackStateChangeListener?.let {
            (getSystemService(ACCESSIBILITY_SERVICE) as AccessibilityManager).removeTouchExplorationStateChangeListener(it)
        }
        talkBackStateChangeListener = null
    }

    /** Opens a page of the airline site (check-in links of My Trips) in the non-CMS web view. */
    /** Opens a CMS page of the site (menu, booking event, passenger links); [onClose] runs when it closes. */
    fun callToCMSWebView(url: String?, onClose: (() -> Unit)? = null, bundle: Bundle? = null) {
        val fragment = CMSWebViewFragment().apply { arguments = bundleOf("URL" to url).apply { bundle?.let { putAll(it) } }; shared = this@MainActivity.shared }
        onClose?.let { fragment.lifecycle.addObserver(androidx.lifecycle.LifecycleEventObserver { _, event -> if (event == androidx.lifecycle.Lifecycle.Event.ON_DESTROY) it() }) }
        navigate(fragment, tag = "CMSWeb", name = "cmsWeb")
    }

    fun callToNonCMSWebView(url: String?, isPopup: Boolean = false, bundle: Bundle? = null) {
        navigate(NonCMSWebViewFragment().apply { arguments = bundleOf("URL" to url, "isPopup" to isPopup).apply { bundle?.let { putAll(it) } } }, name = "nonCMSWeb")
    }

    // --- menu ---
    /** The cookie settings popup, from the consent popup's settings link. */
    fun showGdprCookieSettingDialog() {
        GdprCookieSettingDialogPopup().show(supportFragmentManager, "GdprCookieSettingDialogPopup")
    }

    private var shakeListener: android.hardware.SensorEventListener? = null

    /** Shake to show the boarding passes (the settings' switch), as OfflineActivity does: a shake over 6 g opens them once. */
    fun setShake(enabled: Boolean) {
        val sensors = getSystemService(SENSOR_SERVICE) as android.hardware.SensorManager
        shakeListener?.let { sensors.unregisterListener(it) }
        shakeListener = null
        if (!enabled) return
        shakeListener = object : android.hardware.SensorEventListener {
            override fun onSensorChanged(event: android.hardware.SensorEvent) {
                val g = event.values.take(3).map { it / android.hardware.SensorManager.GRAVITY_EARTH }
                if (Math.sqrt(g.sumOf { (it * it).toDouble() }) > 6.0 && !isBoardingPass.getAndSet(true))
                    navigate(BoardingPassFragment().apply { arguments = bundleOf("userId" to (SharedPreference.secretUI ?: ""), "type" to 0, "isShake" to true) })
            }
            override fun onAccuracyChanged(sensor: android.hardware.Sensor?, accuracy: Int) {}
        }.also { l -> sensors.getDefaultSensor(android.hardware.Sensor.TYPE_ACCELEROMETER)?.let { sensors.registerListener(l, it, android.hardware.SensorManager.SENSOR_DELAY_NORMAL) } }
    }

    /** The bottom menu bar's sheet state, as a screen that hid it leaves it: hidden or shown. */
    fun setSheetBehaviorState(state: Int) {
        binding.bottomMenuBar.visibility = if (state == BottomSheetBehavior.STATE_HIDDEN) View.GONE else View.VISIBLE
    }

    // --- home ---
    /** The app was restarted by a country/language change in the settings (no location popup then). */
    val appRestartedByLocLangChange: Boolean by lazy { SharedPreference.restartLocLangYN == "Y" }

    /** Whether the staff button is offered: a verified employee (zedVerify). The FAB layout (activity_fab) is not in this shell yet. */
    var isStaffFabEnabled = false
        private set

    fun updateFAB(isEmp: Boolean) {
        isStaffFabEnabled = isEmp
    }

    /** Keeps the screen reader on the screen just opened rather than on the tab bar for a moment. */
    fun preventBottomNaviFocusForAccessibility() {
        FuncAccessibility.preventFocusOnView(binding.bottomMenuBar, 1000L)
    }

    /** A screen over Home (the app tutorial): false hides Home's views from the screen reader, true gives them back. */
    fun setHomeFragmentImportantForAccessibility(important: Boolean) {
        supportFragmentManager.fragments.filterIsInstance<HomeFragment>().forEach {
            it.view?.importantForAccessibility = if (important) View.IMPORTANT_FOR_ACCESSIBILITY_AUTO else View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
        }
    }

    private val saveTripGuide by lazy {
        SaveTripGuideInBackground(this, object : SaveTripGuideInBackground.CompleteListener {
            override fun onCompleted() = Timber.d("trip guide for offline use saved")
        })
    }

    /** Saves the upcoming trip's guide (and its meal images/PDFs) for offline use; no trip clears what was saved. */
    fun startSaveTripDataInBackground(reservation: ReservationListModel?) {
        saveTripGuide.start(reservation?.let { listOf(it).toReservationItineraryInfoList() })
    }

    /** Home's upcoming-trip card: the member's saved reservation departing soonest, again after each change of the saved trips. */
    private fun observeUpcomingReservation() {
        val home = ViewModelProviders.of(this, viewModelFactory).get(HomeViewModel::class.java)
        ViewModelProviders.of(this, viewModelFactory).get(TripViewModel::class.java).reservationList().observe(this) {
            shared.setUpcomingReservation(home.getUpcomingReservation(this))
        }
    }

    /** An app link (scheme://tag?query) from a message: the screen its tag names. */
    fun gotoDeepLink(tag: String, query: String) {
        gotoLinkByCommand(tag, extras = bundleOf("QUERY" to query))
    }

    // --- booking ---
    /** A dormant SKYPASS member is asked to reactivate the account (the activation page as a login popup); true when asked. */
    fun checkSleepAccount(): Boolean {
        if (shared.loginAAInfo?.member_skypass_status?.contains("Sleep") != true) return false
        val frag = WebViewFragment().apply { arguments = bundleOf("URL" to KEScript.changeURL("/login/activate-skypass")) }
        createCommonAlertDialog(this, getString(R.string.W006466), SleepAccountPopupAction(frag, this), SleepAccountNoopAction,
            SleepAccountNoopAction2, getString(R.string.W005193), getString(R.string.W006295), getString(R.string.common_cancel)).show()
        return true
    }
}
