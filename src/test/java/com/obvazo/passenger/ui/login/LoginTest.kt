package com.obvazo.passenger.ui.login

import com.obvazo.passenger.idleUntil
import com.obvazo.passenger.pause
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.obvazo.passenger.App
import com.obvazo.passenger.ui.booking.BookingFragment
import com.obvazo.passenger.ui.booking.BookingCartFragment
import org.xmlpull.v1.XmlPullParser
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.obvazo.passenger.ui.dialog.ItemListModalBottomSheet
import com.google.android.material.tabs.TabLayout
import com.obvazo.passenger.R
import com.obvazo.passenger.StartRule
import com.obvazo.passenger.ui.main.MainActivity
import com.obvazo.passenger.util.SharedPreference
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import com.obvazo.passenger.ui.splash.SplashActivity
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import android.os.Looper
import com.obvazo.passenger.ui.home.HomeFragment
import java.time.Duration
import com.obvazo.passenger.ui.webview.WebViewFragment
import com.obvazo.passenger.languageList
import com.obvazo.passenger.screen
import com.obvazo.passenger.snap
import com.obvazo.passenger.signInWithSkypassNumber
import com.obvazo.passenger.tap
import com.obvazo.passenger.ui.home.home
import com.obvazo.passenger.ui.home.texts
import com.obvazo.passenger.ui.home.alert.AlertCustomizeFragment
import com.obvazo.passenger.ui.home.mypage.SkyPassFragmentInMypageTab
import com.obvazo.passenger.ui.trip.TripFragment
import com.obvazo.passenger.ui.home.mypage.MypageFragment
import com.obvazo.passenger.ui.main.setting.SettingFragment
import com.obvazo.passenger.ui.main.setting.SettingLocLangFragment
import com.obvazo.passenger.ui.menu.NewMenuFragment
import com.obvazo.passenger.data.realm.RealmManager
import com.obvazo.passenger.util.Constants
import com.obvazo.passenger.util.setDebugType
import org.robolectric.annotation.GraphicsMode

