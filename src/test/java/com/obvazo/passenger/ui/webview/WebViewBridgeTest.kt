package com.obvazo.passenger.ui.webview

import com.obvazo.passenger.goOnline
import com.obvazo.passenger.idleUntil
import com.obvazo.passenger.StartRule
import com.obvazo.passenger.pause
import com.obvazo.passenger.snap
import com.obvazo.passenger.tap
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.obvazo.passenger.ui.home.mypage.MypageFragment
import com.obvazo.passenger.ui.trip.TripFragment
import com.obvazo.passenger.ui.trip.include.LayoutTripFragment
import org.junit.Rule
import org.robolectric.annotation.GraphicsMode
import android.Manifest
import android.app.Activity
import android.app.NotificationManager
import android.os.Build
import android.os.Environment
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Rect
import android.net.Uri
import android.util.SparseArray
import com.google.android.gms.vision.Detector
import com.google.android.gms.vision.Frame
import com.google.android.gms.vision.barcode.Barcode
import com.obvazo.passenger.ui.barcode.BarcodeScanFragment
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.webkit.CookieSyncManager
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.os.bundleOf
import androidx.test.core.app.ApplicationProvider
import com.gun0912.tedpermission.provider.TedPermissionProvider
import com.obvazo.passenger.App
import com.obvazo.passenger.R
import com.obvazo.passenger.ui.login.LoginFragment
import com.obvazo.passenger.ui.main.MainActivity
import com.obvazo.passenger.ui.passport.processPassportOCR
import com.obvazo.passenger.util.SharedPreference
import com.obvazo.passenger.util.toFullUrl
import com.quariro.izmobilereader.IZMobileReaderResult
import com.quariro.izmobilereader.IZMobileReaderResultField
import com.quariro.mobile.data.PassportRecognizeResult
import com.quariro.mobile.data.RecognizeResult
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowWebView
import org.robolectric.util.ReflectionHelpers
import stub.server.StubServer

