package com.obvazo.passenger.ui.home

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

internal fun RecyclerView.texts(id: Int) = (0 until childCount).mapNotNull { getChildAt(it).findViewById<TextView>(id)?.text?.toString()?.trim() }

/** The Home tab from the program's start: its server-fed parts and the special notice (issue 8). */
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
        assertTrue(idleUntil { home.binding.notiRecyclerView.texts(R.id.label_title) == listOf("Typhoon advisory for Jeju flights") })
        assertTrue(idleUntil { home.binding.lyEvent.visibility == View.VISIBLE && home.binding.tvEvent.text.toString() == "Win a weekend in Jeju" })
        assertTrue(home.binding.lyNologin.visibility == View.VISIBLE)

        signIn(main, home)
        assertTrue(idleUntil { home.binding.lyMemberInfo.visibility == View.VISIBLE && home.binding.labelSkypassName.text.contains("KIM") })
        assertTrue(idleUntil { home.binding.lyUpcomingReservation.visibility == View.VISIBLE })
        assertTrue(home.binding.tvReservationRecloc.text.toString() in setOf("QX7K2M", "JEJ8RT"))
    }

    @Test
    fun specialNoticeFlightStatusLinkOpensTab4() {
        val main = start.launchMain()
        val home = home(main)
        assertTrue(idleUntil { home.binding.notiRecyclerView.childCount == 1 })
        pause()
        tap(home.binding.notiRecyclerView.getChildAt(0))
        assertTrue(idleUntil { main.supportFragmentManager.fragments.any { it is HomeNotiFragment && it.view != null } })
        val notice = main.supportFragmentManager.fragments.first { it is HomeNotiFragment }.requireView()
        assertEquals("Typhoon advisory for Jeju flights", notice.findViewById<TextView>(R.id.label_title).text.toString())
        assertEquals("Flight status", notice.findViewById<TextView>(R.id.label_btn_first).text.toString())
        snap(notice, "home-noti")

        pause()
        tap(notice.findViewById(R.id.btn_first))
        assertTrue(idleUntil { main.findViewById<View>(R.id.menu_flightstatus).isSelected })
        assertTrue(idleUntil { main.supportFragmentManager.fragments.any { it is FlightStatusFragment } })
        // The one affected airport is the route's arrival (no known home country), the date today.
        assertEquals("CJU", main.shared.statusDepArrToAirport.value?.airportCode)
        assertTrue(idleUntil { main.supportFragmentManager.fragments.none { it is HomeNotiFragment } })
    }
}