/** Log-in from the program's start: the login screen as Home's login button opens it (SKYPASS number or ID tab, Kakao). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LoginTest {
    @get:Rule val start = StartRule()

    @Before
    fun signedOut() {
        // the preferences outlive a test's Application: each test starts signed out in the United States, in English, not restarted
        SharedPreference.secretT = ""
        SharedPreference.SETTING_COUNTRY_CODE = "us"
        SharedPreference.SETTING_LANGUAGE = "en"
        SharedPreference.restartLocLangYN = ""
    }

    private fun loginScreen(): Pair<MainActivity, View> {
        val main = start.launchMain()
        pause()
        tap((main.supportFragmentManager.findFragmentById(R.id.container_fragment) as HomeFragment).binding.btnLogin)
        idleUntil { main.supportFragmentManager.fragments.any { it is LoginFragment && it.view != null } }
        return main to main.supportFragmentManager.fragments.first { it is LoginFragment }.requireView()
    }

    private fun signIn(number: String, password: String, tab: Int = 1, before: (View) -> Unit = {}): Pair<MainActivity, View> {
        val (main, screen) = loginScreen()
        tap(screen.findViewById<TabLayout>(R.id.tabLayout).getTabAt(tab)!!.view)
        before(screen)
        screen.findViewById<EditText>(R.id.ipLoginUserId).setText(number)
        screen.findViewById<EditText>(R.id.ipLoginUserPassword).setText(password)
        tap(screen.findViewById(R.id.btnLoginSignIn))
        return main to screen
    }

    @Test
    fun skypassNumberAndPasswordLogIn() {
        // the login screen closed once without signing in (it binds the device's boarding passes to the signed-out user)
        val (main, first) = loginScreen()
        pause()
        tap(first.findViewById(R.id.btn_close))
        assertTrue(idleUntil { main.supportFragmentManager.fragments.none { it is LoginFragment } })
        pause()
        tap(home(main).binding.btnLogin)
        assertTrue(idleUntil { main.supportFragmentManager.fragments.any { it is LoginFragment && it.view != null } })
        signInWithSkypassNumber(main.supportFragmentManager.fragments.first { it is LoginFragment }.requireView())
        assertTrue(idleUntil { main.findViewById<View>(R.id.menu_mypage).visibility == View.VISIBLE })
        assertEquals("112233445566", SharedPreference.secretSN)
        assertFalse(SharedPreference.secretT.isNullOrEmpty())
        assertFalse(SharedPreference.secretRT.isNullOrEmpty())
        // the login follow-up binds the member to this device on the push server
        assertTrue(idleUntil { start.server.push().device(SharedPreference.PUSHPIA_UUID)?.custId == "112233445566" })
        // Home keeps the member's boarding pass; My page's boarding-pass tab counts it without a restart
        pause()
        tap(main.findViewById(R.id.menu_home))
        assertTrue(idleUntil { RealmManager.getBoardingPass(setDebugType(Constants.BASE_DOMAIN), SharedPreference.secretUI!!).orEmpty().any { it.orderId == "QX7K2M" } })
        pause()
        tap(main.findViewById(R.id.menu_mypage))
        assertTrue(idleUntil { main.supportFragmentManager.fragments.any { it is MypageFragment && it.view != null } })
        val tabs = main.supportFragmentManager.fragments.first { it is MypageFragment }.requireView().findViewById<TabLayout>(R.id.tab_layout)
        val badge = { tabs.getTabAt(2)?.customView?.findViewById<TextView>(R.id.badge) }
        assertTrue(idleUntil { badge()?.let { it.isShown && it.text.toString() == "1" } == true })
    }

    /** The launcher's app shortcut [id] (the launcher activity's android.app.shortcuts): the intent it starts. */
    private fun shortcut(id: String): Intent {
        val app = ApplicationProvider.getApplicationContext<App>()
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!.component!!
        val xml = app.resources.getXml(app.packageManager.getActivityInfo(launcher, PackageManager.GET_META_DATA).metaData.getInt("android.app.shortcuts"))
        while (xml.next() != XmlPullParser.END_DOCUMENT)
            if (xml.name == "shortcut" && xml.getAttributeValue("http://schemas.android.com/apk/res/android", "shortcutId") == id) { xml.nextTag(); return Intent.parseIntent(app.resources, xml, xml) }
        error("no shortcut $id")
    }

    @Test
    fun launcherShortcutsOpenTheirScreens() {
        // signed out, Cart: the login screen over Home, without the guest button; signing in goes on where the command leads
        val main = start.launchMain(shortcut("cart"))
        assertTrue(idleUntil { main.supportFragmentManager.fragments.any { it is LoginFragment && it.view != null } })
        val screen = main.supportFragmentManager.fragments.first { it is LoginFragment }.requireView()
        assertFalse(screen.findViewById<View>(R.id.btnLoginGuest).isShown)
        pause()
        snap(main, "login-from-shortcut")
        signInWithSkypassNumber(screen)
        assertTrue(idleUntil { main.supportFragmentManager.findFragmentById(R.id.container_fragment) is BookingCartFragment })
        // signed in, Book: the booking tab in place of Home
        val again = start.launchMain(shortcut("bookingSearch"))
        assertTrue(idleUntil { again.supportFragmentManager.findFragmentById(R.id.container_fragment) is BookingFragment })
        assertTrue(again.findViewById<View>(R.id.menu_book).isSelected)
        // signed in, Use miles: the booking tab on its award page; My miles: My page's mileage page
        val award = start.launchMain(shortcut("bookingSearchAward"))
        val booking = { award.supportFragmentManager.findFragmentById(R.id.container_fragment) as? BookingFragment }
        assertTrue(idleUntil { booking()?.binding?.let { it.tabLayout.selectedTabPosition == 1 && it.viewPager.currentItem == 1 } == true })
        snap(award, "shortcut-award")
        val miles = start.launchMain(shortcut("my-mileage"))
        assertTrue(idleUntil { (miles.supportFragmentManager.findFragmentById(R.id.container_fragment) as? WebViewFragment)?.arguments?.getString("URL")?.contains("/my-mileage/overview") == true })
        snap(miles, "shortcut-mileage")
    }

    @Test
    fun tokenRefreshSharesTheNewTokenAndKeepsTheTimerRunning() {
        start.server.airline().tokenSeconds = 200  // due for refresh (under 5 minutes left) as soon as it is issued
        val (main, _) = signIn("112233445566", "sky-pass1")
        // the login follow-up's timer refreshes it at once: the new token is shared and the timer runs on
        assertTrue(idleUntil { main.viewModel.refreshToken.value?.status == "SUCCESS" })
        assertEquals(SharedPreference.secretT, main.shared.loginAccessToken.value?.peekContent())
        assertEquals(1, main.viewModel.timerDisposable.size())
        // the member's messages load with the shared (new) token: the old one is refused
        pause()
        tap(home(main).binding.btnAlert)
        assertTrue(idleUntil { main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.any { it is AlertCustomizeFragment && it.view != null } })
        val messages = main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.first { it is AlertCustomizeFragment } as AlertCustomizeFragment
        assertTrue(idleUntil { messages.binding.recyclerView.texts(R.id.label_title).contains("You earned 5,200 miles.") })
        // the member restarts the app in it (More, Settings, Region & language: 한국어, Set, OK); the 30 s between refreshes pass
        val before = SharedPreference.secretT
        SharedPreference.TOKEN_UPDATE_REQUEST_TIME = 0
        pause()
        tap(main.findViewById(R.id.menu_more))
        assertTrue(idleUntil { main.screen<NewMenuFragment>()?.findViewById<View>(R.id.btn_setting)?.isShown == true })
        pause()
        tap(main.screen<NewMenuFragment>()!!.findViewById(R.id.btn_setting))
        assertTrue(idleUntil { main.screen<SettingFragment>() != null })
        pause()
        tap(languageList(main).getChildAt(1))
        tap(main.screen<SettingLocLangFragment>()!!.findViewById(R.id.btn_set))
        val restart = ShadowDialog.getLatestDialog()
        snap(restart.window!!.decorView, "restart-dialog")
        tap(restart.findViewById(R.id.btn_ok))
        pause()
        assertEquals(main.packageManager.getLaunchIntentForPackage(main.packageName)!!.component, shadowOf(main.application).nextStartedActivity.component)
        restart.dismiss() // its activity has finished
        // the finished activity's timer stopped with it; the new one's refreshes and its token reaches the new screens
        val again = start.launchMain()
        assertEquals(0, main.viewModel.timerDisposable.size())
        assertTrue(idleUntil { again.viewModel.refreshToken.value?.status == "SUCCESS" })
        assertEquals(SharedPreference.secretT, again.shared.loginAccessToken.value?.peekContent())
        assertNotEquals(before, SharedPreference.secretT)
        snap(again, "home-after-restart")
    }

    @Test
    fun wrongPasswordShowsTheServerMessage() {
        val (main, screen) = signIn("112233445566", "nope")
        val error = screen.findViewById<TextView>(R.id.label_login_error)
        assertTrue(idleUntil { error.isShown && error.text.toString() == "The ID or password is incorrect." })
        assertTrue(SharedPreference.secretT.isNullOrEmpty())
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.menu_mytrip).visibility)
        // A blank password (the button takes it; the check trims) shows the password error; an empty ID keeps sign-in off.
        screen.findViewById<EditText>(R.id.ipLoginUserPassword).setText("   ")
        pause()
        tap(screen.findViewById(R.id.btnLoginSignIn))
        val blank = screen.findViewById<TextView>(R.id.lb_login_userPassword_errMsg)
        assertTrue(blank.isShown)
        assertEquals(main.getString(R.string.login_password_empty), blank.text.toString())
        screen.findViewById<EditText>(R.id.ipLoginUserId).setText("")
        assertFalse(screen.findViewById<View>(R.id.btnLoginSignIn).isEnabled)
    }

    /** The dialog fragment of [type] shown over the screen, once its view is up. */
    private fun <T : DialogFragment> androidx.fragment.app.FragmentActivity.shown(type: Class<T>): View {
        assertTrue(idleUntil { supportFragmentManager.fragments.any { type.isInstance(it) && it.view != null } })
        return supportFragmentManager.fragments.first { type.isInstance(it) }.requireView()
    }

    /** The clickable row (or view) that holds [text], in the window of [root]. */
    private fun clickText(root: View, text: String) {
        var v: View = root.rootView.findViewsWithText(text)
        while (!v.hasOnClickListeners()) v = v.parent as View
        tap(v)
    }

    private fun View.findViewsWithText(text: String): View =
        ArrayList<View>().also { findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.first()

    @Test
    fun dormantMemberIsReactivatedWithTheDateOfBirth() {
        val (main, _) = signIn("HPARK", "quiet-33", tab = 0)
        val dialog = main.shown(com.obvazo.passenger.ui.login.inactive.InactiveDialogFragment::class.java)
        snap(dialog, "login-inactive")
        dialog.findViewById<EditText>(R.id.edit_age).setText("27.01.1992")
        tap(dialog.findViewById(R.id.btn_ok))
        assertTrue(idleUntil { dialog.findViewById<View>(R.id.layout_success).visibility == View.VISIBLE })
        assertEquals("3344 5566 7788", dialog.findViewById<TextView>(R.id.label_skypass).text.toString())
        // OK signs in again with the same fields, now as an active member
        pause()
        tap(dialog.findViewById(R.id.btn_ok))
        assertTrue(idleUntil { main.findViewById<View>(R.id.menu_mypage).visibility == View.VISIBLE })
        assertEquals("334455667788", SharedPreference.secretSN)
    }

    /** Auto sign-in with a saved sign-in that has expired: the server refuses it twice, the start goes on to the tab shell and nothing crashes. */
    @Test
    fun anExpiredSavedSignInStillReachesTheTabShell() {
        SharedPreference.SETTING_LOGIN_AUTO = true
        SharedPreference.secretRT = "expired-refresh-token"
        val crashes = mutableListOf<Throwable>()
        val thread = Thread.currentThread()
        val handler = thread.uncaughtExceptionHandler
        thread.setUncaughtExceptionHandler { _, e -> crashes += e }
        try {
            val main = start.launchMain()
            assertTrue(main.findViewById<View>(R.id.bottom_menu_bar)!!.isShown)
        } finally {
            thread.uncaughtExceptionHandler = handler
        }
        assertEquals(emptyList<Throwable>(), crashes)
    }

    @Test
    fun pinIsSetAtLogInAndUnlocksTheNextStart() {
        val (main, _) = signIn("112233445566", "sky-pass1") { screen ->
            tap(screen.findViewById<CompoundButton>(R.id.btn_auto_login))
            tap(screen.findViewById(R.id.layout_security))
            val sheets = androidx.fragment.app.FragmentManager.findFragment<LoginFragment>(screen).childFragmentManager
            assertTrue(idleUntil { sheets.fragments.any { it is ItemListModalBottomSheet && it.view != null } })
            clickText(sheets.fragments.first { it is ItemListModalBottomSheet }.requireView(), "PIN")
            shadowOf(Looper.getMainLooper()).idle()
        }
        val pin = main.shown(com.obvazo.passenger.ui.login.pin.PinDialogFragment::class.java)
        // the PIN twice, then the confirmation
        snap(pin, "login-pin")
        repeat(2) { listOf(R.id.label1, R.id.label9, R.id.label8, R.id.label4).forEach { tap(pin.findViewById(it)) } }
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok))
        assertTrue(idleUntil { main.findViewById<View>(R.id.menu_mypage).visibility == View.VISIBLE })
        assertEquals("1984", SharedPreference.SETTING_PIN_NUMBERS)
        assertTrue(SharedPreference.SETTING_PIN_NUMBER)
        assertTrue(SharedPreference.SETTING_LOGIN_AUTO)

        // the next start signs in again and asks for the PIN before the tab shell
        val app = main.application
        val splash = Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        val unlock = splash.shown(com.obvazo.passenger.ui.login.pin.PinDialogFragment::class.java)
        listOf(R.id.label1, R.id.label9, R.id.label8, R.id.label4).forEach { tap(unlock.findViewById(it)) }
        assertTrue(idleUntil { shadowOf(app).peekNextStartedActivity()?.component?.className == MainActivity::class.java.name })
        assertFalse(SharedPreference.secretT.isNullOrEmpty())
        // the restarted app shares the token as a sign-in does: Home's messages box lists the member's messages
        val again = Robolectric.buildActivity(MainActivity::class.java, shadowOf(app).nextStartedActivity).setup().visible().get()
        assertEquals(SharedPreference.secretT, again.shared.loginAccessToken.value?.peekContent())
        assertTrue(idleUntil { home(again).binding.recyclerViewAlertBox.texts(R.id.title).contains("You earned 5,200 miles.") })
    }

    @Test
    fun snsLogInAndLogout() {
        SharedPreference.SETTING_COUNTRY_CODE = "kr"  // the SNS sign-in is offered in Korea
        val (main, screen) = loginScreen()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))  // the login screen's opening guard (500 ms) has passed
        // Naver: no member is linked to that account, so the site's link page takes over with its token; back to the login screen
        tap(screen.findViewById(R.id.btnLoginNaver))
        assertTrue(idleUntil { main.supportFragmentManager.fragments.any { it is WebViewFragment && it.arguments?.getString("URL")?.contains("naver-stand-in-token") == true } })
        pause()
        main.onBackPressedDispatcher.onBackPressed()
        assertTrue(idleUntil { main.supportFragmentManager.fragments.none { it is WebViewFragment && it.isVisible } })
        snap(screen, "login-screen")
        // Kakao: the account linked to JKIM signs in
        pause()
        tap(screen.findViewById(R.id.btnLoginKakao))
        assertTrue(idleUntil { main.findViewById<View>(R.id.menu_mypage).visibility == View.VISIBLE })
        assertEquals("112233445566", SharedPreference.secretSN)
        val device = start.server.push().device(SharedPreference.PUSHPIA_UUID)
        assertTrue(idleUntil { device.custId == "112233445566" })

        // Logout from My page (SKYPASS tab, confirmed): the tab shows its signed-out screen, My Trip
        pause()
        tap(main.findViewById(R.id.menu_mypage))
        assertTrue(idleUntil { main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.any { it is SkyPassFragmentInMypageTab && it.view != null } })
        val skypass = main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.first { it is SkyPassFragmentInMypageTab } as SkyPassFragmentInMypageTab
        tap(skypass.binding.btnLogout)
        pause()
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok))
        assertTrue(SharedPreference.secretT.isNullOrEmpty())
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.menu_mytrip).visibility)
        assertTrue(idleUntil { main.supportFragmentManager.findFragmentById(R.id.container_fragment) is TripFragment })
        assertTrue(main.findViewById<View>(R.id.menu_mytrip).isSelected)
        assertTrue(idleUntil { device.custId == "" })
    }
}