/** The app's web pages from MainActivity (stand-in server as in StartTest): the CMS page, its link rules, the KEAPP bridge. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [ScriptsWebView::class, PickedFiles::class])
class WebViewBridgeTest {
    @get:Rule val start = StartRule()
    private val server: StubServer get() = start.server
    private val app: App get() = ApplicationProvider.getApplicationContext()

    /** The stored sign-in outlives a test's app (one process): each test starts signed out, as a new user. */
    @Before
    fun signedOut() {
        SharedPreference.secretT = ""
    }

    @After
    fun stop() {
        System.clearProperty("robolectric.createActivityContexts")
        ScriptsWebView.answers.clear()
    }

    private fun idle() = repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(30)); Thread.sleep(25) }

    // The shared web view is static (one per process); a test's MainActivity makes its own, as in a fresh process.
    private fun main(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get().also { it.initWebView(); idle() }

    @Test
    fun cmsPageOpensWithTheAppHeadersAndFollowsTheLinkRules() {
        val main = main()
        val url = server.url() + "menu/notice.html"
        main.callToCMSWebView(url)
        idle()
        val page = main.supportFragmentManager.findFragmentById(R.id.container_fragment) as CMSWebViewFragment
        val web = CMSWebViewFragment::class.java.getDeclaredField("cmsWebView").apply { isAccessible = true }.get(page) as KEWebView
        assertEquals(url, shadowOf(web).lastLoadedUrl)
        val headers = shadowOf(web).lastAdditionalHttpHeaders
        assertTrue(headers.keys.containsAll(listOf("Channel", "appVersion", "ksessionId")))

        val client: WebViewClient = shadowOf(web).webViewClient
        @Suppress("DEPRECATION")
        fun opens(link: String) = client.shouldOverrideUrlLoading(web, link)
        assertFalse(opens("https://www.example.com/page"))     // the web view loads http(s) itself
        assertTrue(opens("unsafe:javascript:alert(1)"))          // blocked
        assertTrue(opens("koreanairapp://home"))                  // the app's own scheme: handled in the app
        val started = shadowOf(main)
        for (link in listOf("intent:kakaolink://send?x=1", "tel:0212345678", "mailto:help@airline.example")) {
            assertTrue(opens(link))                                  // handed to the app that handles it
            val sent = started.nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, sent.action)
            assertEquals(link.removePrefix("intent:"), sent.dataString)
        }
        assertTrue(opens("intent://pay#Intent;scheme=bank;component=com.obvazo.passenger/.ui.main.MainActivity;end"))
        val pay = started.nextStartedActivity                     // as a browsable activity, not the component named
        assertNull(pay.component)
        assertTrue(pay.hasCategory(Intent.CATEGORY_BROWSABLE))
        assertTrue(opens("intent:#Intent;X.a=1;end"))             // malformed (no extra type X): nothing started
        assertNull(started.nextStartedActivity)
        shadowOf(main.application).checkActivities(true)          // no bank app and no store app on this device
        assertTrue(opens("intent://pay#Intent;scheme=bank;package=com.example.bank;end"))
    }

    /** A CMS page's file input for images or PDFs opens the picker for both: any type, filtered to the two. */
    @Test
    fun cmsPageFileInputForTwoTypesOpensThePickerForBoth() {
        val main = main()
        main.callToCMSWebView(server.url() + "menu/notice.html")
        idle()
        val page = main.supportFragmentManager.findFragmentById(R.id.container_fragment) as CMSWebViewFragment
        val web = CMSWebViewFragment::class.java.getDeclaredField("cmsWebView").apply { isAccessible = true }.get(page) as KEWebView
        val input = object : WebChromeClient.FileChooserParams() {
            override fun getMode() = MODE_OPEN
            override fun getAcceptTypes() = arrayOf("image/*", "application/pdf")
            override fun isCaptureEnabled() = false
            override fun getTitle(): CharSequence? = null
            override fun getFilenameHint(): String? = null
            override fun createIntent() = Intent()
        }
        shadowOf(web).webChromeClient.onShowFileChooser(web, ValueCallback<Array<Uri>> { }, input)
        val picker = shadowOf(main).nextStartedActivityForResult.intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("*/*", picker.type)
        assertEquals(listOf("image/*", "application/pdf"), picker.getStringArrayExtra(Intent.EXTRA_MIME_TYPES)!!.toList())
    }

    @Test
    fun bridgeCommandsChangeTheAppAsThePageAsks() {
        val main = main()
        main.navigate(WebViewFragment().apply { arguments = bundleOf("URL" to server.url() + "trip") })
        idle()
        val keapp = KEAPPJavascriptInterface(main, main.shared)

        // push agreement from the page: marketing off
        SharedPreference.SETTING_PUSH_MARKETING = true
        keapp.eventAgreeToReceivePushMsg("Y", "N")
        idle()
        assertFalse(SharedPreference.SETTING_PUSH_MARKETING)

        // the page signs in (updateAuthorization): its token is stored; logout from the page removes it
        val b64 = java.util.Base64.getUrlEncoder().withoutPadding()
        val jwt = listOf("""{"alg":"HS256","typ":"JWT"}""", """{"exp":${System.currentTimeMillis() / 1000 + 3600}}""", "sig")
            .joinToString(".") { b64.encodeToString(it.toByteArray()) }
        keapp.updateAuthorization("u0", """{"tokenInfo":{"access_token":"$jwt","refresh_token":"rt1","expires_in":3600},
            "userInfo":{"skypassNumber":"112233445566","englishFirstName":"KIM","englishLastName":"JI"}}""")
        idle()
        assertEquals(jwt, SharedPreference.secretT)
        assertEquals("112233445566", SharedPreference.secretSN)
        keapp.logoutFromWeb("u1", "{}")
        idle()
        assertTrue(SharedPreference.secretT.isNullOrEmpty())

        // passport scan, licence failure (RESULT_OK without data): the page gets resultCode 201
        main.webUUID = "u2"
        main.processPassportOCR(401, Activity.RESULT_OK, null)  // what onActivityResult does for request 401
        idle()
        val js = shadowOf(WebViewFragment.webView as WebView).lastEvaluatedJavascript
        assertTrue(js, js.startsWith("KE.callback('u2', 'callScanPassport'") && js.contains("\\\"resultCode\\\": \\\"201\\\""))

        // behind the licence check: a passport the engine recognised goes to the page as the JSON the app builds from it
        RecognizeResult.getInstance().setRecognizeResult(main, 353637664, IZMobileReaderResult().apply {
            type = 50
            fields.add(IZMobileReaderResultField(PassportRecognizeResult.FIELD_MRZ1, "P<UTOERIKSSON<<ANNA<MARIA<<<<<<<<<<<<<<<<<<<", Rect()))
            fields.add(IZMobileReaderResultField(PassportRecognizeResult.FIELD_MRZ2, "L898902C36UTO7408122F1204159ZE184226B<<<<<10", Rect()))
        }, 0.5f)
        main.processPassportOCR(401, Activity.RESULT_OK, Intent().putExtra("uuid", "u5"))
        idle()
        val scanned = shadowOf(WebViewFragment.webView as WebView).lastEvaluatedJavascript
        assertTrue(scanned, scanned.startsWith("KE.callback('u5', 'callScanPassport', '"))
        val json = JSONObject(scanned.substringAfter("'callScanPassport', '").substringBeforeLast("' );").replace("\\\"", "\""))
        assertEquals(listOf("0", "UTO", "F", "1974.08.12.", "UTO", "L898902C3", "2012.04.15.", "ERIKSSON", "ANNA MARIA"),
            listOf("resultCode", "nationality", "gender", "dateOfBirth", "issueingCountry", "documentNumber", "expiryDate", "lastName", "firstName")
                .map { json.getString(it) })

        // close from the page: the web page leaves the stack
        keapp.webviewClose("u3", "{}")
        idle()
        assertNotNull(main)
        assertFalse(main.supportFragmentManager.findFragmentById(R.id.container_fragment) is WebViewFragment)

        // the page's cart as a guest (needLogin): the login screen, whose sign-in goes on to the cart
        keapp.appCart("u4", "{}")
        assertTrue(idleUntil { main.top() is LoginFragment })
    }

    /** A file the user picks for a popup page's file input reaches that page. */
    @Test
    fun fileChosenForAPopupPageReachesThePage() {
        val main = main()
        main.navigate(PopupWebViewFragment().apply { shared = main.shared }, tag = "PopupWeb")
        idle()
        val popup = (main.supportFragmentManager.findFragmentById(R.id.container_fragment) as PopupWebViewFragment).popupWebView!!
        val input = object : WebChromeClient.FileChooserParams() {
            override fun getMode() = MODE_OPEN
            override fun getAcceptTypes() = arrayOf("application/pdf")
            override fun isCaptureEnabled() = false
            override fun getTitle(): CharSequence? = null
            override fun getFilenameHint(): String? = null
            override fun createIntent() = Intent()
        }
        var chosen: List<Uri>? = null
        shadowOf(popup).webChromeClient.onShowFileChooser(popup, ValueCallback<Array<Uri>> { chosen = it?.toList() }, input)
        val picker = shadowOf(main).nextStartedActivityForResult
        shadowOf(main).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.parse("content://media/ticket.pdf")))
        idle()
        assertEquals(listOf(Uri.parse("content://media/ticket.pdf")), chosen)
    }

    /** The app's web view gives the camera a page of the app's site asks for, and refuses a page off that site. */
    @Test
    fun cameraGoesOnlyToThePagesOfTheAppsSite() {
        val main = main()
        main.navigate(WebViewFragment().apply { arguments = bundleOf("URL" to server.url() + "trip") })
        idle()
        val chrome = shadowOf(WebViewFragment.webView as WebView).webChromeClient
        // The resources the web view was given for a page of [origin] asking for the camera (none when refused).
        fun cameraFor(origin: String) = object : PermissionRequest() {
            var given: List<String>? = null
            override fun getOrigin(): Uri = Uri.parse(origin)
            override fun getResources() = arrayOf(RESOURCE_VIDEO_CAPTURE)
            override fun grant(resources: Array<out String>) { given = resources.toList() }
            override fun deny() { given = emptyList() }
        }.also { chrome.onPermissionRequest(it) }.given
        assertEquals(listOf(PermissionRequest.RESOURCE_VIDEO_CAPTURE), cameraFor("https://www.airline.example/"))
        assertEquals(emptyList<String>(), cameraFor("https://www.example.com/"))
    }

    /** Below Android 10 a page's data: download is saved to Downloads; its notification opens it by a content Uri, as another app can read it. */
    @Test
    fun base64DownloadBelowAndroid10OpensByAContentUri() {
        val main = main()
        main.navigate(WebViewFragment().apply { arguments = bundleOf("URL" to server.url() + "trip") })
        idle()
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // As on a device, Downloads is a folder of the external storage (Robolectric keeps the two apart).
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath())
        val sdk = Build.VERSION.SDK_INT
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 28)
        try {
            shadowOf(WebViewFragment.webView as WebView).downloadListener.onDownloadStart("data:text/plain;base64,S0UwMTcgSUNOLUxBWA==", "", "", "text/plain", 0)
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", sdk)
        }
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        val opened = shadowOf(notification.contentIntent).savedIntent.data!!
        assertEquals("content", opened.scheme)
        // read, not closed: Robolectric's close of the provider's file descriptor needs java.io opened to it on Java 17
        assertEquals("KE017 ICN-LAX", app.contentResolver.openInputStream(opened)!!.reader().readText())
    }

    /**
     * A CMS page asks its bridge for a scan ([ask]); the scanner is handed [raw] as found in a made frame.
     * Returns the script the page was given last.
     */
    private fun scanFromPage(main: MainActivity, ask: KEAPPJavascriptInterface.() -> Unit, raw: String): String? {
        main.callToCMSWebView(server.url() + "menu/notice.html")
        idle()
        val page = main.supportFragmentManager.findFragmentById(R.id.container_fragment) as CMSWebViewFragment
        KEAPPJavascriptInterface(main, main.shared).ask()
        idle()
        val scan = main.supportFragmentManager.findFragmentById(R.id.container_fragment) as BarcodeScanFragment
        // The served detector recognises nothing off-device: the test hands the app's processor what it would find in a made frame.
        val detector = BarcodeScanFragment::class.java.getDeclaredField("detector").apply { isAccessible = true }.get(scan) as Detector<Barcode>
        val processor = Detector::class.java.declaredFields.first { it.type == Detector.Processor::class.java }.apply { isAccessible = true }.get(detector) as Detector.Processor<Barcode>
        val frame = Frame.Builder().setBitmap(Bitmap.createBitmap(64, 32, Bitmap.Config.ARGB_8888)).build()
        processor.receiveDetections(Detector.Detections(SparseArray<Barcode>().apply { put(0, Barcode().apply { rawValue = raw; displayValue = rawValue }) }, frame.metadata, true))
        idle()
        val web = CMSWebViewFragment::class.java.getDeclaredField("cmsWebView").apply { isAccessible = true }.get(page) as KEWebView
        return shadowOf(web).lastEvaluatedJavascript
    }

    @Test
    fun baggageTagScannedFromAMadeFrameReturnsItsNumberToThePage() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // An activity on a device has a display (the scanner sizes the preview by it); Robolectric gives it one in this mode.
        System.setProperty("robolectric.createActivityContexts", "true")
        val main = main()
        assertEquals("KE.callback('u7', 'callScanBaggage', '{\"bagTagNumber\":\"0180123456\"}');", scanFromPage(main, { callScanBaggage("u7", "{}") }, "0180123456"))
        assertFalse(main.supportFragmentManager.fragments.any { it is BarcodeScanFragment })
    }

    @Test
    fun twoLegETicketScannedFromAMadeFrameReturnsItsReservationToThePage() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        System.setProperty("robolectric.createActivityContexts", "true")
        // Two legs (ICN-CDG, CDG-LHR): each leg's fields end with the size of its variable field ("00"), and the second leg starts with its booking reference.
        val bcbp = "M2MARTIN/CLAIRE       EGUEST9 ICNCDGKE 0901 045Y045K0001 100GUEST9 CDGLHRKE 5901 046Y012A0002 100"
        assertEquals("KE.callback('u8', 'callScanETicket', '{\"reservationNumber\":\"GUEST9\",\"reservationDate\":\"45\",\"lastName\":\"MARTIN\",\"firstName\":\"CLAIRE\"}');", scanFromPage(main(), { callScanETicket("u8", "{}") }, bcbp))
    }

    @Test
    fun pageLoginOpensTheLoginScreenAndTheSignInReachesThePage() {
        val main = main()
        main.navigate(WebViewFragment().apply { arguments = bundleOf("URL" to server.url() + "trip") })
        idle()
        assertEquals("OK", KEAPPJavascriptInterface(main, main.shared).login("u4", """{"isLoginMendatory":"Y"}"""))
        idle()
        val login = main.supportFragmentManager.findFragmentById(R.id.container_fragment) as LoginFragment
        assertEquals("nonCMS", login.webLogin)                 // the login answers the app web view's page
        assertEquals("u4", main.shared.webViewLoginUUID.value)
        val screen = login.requireView()
        assertEquals(View.GONE, screen.findViewById<View>(R.id.btnLoginGuest).visibility)  // mandatory: no guest way out

        // the user signs in there: the page that asked gets the new token baked in
        signInByTaps(screen)
        val page = Shadow.extract<ScriptsWebView>(WebViewFragment.webView)
        assertTrue(idleUntil { page.scripts.any { it.contains("KE.bakeWebviewToken('") } })
    }

    /**
     * A site path opens as a CMS page at base + path with one "/" (as Home's banner button opens
     * its "/booking/landing", HomeFragment: toFullUrl); the page's login reaches that page.
     */
    @Test
    fun cmsPageAtItsAddressAndItsLoginReachesIt() {
        val main = launchMain()
        pause()
        main.callToCMSWebView("/booking/landing".toFullUrl())
        assertTrue(idleUntil { main.top() is CMSWebViewFragment })
        val page = main.top() as CMSWebViewFragment
        val web = CMSWebViewFragment::class.java.getDeclaredField("cmsWebView").apply { isAccessible = true }.get(page) as KEWebView
        assertEquals(server.url() + "booking/landing", shadowOf(web).lastLoadedUrl)
        snap(main, "cms-page")

        assertEquals("OK", KEAPPJavascriptInterface(main, main.shared).login("u8", "{}"))
        assertTrue(idleUntil { main.top() is LoginFragment })
        assertEquals("CMS", (main.top() as LoginFragment).webLogin)
        signInByTaps(main.top()!!.requireView())
        assertTrue(idleUntil { Shadow.extract<ScriptsWebView>(web).scripts.any { it.contains("KE.bakeWebviewToken('") } })
    }

    /**
     * The page's appBoardingPass lands on the boarding passes: a guest's My Trip tab (its second page),
     * a member's My page tab 3; after a guest page login on My Trip, the page's stack-clearing command runs without
     * "FragmentManager is already executing transactions".
     */
    @Test
    fun boardingPassCommandLandsOnTheBoardingPassesBeforeAndAfterAPageLogin() {
        val main = launchMain()
        pause()
        val keapp = KEAPPJavascriptInterface(main, main.shared)
        keapp.appBoardingPass("u1", "{}")
        assertTrue(idleUntil { main.top() is TripFragment })
        val trips = (main.top() as TripFragment).childFragmentManager.findFragmentByTag("tripBody") as LayoutTripFragment
        assertTrue(idleUntil { trips.viewPager.currentItem == 1 })

        // on My Trip a page opens and asks for a login; the guest signs in there
        pause()
        main.navigate(WebViewFragment().apply { arguments = bundleOf("URL" to server.url() + "trip") })
        assertTrue(idleUntil { main.top() is WebViewFragment })
        keapp.login("u2", "{}")
        assertTrue(idleUntil { main.top() is LoginFragment })
        signInByTaps(main.top()!!.requireView())
        val page = Shadow.extract<ScriptsWebView>(WebViewFragment.webView)
        assertTrue(idleUntil { page.scripts.any { it.contains("KE.bakeWebviewToken('") } && main.top() is WebViewFragment })

        keapp.appBoardingPass("u3", "{}")
        assertTrue(idleUntil { main.top() is MypageFragment })
        val mypage = main.top() as MypageFragment
        assertTrue(idleUntil { mypage.binding.viewPager.currentItem == 2 })
    }

    /**
     * Closing a page while signed in asks the page (KE.appCheckSurvey) and then the server; member JKIM
     * has survey CHKIN1/P pending, so the sheet shows with his name; "Later" puts it away at the server, so the next
     * page's close shows none.
     */
    @Test
    fun closingAPageWhileSignedInShowsThePendingSurveyUntilLater() {
        ScriptsWebView.answers["KE.appCheckSurvey()"] = "\"CHKIN1/P\""
        val main = launchMain()
        fun openAPage() {
            pause()
            main.navigate(WebViewFragment().apply { arguments = bundleOf("URL" to server.url() + "trip") })
            assertTrue(idleUntil { main.top() is WebViewFragment })
        }
        fun closeThePage() {
            tap(main.top()!!.requireView().findViewById(R.id.btn_close))
            assertTrue(idleUntil { main.top() !is WebViewFragment })
        }
        // the guest signs in from a page, then closes it
        openAPage()
        KEAPPJavascriptInterface(main, main.shared).login("u1", "{}")
        assertTrue(idleUntil { main.top() is LoginFragment })
        signInByTaps(main.top()!!.requireView())
        assertTrue(idleUntil { main.top() is WebViewFragment && main.shared.memberInfo.value != null })
        closeThePage()
        assertTrue(idleUntil { main.supportFragmentManager.fragments.any { it is SurveyDialogFragment && it.view?.isShown == true } })
        val sheet = main.supportFragmentManager.fragments.first { it is SurveyDialogFragment }.requireView()
        assertEquals(main.getString(R.string.W010783, "JIWOO KIM"), sheet.findViewById<TextView>(R.id.title).text.toString())
        snap(sheet, "survey-sheet")
        tap(sheet.findViewById(R.id.btn_later))
        assertTrue(idleUntil { main.supportFragmentManager.fragments.none { it is SurveyDialogFragment } })

        openAPage()
        closeThePage()
        repeat(10) { idle() }
        assertFalse(main.supportFragmentManager.fragments.any { it is SurveyDialogFragment })
    }

    /** The program's start; its MainActivity makes the shared (static) web view anew, as in a fresh process. */
    private fun launchMain(): MainActivity = start.launchMain().also { it.initWebView(); idle() }

    private fun MainActivity.top() = supportFragmentManager.findFragmentById(R.id.container_fragment)

    /** On the login screen: the SKYPASS-number tab, member JKIM's number and password, Sign in, by taps. */
    private fun signInByTaps(screen: View) {
        tap(screen.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.view)
        screen.findViewById<EditText>(R.id.ipLoginUserId).setText("112233445566")
        screen.findViewById<EditText>(R.id.ipLoginUserPassword).setText("sky-pass1")
        tap(screen.findViewById(R.id.btnLoginSignIn))
    }
}

/**
 * Robolectric's WebView keeping every script the app runs in the page (its own shadow keeps only the last), and giving
 * the page's answer to the scripts in [answers], after the call as a page does.
 */
@Implements(WebView::class)
class ScriptsWebView : ShadowWebView() {
    val scripts = mutableListOf<String>()

    @Implementation
    public override fun evaluateJavascript(script: String, callback: ValueCallback<String>?) {
        scripts += script
        super.evaluateJavascript(script, callback)
        answers[script]?.let { answer -> android.os.Handler(Looper.getMainLooper()).post { callback?.onReceiveValue(answer) } }
    }

    companion object {
        val answers = mutableMapOf<String, String>()
    }
}

/** The picked file of a file chooser's result, as the device's WebView reads it (Robolectric has no WebView to ask). */
@Implements(WebChromeClient.FileChooserParams::class)
class PickedFiles {
    companion object {
        @JvmStatic @Implementation
        fun parseResult(resultCode: Int, data: Intent?): Array<Uri>? = data?.data?.takeIf { resultCode == Activity.RESULT_OK }?.let { arrayOf(it) }
    }
}
