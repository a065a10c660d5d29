package com.obvazo.passenger.ui.login

import com.obvazo.passenger.idleUntil
import com.obvazo.passenger.pause
import android.view.View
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

/** Log-in from the program's start: the login screen as Home's login button opens it (SKYPASS number or ID tab, Kakao). */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    @get:Rule val start = StartRule()

    @Before
    fun signedOut() { SharedPreference.secretT = "" }

    private fun loginScreen(): Pair<MainActivity, View> {
        val main = start.launchMain()
        (main.supportFragmentManager.findFragmentById(R.id.container_fragment) as HomeFragment).binding.btnLogin.performClick()
        idleUntil { main.supportFragmentManager.fragments.any { it is LoginFragment && it.view != null } }
        return main to main.supportFragmentManager.fragments.first { it is LoginFragment }.requireView()
    }

    private fun signIn(number: String, password: String, tab: Int = 1, before: (View) -> Unit = {}): Pair<MainActivity, View> {
        val (main, screen) = loginScreen()
        screen.findViewById<TabLayout>(R.id.tabLayout).getTabAt(tab)!!.view.performClick()
        before(screen)
        screen.findViewById<EditText>(R.id.ipLoginUserId).setText(number)
        screen.findViewById<EditText>(R.id.ipLoginUserPassword).setText(password)
        screen.findViewById<View>(R.id.btnLoginSignIn).performClick()
        return main to screen
    }

    @Test
    fun skypassNumberAndPasswordLogIn() {
        val (main, _) = signIn("112233445566", "sky-pass1")
        assertTrue(idleUntil { main.findViewById<View>(R.id.menu_mypage).visibility == View.VISIBLE })
        assertEquals("112233445566", SharedPreference.secretSN)
        assertFalse(SharedPreference.secretT.isNullOrEmpty())
        assertFalse(SharedPreference.secretRT.isNullOrEmpty())
        // the login follow-up binds the member to this device on the push server
        assertTrue(idleUntil { start.server.push().device(SharedPreference.PUSHPIA_UUID)?.custId == "112233445566" })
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
        screen.findViewById<View>(R.id.btnLoginSignIn).performClick()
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
        v.performClick()
    }

    private fun View.findViewsWithText(text: String): View =
        ArrayList<View>().also { findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.first()

    @Test
    fun dormantMemberIsReactivatedWithTheDateOfBirth() {
        val (main, _) = signIn("HPARK", "quiet-33", tab = 0)
        val dialog = main.shown(com.obvazo.passenger.ui.login.inactive.InactiveDialogFragment::class.java)
        dialog.findViewById<EditText>(R.id.edit_age).setText("27.01.1992")
        dialog.findViewById<View>(R.id.btn_ok).performClick()
        assertTrue(idleUntil { dialog.findViewById<View>(R.id.layout_success).visibility == View.VISIBLE })
        assertEquals("3344 5566 7788", dialog.findViewById<TextView>(R.id.label_skypass).text.toString())
        // OK signs in again with the same fields, now as an active member
        dialog.findViewById<View>(R.id.btn_ok).performClick()
        assertTrue(idleUntil { main.findViewById<View>(R.id.menu_mypage).visibility == View.VISIBLE })
        assertEquals("334455667788", SharedPreference.secretSN)
    }

    @Test
    fun pinIsSetAtLogInAndUnlocksTheNextStart() {
        val (main, _) = signIn("112233445566", "sky-pass1") { screen ->
            screen.findViewById<CompoundButton>(R.id.btn_auto_login).isChecked = true
            screen.findViewById<View>(R.id.layout_security).performClick()
            val sheets = androidx.fragment.app.FragmentManager.findFragment<LoginFragment>(screen).childFragmentManager
            assertTrue(idleUntil { sheets.fragments.any { it is ItemListModalBottomSheet && it.view != null } })
            clickText(sheets.fragments.first { it is ItemListModalBottomSheet }.requireView(), "PIN")
            shadowOf(Looper.getMainLooper()).idle()
        }
        val pin = main.shown(com.obvazo.passenger.ui.login.pin.PinDialogFragment::class.java)
        // the PIN twice, then the confirmation
        repeat(2) { listOf(R.id.label1, R.id.label9, R.id.label8, R.id.label4).forEach { pin.findViewById<View>(it).performClick() } }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_ok).performClick()
        assertTrue(idleUntil { main.findViewById<View>(R.id.menu_mypage).visibility == View.VISIBLE })
        assertEquals("1984", SharedPreference.SETTING_PIN_NUMBERS)
        assertTrue(SharedPreference.SETTING_PIN_NUMBER)
        assertTrue(SharedPreference.SETTING_LOGIN_AUTO)

        // the next start signs in again and asks for the PIN before the tab shell
        val app = main.application
        val splash = Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        val unlock = splash.shown(com.obvazo.passenger.ui.login.pin.PinDialogFragment::class.java)
        listOf(R.id.label1, R.id.label9, R.id.label8, R.id.label4).forEach { unlock.findViewById<View>(it).performClick() }
        assertTrue(idleUntil { shadowOf(app).peekNextStartedActivity()?.component?.className == MainActivity::class.java.name })
        assertFalse(SharedPreference.secretT.isNullOrEmpty())
    }

    @Test
    fun snsLogInAndLogout() {
        val (main, screen) = loginScreen()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))  // the login screen's opening guard (500 ms) has passed
        // Naver: no member is linked to that account, so the site's link page takes over with its token
        screen.findViewById<View>(R.id.btnLoginNaver).performClick()
        assertTrue(idleUntil { main.supportFragmentManager.fragments.any { it is WebViewFragment && it.arguments?.getString("URL")?.contains("naver-stand-in-token") == true } })
        // Kakao: the account linked to JKIM signs in
        screen.findViewById<View>(R.id.btnLoginKakao).performClick()
        assertTrue(idleUntil { main.findViewById<View>(R.id.menu_mypage).visibility == View.VISIBLE })
        assertEquals("112233445566", SharedPreference.secretSN)
        val device = start.server.push().device(SharedPreference.PUSHPIA_UUID)
        assertTrue(idleUntil { device.custId == "112233445566" })

        main.appLogout()
        assertTrue(SharedPreference.secretT.isNullOrEmpty())
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.menu_mytrip).visibility)
        assertTrue(idleUntil { device.custId == "" })
    }
}
