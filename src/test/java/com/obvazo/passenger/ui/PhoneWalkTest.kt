package com.obvazo.passenger.ui

import android.view.View
import com.obvazo.passenger.R
import com.obvazo.passenger.StartRule
import com.obvazo.passenger.idleUntil
import com.obvazo.passenger.languageList
import com.obvazo.passenger.pause
import com.obvazo.passenger.screen
import com.obvazo.passenger.signInWithSkypassNumber
import com.obvazo.passenger.snap
import com.obvazo.passenger.tap
import com.obvazo.passenger.ui.home.home
import com.obvazo.passenger.ui.home.openMessages
import com.obvazo.passenger.ui.login.LoginFragment
import com.obvazo.passenger.ui.main.MainActivity
import com.obvazo.passenger.ui.main.setting.SettingFragment
import com.obvazo.passenger.ui.menu.NewMenuFragment
import com.obvazo.passenger.util.SharedPreference
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The screens within a few touches of the start on a phone of 360 by 740 dp, reached by taps from the launcher:
 * none has a control or text with no size or off the screen (each tap also fails on a control another view covers).
 * With -Ddump=true it prints each screen's views with their sizes and places.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class PhoneWalkTest {
    @get:Rule val start = StartRule()

    /** The screen shown in [root]'s window has no fault; its picture is saved as phone-[name]. */
    private fun usable(name: String, root: View) {
        repeat(3) { pause() }
        snap(root, "phone-$name")
        if (System.getProperty("dump") == "true") println("[$name]\n" + layoutDump(root))
        assertEquals(name, emptyList<String>(), screenFaults(root))
    }

    @Test
    fun screensNearTheStartAreUsableOnAPhone() {
        SharedPreference.secretT = ""
        val main: MainActivity = start.launchMain() // the marketing question, a dialog, is answered by a tap on Allow
        home(main)
        usable("home", main.window.decorView)
        for ((tab, name) in listOf(R.id.menu_flightstatus to "flightstatus", R.id.menu_book to "booking", R.id.menu_mytrip to "trip")) {
            tap(main.findViewById(tab))
            usable(name, main.window.decorView)
        }
        // My trip as a guest: Add another trip, the reservation lookup
        tap(main.findViewById(R.id.btn_other_reservation))
        usable("trip-lookup", main.window.decorView)

        // Home: Log in, the member signs in; then their messages
        tap(main.findViewById(R.id.menu_home))
        assertTrue(idleUntil { pause(); home(main).binding.btnLogin.isShown })
        val home = home(main)
        tap(home.binding.btnLogin)
        assertTrue(idleUntil { main.screen<LoginFragment>() != null })
        usable("login", main.window.decorView)
        signInWithSkypassNumber(main.screen<LoginFragment>()!!)
        assertTrue(idleUntil { home.binding.lyMemberInfo.visibility == View.VISIBLE })
        usable("home-member", main.window.decorView)
        val messages = openMessages(main, home).binding.recyclerView
        assertTrue(idleUntil { messages.childCount > 0 })
        usable("messages", main.window.decorView)
        main.onBackPressedDispatcher.onBackPressed()

        // My page, then More: Settings, Region & language and its language list (a bottom sheet)
        assertTrue(idleUntil { main.findViewById<View>(R.id.menu_mypage).isShown })
        tap(main.findViewById(R.id.menu_mypage))
        usable("mypage", main.window.decorView)
        tap(main.findViewById(R.id.menu_more))
        usable("more", main.window.decorView)
        tap(main.screen<NewMenuFragment>()!!.findViewById(R.id.btn_setting))
        assertTrue(idleUntil { main.screen<SettingFragment>() != null })
        usable("settings", main.window.decorView)
        usable("languages", languageList(main))
    }
}
