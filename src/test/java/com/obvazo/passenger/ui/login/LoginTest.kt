package com.obvazo.passenger.ui.login

import com.obvazo.passenger.idleUntil
import android.view.View
import android.widget.EditText
import android.widget.TextView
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
import org.robolectric.RobolectricTestRunner

/** Log-in from the program's start: the login screen as Home's login button opens it, SKYPASS number tab. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    @get:Rule val start = StartRule()

    @Before
    fun signedOut() { SharedPreference.secretT = "" }

    private fun signIn(number: String, password: String): Pair<MainActivity, View> {
        val main = start.launchMain()
        main.navigate(LoginFragment(), true)
        idleUntil { main.supportFragmentManager.fragments.any { it is LoginFragment && it.view != null } }
        val screen = main.supportFragmentManager.fragments.first { it is LoginFragment }.requireView()
        screen.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.view.performClick()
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
    }

    @Test
    fun wrongPasswordShowsTheServerMessage() {
        val (main, screen) = signIn("112233445566", "nope")
        val error = screen.findViewById<TextView>(R.id.label_login_error)
        assertTrue(idleUntil { error.isShown && error.text.toString() == "The ID or password is incorrect." })
        assertTrue(SharedPreference.secretT.isNullOrEmpty())
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.menu_mytrip).visibility)
    }
}
