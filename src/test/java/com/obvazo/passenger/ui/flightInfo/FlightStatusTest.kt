/*
 * Drives the flight-status tab through MainActivity under Robolectric, using StartRule to launch
 * the activity and the shared helpers idleUntil, pause, tap and snap. The first test searches by
 * flight number, then by route, then on the schedule tab. It checks that each search ends in a
 * WebViewFragment whose URL argument holds the typed number or the picked airports. Its steps must
 * run in order: popBackStackImmediate returns to the same page fragment, whose binding b is reused
 * for the route search. The second test calls the view model's searchFlight directly, with no UI.
 */
package com.obvazo.passenger.ui.flightInfo

import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obvazo.passenger.R
import com.obvazo.passenger.StartRule
import com.obvazo.passenger.data.realm.RealmManager
import com.obvazo.passenger.idleUntil
import com.obvazo.passenger.pause
import com.obvazo.passenger.snap
import com.obvazo.passenger.tap
import org.robolectric.annotation.GraphicsMode
import com.obvazo.passenger.repository.ApiRepository
import com.obvazo.passenger.ui.main.MainActivity
import com.obvazo.passenger.ui.webview.WebViewFragment
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/** Flight status: from the Flight status tab by flight number and by route, the schedule, and the flight-number rule. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FlightStatusTest {
    @get:Rule val start = StartRule()

    /**
     * Finds the fragment that currently fills the main container; the tests check its type to tell
     * which screen is showing.
     */
    private fun MainActivity.top() = supportFragmentManager.findFragmentById(R.id.container_fragment)

    @Test
    fun byFlightNumberByRouteAndSchedule() {
        val main = start.launchMain()
        pause()
        tap(main.findViewById<View>(R.id.menu_flightstatus))
        lateinit var page: FlightStatusDepArrFragment
        // The tab creates its child page after the tap, so idleUntil polls until the first
        // FlightStatusDepArrFragment is resumed and captures it into page; assertTrue fails the
        // test if it never appears.
        assertTrue(idleUntil {
            (main.top() as? FlightStatusFragment)?.childFragmentManager?.fragments?.filterIsInstance<FlightStatusDepArrFragment>()?.firstOrNull()?.takeIf { it.isResumed }?.also { page = it } != null
        })
        val b = page.binding
        next(b.lyRbFlight)
        // Only up to four digits (and a trailing D) may be typed; an empty number is refused.
        b.inputNumber.setText("KE17")
        // The whole typed text is refused rather than trimmed, so the field stays empty.
        assertEquals("", b.inputNumber.text.toString())
        next(b.btnSearch)
        assertEquals(View.VISIBLE, b.lyErrorFlightNum.visibility)
        snap(main, "flightstatus-number-error")
        assertEquals(main.getString(R.string.W003979), b.labelErrorFlightNum.text.toString())
        b.inputNumber.setText("17")
        next(b.btnSearch)
        assertTrue(idleUntil { main.top() is WebViewFragment })
        snap(main, "flightstatus-page")
        val today = LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE)
        val byNumber = main.top()!!.arguments!!.getString("URL")!!
        // The URL is a javascript: call whose JSON argument sits escaped inside a string, so each
        // expected piece contains backslash-quote pairs. The date is the eight-digit
        // BASIC_ISO_DATE form, with no separators.
        assertTrue(byNumber, byNumber.startsWith("javascript:KE.flightStatus(") && listOf("flightNumber\\\":\\\"17\\\"", today).all { it in byNumber })
        // Going back from the web view shows the flight-status page again, so b still points at
        // live views.
        main.supportFragmentManager.popBackStackImmediate()

        // By route: the airports picked by search, today's date.
        next(b.lyRbAirport)
        next(b.lyFrom)
        pickAirport(main, "icn", "ICN")
        next(b.lyTo)
        pickAirport(main, "lax", "LAX")
        snap(main, "flightstatus-route")
        next(b.btnSearch)
        assertTrue(idleUntil { main.top() is WebViewFragment })
        val byRoute = main.top()!!.arguments!!.getString("URL")!!
        assertTrue(byRoute, listOf("departure\\\":\\\"ICN", "arrival\\\":\\\"LAX", today).all { it in byRoute })
        // A route search also stores an itinerary in Realm; the first one listed is expected to be
        // this search, arriving at LAX.
        assertEquals("LAX", RealmManager.getItineraryList(5)!!.first()!!.arrivalAirportCode)
        main.supportFragmentManager.popBackStackImmediate()

        // The schedule page: no airport gives the code's error.
        next((main.top() as FlightStatusFragment).binding.tabLayout.getTabAt(1)!!.view)
        lateinit var schedule: FlightStatusScheduleFragment
        assertTrue(idleUntil {
            (main.top() as FlightStatusFragment).childFragmentManager.fragments.filterIsInstance<FlightStatusScheduleFragment>().firstOrNull()?.takeIf { it.isResumed }?.also { schedule = it } != null
        })
        next(schedule.binding.btnSearch)
        assertEquals(View.VISIBLE, schedule.binding.lyErrorFlightFromTo.visibility)
        assertEquals(main.getString(R.string.W003748), schedule.binding.labelErrorFlightFromTo.text.toString())
        // The date range shows whole on this 320dp screen (the return date is not cut at the row's edge).
        val back = schedule.binding.labelToDate
        // getGlobalVisibleRect clips the view to what is actually on screen, so equal widths mean
        // no part of the return date is hidden.
        assertEquals(back.width, Rect().also { back.getGlobalVisibleRect(it) }.width())
        snap(main, "flightstatus-schedule")
        next(schedule.binding.lyFrom)
        // A city's name finds its airports (Gimpo and Incheon for Seoul).
        pickAirport(main, "seoul", "GMP")
        next(schedule.binding.lyTo)
        pickAirport(main, "cju", "CJU")
        next(schedule.binding.btnSearch)
        assertTrue(idleUntil { main.top() is WebViewFragment })
        val bySchedule = main.top()!!.arguments!!.getString("URL")!!
        // The schedule search marks its URL with isSchedule set to T, next to the two airports.
        assertTrue(bySchedule, listOf("departure\\\":\\\"GMP", "arrival\\\":\\\"CJU", "isSchedule\\\":\\\"T").all { it in bySchedule })
    }

    /** A user's pause, then a tap. */
    private fun next(v: View) {
        pause()
        tap(v)
    }

    /**
     * The airport search opens as its own screen. This helper waits for its list and for
     * FlightStatusFragment to leave the container, types the query, and checks the first result's
     * code. It then taps that row and waits for the flight-status tab to return. Only row 0 is
     * used, so each query must rank the wanted airport first.
     */
    private fun pickAirport(main: MainActivity, typed: String, code: String) {
        val list = { main.findViewById<RecyclerView>(R.id.recv_search) }
        assertTrue(idleUntil { list()?.adapter != null && main.top() !is FlightStatusFragment })
        main.findViewById<EditText>(R.id.ip_search).setText(typed)
        assertTrue(idleUntil { list().adapter!!.itemCount > 0 })
        // findViewHolderForAdapterPosition gives null for rows that are not laid out; row 0 is
        // laid out once the adapter has items.
        val row = list().findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(code, row.findViewById<TextView>(R.id.label_code).text.toString())
        tap(row.findViewById(R.id.layout_search))
        assertTrue(idleUntil { main.top() is FlightStatusFragment })
    }

    @Test
    fun flightNumberRule() {
        // Sending IO-scheduler work to trampoline runs the view model's Rx chain on the calling
        // thread, so one main-looper idle delivers the LiveData value. The finally block resets
        // the plugins so other tests keep the real schedulers.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        try {
            // Builds the view model straight from its generated factory with a new ApiRepository,
            // with no activity or injection involved.
            val viewModel = FlightInfoViewModel_Factory.newInstance(ApiRepository())
            val today = LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE).toInt()
            // "17" is matched as KE0017 (ICN-LAX); a number the schedule lacks gives no result.
            viewModel.searchFlight("F", "", "", today, "17")
            shadowOf(Looper.getMainLooper()).idle()
            val flight = viewModel.searchFlightResult.value!!.single()
            assertEquals("0017", flight.flightNumber)
            assertEquals("ICN", flight.departureAirport)
            viewModel.searchFlight("F", "", "", today, "9999")
            shadowOf(Looper.getMainLooper()).idle()
            // After the miss the value is null, not an empty list, so the earlier match is no
            // longer held.
            assertNull(viewModel.searchFlightResult.value)
        } finally {
            RxJavaPlugins.reset()
        }
    }
}
