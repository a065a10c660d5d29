package com.obvazo.passenger.ui.trip

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import com.obvazo.passenger.R
import com.obvazo.passenger.StartRule
import com.obvazo.passenger.idleUntil
import com.obvazo.passenger.signInWithSkypassNumber
import com.obvazo.passenger.ui.login.LoginFragment
import com.obvazo.passenger.ui.main.MainActivity
import com.obvazo.passenger.ui.main.SharedViewModel
import com.obvazo.passenger.ui.trip.type.TripComeupFragment
import com.obvazo.passenger.util.SharedPreference
import com.obvazo.passenger.util.getSavedOfflineTripGuideData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import androidx.recyclerview.widget.RecyclerView
import com.obvazo.passenger.ui.trip.type.TripInfoFragment
import java.time.Duration
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.TimeZone

/** My Trips (issue 11) from the program's start: the My Trip tab, the lookup by booking reference and name, the member's saved trips. */
@RunWith(RobolectricTestRunner::class)
class TripTest {
    @get:Rule val start = StartRule()

    @Before
    fun signedOut() { SharedPreference.secretT = "" }

    private fun MainActivity.screen(cls: Class<*>): View? =
        supportFragmentManager.fragments.firstOrNull { cls.isInstance(it) && it.view != null }?.view

    private fun MainActivity.tripList(): TripComeupFragment? =
        supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments.flatMap { c -> listOf(c) + c.childFragmentManager.fragments } }
            .firstOrNull { it is TripComeupFragment && it.isResumed } as TripComeupFragment?

    private fun MainActivity.recLocs() = tripList()?.let { f ->
        (f.view!!.findViewById<RecyclerView>(R.id.recyclerView).adapter as TripComeupAdapter).getItemList().map { it.reservationRecLoc }
    }.orEmpty()

    /** Lets the app's 0.5 s navigation guard (and 1 s click guard) pass, as a user's next tap would. */
    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    private fun MainActivity.openMyTrip() {
        settle()
        findViewById<View>(R.id.menu_mytrip).performClick()
        assertTrue(idleUntil { tripList() != null })
    }

    @Test
    fun guestLooksUpAReservationAndSeesItInMyTrips() {
        val main = start.launchMain()
        main.openMyTrip()
        settle()
        main.tripList()!!.binding.btnOtherReservation.performClick()
        assertTrue(idleUntil { main.screen(TripReservationFragment::class.java) != null })
        val lookup = { ref: String ->
            val screen = main.supportFragmentManager.fragments.first { it is TripReservationFragment } as TripReservationFragment
            screen.binding.inputNumber.setText(ref)
            screen.binding.inputFamilyName.setText("MARTIN")
            screen.binding.inputName.setText("CLAIRE")
            // The departure date as the calendar picker returns it (5 days on, the seed's flight).
            ViewModelProviders.of(main)[SharedViewModel::class.java].reservationCalendar.value =
                GregorianCalendar(TimeZone.getTimeZone("GMT")).apply { add(Calendar.DATE, 5) }
            screen.binding.cbTermsFirst.isChecked = true
            screen.binding.cbAddTriplist.isChecked = true
            settle()
            screen.binding.btnGet.performClick()
            screen.requireView()
        }
        // An unknown booking reference: the server's message shows on the lookup screen.
        val error = lookup("ZZZ999").findViewById<TextView>(R.id.label_error)
        assertTrue(idleUntil { error.text.toString() == "No reservation matches the booking reference, name and date entered." })
        // GUEST9 is found, the screen closes and My Trips lists it.
        lookup("GUEST9")
        assertTrue(idleUntil { main.screen(TripReservationFragment::class.java) == null && "GUEST9" in main.recLocs() })
        // Home shows GUEST9 as the upcoming trip and saves its trip guide data for offline use (its flight is cancelled: no guide).
        settle()
        main.findViewById<View>(R.id.menu_home).performClick()
        assertTrue(idleUntil { getSavedOfflineTripGuideData().tripGuideInfoList.orEmpty().any { it.flightInfoItinerary.reservationRecLoc == "GUEST9" } })
        main.openMyTrip()
        val row = {
            val list = main.tripList()!!.view!!.findViewById<RecyclerView>(R.id.recyclerView)
            list.findViewHolderForAdapterPosition(main.recLocs().indexOf("GUEST9")) as TripComeupAdapter.TripViewHolder?
        }
        assertTrue(idleUntil { row() != null })

        // Its trip guide opens with the flight's tab (the guide's own lookup of the reservation).
        settle()
        row()!!.binding.btnTripGuide.performClick()
        assertTrue(idleUntil { main.screen(GuidePopupFragment::class.java) != null })
        val tabs = { main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<TripInfoFragment>().firstOrNull() }
        assertTrue(idleUntil { (tabs()?.view?.findViewById<RecyclerView>(R.id.recyclerViewTab)?.adapter?.itemCount ?: 0) > 0 })
        settle()
        main.onBackPressedDispatcher.onBackPressed()
        assertTrue(idleUntil { main.screen(GuidePopupFragment::class.java) == null && main.tripList() != null })

        // Deleted from My Trips (the row's delete and the confirmation).
        settle()
        row()!!.binding.imageClose.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_ok).performClick()
        assertTrue(idleUntil { "GUEST9" !in main.recLocs() })
    }

    @Test
    fun membersSavedReservationsShowAfterSigningIn() {
        val main = start.launchMain()
        main.openMyTrip()
        assertTrue("QX7K2M" !in main.recLocs())
        // Signs in (SKYPASS number tab) and comes back to My Trips.
        settle()
        main.navigate(LoginFragment(), true)
        assertTrue(idleUntil { main.screen(LoginFragment::class.java) != null })
        val login = main.screen(LoginFragment::class.java)!!
        signInWithSkypassNumber(login)
        assertTrue(idleUntil { main.recLocs().containsAll(listOf("QX7K2M", "JEJ8RT")) })

        // Renames QX7K2M (the list's alias action, type 4: no button in this version offers it) and the list, reloaded from the server, holds the name.
        settle()
        val adapter = main.tripList()!!.view!!.findViewById<RecyclerView>(R.id.recyclerView).adapter as TripComeupAdapter
        val pos = main.recLocs().indexOf("QX7K2M")
        adapter.listener.onClick(4, adapter.getItemList()[pos], pos)
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.input_alias).setText("Paris trip")
        dialog.findViewById<View>(R.id.btn_ok).performClick()
        assertTrue(idleUntil { adapter.getItemList().any { it.reservationRecLoc == "QX7K2M" && it.aliasName == "Paris trip" } })
    }
}
