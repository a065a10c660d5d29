/*
 * Tests the Home tab through MainActivity under Robolectric and provides helpers used by other
 * test files. home waits for HomeFragment's view and returns it. signIn opens the login screen
 * from Home and fills it through signInWithSkypassNumber. texts reads trimmed texts from a
 * RecyclerView's attached rows. The first test checks the notice bars, their toggle and the event
 * banner while signed out, then signs in and checks the member box, the upcoming trip, the message
 * dates and the guides. The second test follows a notice's button to the flight-status tab.
 */
package com.obvazo.passenger.ui.home

import android.graphics.Rect
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obvazo.passenger.R
import com.obvazo.passenger.StartRule
import com.obvazo.passenger.idleUntil
import com.obvazo.passenger.signInWithSkypassNumber
import com.obvazo.passenger.pause
import com.obvazo.passenger.snap
import com.obvazo.passenger.tap
import org.robolectric.annotation.GraphicsMode
import com.obvazo.passenger.ui.flightInfo.FlightStatusFragment
import com.obvazo.passenger.ui.login.LoginFragment
import com.obvazo.passenger.ui.main.MainActivity
import com.obvazo.passenger.util.SharedPreference
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Polls until some HomeFragment has a view, then returns the first HomeFragment; the callers read
 * its binding directly.
 */
internal fun home(main: MainActivity): HomeFragment {
    assertTrue(idleUntil { main.supportFragmentManager.fragments.any { it is HomeFragment && it.view != null } })
    return main.supportFragmentManager.fragments.first { it is HomeFragment } as HomeFragment
}

/** Home's login button, then the SKYPASS number and password, as a member signs in. */
internal fun signIn(main: MainActivity, home: HomeFragment) {
    pause()
    tap(home.binding.btnLogin)
    assertTrue(idleUntil { main.supportFragmentManager.fragments.any { it is LoginFragment && it.view != null } })
    val screen = main.supportFragmentManager.fragments.first { it is LoginFragment }.requireView()
    signInWithSkypassNumber(screen)
}

/**
 * Reads only the children currently attached, not every adapter item, so rows scrolled off screen
 * are missed; rows lacking the id are dropped by mapNotNull.
 */
internal fun RecyclerView.texts(id: Int) = (0 until childCount).mapNotNull { getChildAt(it).findViewById<TextView>(id)?.text?.toString()?.trim() }

/** The Home tab from the program's start: its server-fed parts and the special notice. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeTest {
    @get:Rule val start = StartRule()

    @Before
    fun signedOut() { SharedPreference.secretT = "" }

    @Test
    fun homeShowsTheNoticeBarAndBannerThenTheMembersBoxAndUpcomingTrip() {
        val main = start.launchMain()
        val home = home(main)
        assertTrue(main.findViewById<View>(R.id.menu_home).isSelected)
        val bars = listOf("Typhoon advisory for Jeju flights", "Gimpo check-in counters move to Zone B")
        // The two titles come from the test server in this order; idleUntil waits for the
        // network-fed list to fill.
        assertTrue(idleUntil { home.binding.notiRecyclerView.texts(R.id.label_title) == bars })
        // the toggle under the bars (an arrow, turning) collapses them to the first and expands them again
        val toggle = home.binding.btnNotiToggle
        // Keeps the background's current drawable for an identity check: a different object after
        // the first tap shows the arrow changed, and the same object after the second tap shows it
        // returned.
        val expanded = toggle.background.current
        pause()
        tap(toggle)
        assertTrue(idleUntil { home.binding.notiRecyclerView.texts(R.id.label_title) == bars.take(1) && toggle.background.current !== expanded })
        pause()
        tap(toggle)
        assertTrue(idleUntil { home.binding.notiRecyclerView.texts(R.id.label_title) == bars && toggle.background.current === expanded })
        assertTrue(idleUntil { home.binding.lyEvent.visibility == View.VISIBLE && home.binding.tvEvent.text.toString() == "Win a weekend in Jeju" })
        assertTrue(home.binding.lyNologin.visibility == View.VISIBLE)

        signIn(main, home)
        // After sign-in the member box replaces the signed-out box; the name check waits for the
        // member's data to arrive.
        assertTrue(idleUntil { home.binding.lyMemberInfo.visibility == View.VISIBLE && home.binding.labelSkypassName.text.contains("KIM") })
        assertTrue(idleUntil { home.binding.lyUpcomingReservation.visibility == View.VISIBLE })
        // Either of the two reservations may be the upcoming one shown, so both record locators
        // are accepted.
        assertTrue(home.binding.tvReservationRecloc.text.toString() in setOf("QX7K2M", "JEJ8RT"))
        snap(main, "home")
        // the messages box dates the server's alarms
        assertTrue(idleUntil { home.binding.recyclerViewAlertBox.texts(R.id.date).toSet() == setOf("Today", "3 day(s) ago") })
        // each guide under "For your trip" shows its picture and its title's line
        val guide = home.binding.marketingRecyclerView.also { assertTrue(idleUntil { it.childCount > 0 }) }.getChildAt(0)
        // Scrolls the first guide fully onto the screen so that isShown and the measured sizes
        // describe a visible row.
        guide.requestRectangleOnScreen(Rect(0, 0, guide.width, guide.height), true)
        val title = guide.findViewById<TextView>(R.id.marketing_title)
        assertEquals("Check in on your phone", title.text.toString())
        // The title must be at least one line tall and end inside the guide, so it is neither
        // squeezed to nothing nor cut off at the bottom.
        assertTrue(title.isShown && title.height >= title.lineHeight && title.bottom <= guide.height)
        snap(main, "home-guides")
    }

    @Test
    fun specialNoticeFlightStatusLinkOpensTab4() {
        val main = start.launchMain()
        val home = home(main)
        // Waiting for two rows means both notices are laid out, so child 0 is the first notice.
        assertTrue(idleUntil { home.binding.notiRecyclerView.childCount == 2 })
        pause()
        tap(home.binding.notiRecyclerView.getChildAt(0))
        assertTrue(idleUntil { main.supportFragmentManager.fragments.any { it is HomeNotiFragment && it.view != null } })
        val notice = main.supportFragmentManager.fragments.first { it is HomeNotiFragment }.requireView()
        assertEquals("Typhoon advisory for Jeju flights", notice.findViewById<TextView>(R.id.label_title).text.toString())
        assertEquals("Flight status", notice.findViewById<TextView>(R.id.label_btn_first).text.toString())
        snap(notice, "home-noti")

        pause()
        tap(notice.findViewById(R.id.btn_first))
        // The notice's first button selects the flight-status menu item and opens
        // FlightStatusFragment, passing the airport through the activity's shared model.
        assertTrue(idleUntil { main.findViewById<View>(R.id.menu_flightstatus).isSelected })
        assertTrue(idleUntil { main.supportFragmentManager.fragments.any { it is FlightStatusFragment } })
        // The one affected airport is the route's arrival (no known home country), the date today.
        assertEquals("CJU", main.shared.statusDepArrToAirport.value?.airportCode)
        // The notice screen must also close, not stay in the fragment manager under the
        // flight-status tab.
        assertTrue(idleUntil { main.supportFragmentManager.fragments.none { it is HomeNotiFragment } })
    }
}
