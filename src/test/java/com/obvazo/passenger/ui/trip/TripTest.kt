package com.obvazo.passenger.ui.trip

import android.graphics.Bitmap
import android.os.Looper
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import com.google.android.gms.vision.Detector
import com.google.android.gms.vision.Frame
import com.google.android.gms.vision.barcode.Barcode
import com.obvazo.passenger.R
import com.obvazo.passenger.ui.barcode.BarcodeScanFragment
import com.obvazo.passenger.StartRule
import com.obvazo.passenger.idleUntil
import com.obvazo.passenger.signInWithSkypassNumber
import com.obvazo.passenger.snap
import com.obvazo.passenger.tap
import com.obvazo.passenger.ui.home.HomeFragment
import com.obvazo.passenger.ui.webview.WebViewFragment
import com.obvazo.passenger.ui.login.LoginFragment
import com.obvazo.passenger.ui.main.MainActivity
import com.obvazo.passenger.ui.main.SharedViewModel
import com.obvazo.passenger.ui.trip.type.TripComeupFragment
import com.obvazo.passenger.ui.trip.type.TripBoardingPassListFragment
import com.google.android.material.tabs.TabLayout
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
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import androidx.recyclerview.widget.RecyclerView
import com.obvazo.passenger.ui.trip.type.TripInfoFragment
import java.time.Duration
import java.time.LocalDate
import java.time.ZoneId
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.TimeZone

/** My Trips from the program's start, by taps: the My Trip tab, the lookup by booking reference and name, the member's saved trips. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TripTest {
    @get:Rule val start = StartRule()

    @Before
    fun signedOut() { SharedPreference.secretT = "" }

    private fun MainActivity.screen(cls: Class<*>): View? =
        supportFragmentManager.fragments.firstOrNull { cls.isInstance(it) && it.view != null }?.view

    private fun MainActivity.fragments() =
        supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments.flatMap { c -> listOf(c) + c.childFragmentManager.fragments } }

    private fun MainActivity.tripList(): TripComeupFragment? =
        fragments().firstOrNull { it is TripComeupFragment && it.isResumed } as TripComeupFragment?

    private fun MainActivity.recLocs() = tripList()?.let { f ->
        (f.view!!.findViewById<RecyclerView>(R.id.recyclerView).adapter as TripComeupAdapter).getItemList().map { it.reservationRecLoc }
    }.orEmpty()

    /** The shown row of [recLoc] in My Trips. */
    private fun MainActivity.row(recLoc: String): TripComeupAdapter.TripViewHolder? {
        val list = tripList()?.view?.findViewById<RecyclerView>(R.id.recyclerView) ?: return null
        return list.findViewHolderForAdapterPosition(recLocs().indexOf(recLoc)) as? TripComeupAdapter.TripViewHolder
    }

    private fun View.all(): List<View> = if (this is ViewGroup) listOf(this) + (0 until childCount).flatMap { getChildAt(it).all() } else listOf(this)

    /** Lets the app's 0.5 s navigation guard (and 1 s click guard) pass, as a user's next tap would. */
    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    private fun MainActivity.openMyTrip() {
        settle()
        tap(findViewById(R.id.menu_mytrip))
        assertTrue(idleUntil { tripList() != null })
    }

    private fun MainActivity.addAnotherTrip(): TripReservationFragment {
        settle()
        tap(tripList()!!.binding.btnOtherReservation)
        assertTrue(idleUntil { screen(TripReservationFragment::class.java) != null })
        return supportFragmentManager.fragments.first { it is TripReservationFragment } as TripReservationFragment
    }

    @Test
    fun guestLooksUpAReservationAndSeesItInMyTrips() {
        // An activity on a device has a display (the e-ticket scanner sizes the preview by it); Robolectric gives it one in this mode.
        System.setProperty("robolectric.createActivityContexts", "true")
        val main = start.launchMain()
        main.openMyTrip()
        // No trips yet: the list's loading rows are gone and so is the spinner.
        assertTrue(idleUntil { main.tripList()!!.binding.comeupProgressBar.visibility == View.GONE && main.recLocs().isEmpty() })
        var screen = main.addAnotherTrip()
        val lookup = { ref: String ->
            screen.binding.inputNumber.setText(ref)
            screen.binding.inputFamilyName.setText("MARTIN")
            screen.binding.inputName.setText("CLAIRE")
            // The departure date as the calendar picker returns it (5 days on, the seed's flight).
            ViewModelProviders.of(main)[SharedViewModel::class.java].reservationCalendar.value =
                GregorianCalendar(TimeZone.getTimeZone("GMT")).apply { add(Calendar.DATE, 5) }
            settle()
            if (!screen.binding.cbTermsFirst.isChecked) tap(screen.binding.cbTermsFirst)
            if (!screen.binding.cbAddTriplist.isChecked) tap(screen.binding.cbAddTriplist)
            settle()
            tap(screen.binding.btnGet)
        }
        // An unknown booking reference: the server's message shows on the lookup screen.
        lookup("ZZZ999")
        val error = screen.requireView().findViewById<TextView>(R.id.label_error)
        assertTrue(idleUntil { error.isShown && error.text.toString() == "No reservation matches the booking reference, name and date entered." })
        snap(main, "trip-lookup")
        // GUEST9 is found, the screen closes and My Trips lists it.
        lookup("GUEST9")
        assertTrue(idleUntil { main.screen(TripReservationFragment::class.java) == null && "GUEST9" in main.recLocs() })
        // Home shows GUEST9 as the upcoming trip and saves its trip guide data for offline use (its flight is cancelled: no guide).
        settle()
        tap(main.findViewById(R.id.menu_home))
        assertTrue(idleUntil { getSavedOfflineTripGuideData().tripGuideInfoList.orEmpty().any { it.flightInfoItinerary.reservationRecLoc == "GUEST9" } })
        main.openMyTrip()
        assertTrue(idleUntil { main.row("GUEST9")?.binding?.imageClose?.isShown == true })
        val row = main.row("GUEST9")!!.binding
        assertEquals("GUEST9", row.labelReservationRecLoc.text.toString())
        // Its flight is cancelled: the status says so and the row offers no trip guide.
        assertEquals(main.getString(R.string.W002238), row.labelReservationListStatus.text.toString())
        assertTrue(!row.btnTripGuide.isShown)
        snap(main, "trip-list-guest")

        // Deleted from My Trips (the row's delete and the confirmation).
        settle()
        tap(row.imageClose)
        val confirm = ShadowDialog.getLatestDialog()
        settle()
        assertEquals("Delete this trip from My Trips?", confirm.findViewById<TextView>(R.id.label_title_sub).text.toString())
        tap(confirm.findViewById(R.id.btn_ok))
        assertTrue(idleUntil { "GUEST9" !in main.recLocs() })

        // "Add another trip" a second time in the session: the lookup opens again, its number field empty.
        screen = main.addAnotherTrip()
        assertEquals("", screen.binding.inputNumber.text.toString())

        // GUEST9's e-ticket barcode scanned there instead: it gives the flight's day of the year; the reservation is found and its details open.
        settle()
        tap(screen.binding.btnScan)
        assertTrue(idleUntil { main.screen(BarcodeScanFragment::class.java) != null })
        val scan = main.supportFragmentManager.fragments.first { it is BarcodeScanFragment }
        // The served detector recognises nothing off-device: the app's processor is handed what it would find.
        val detector = BarcodeScanFragment::class.java.getDeclaredField("detector").apply { isAccessible = true }.get(scan) as Detector<*>
        @Suppress("UNCHECKED_CAST") val processor = Detector::class.java.declaredFields.first { it.type == Detector.Processor::class.java }.apply { isAccessible = true }.get(detector) as Detector.Processor<Barcode>
        settle()
        val bcbp = "M1MARTIN/CLAIRE       EGUEST9 ICNCDGKE 0901 %03dY045K0001 1".format(LocalDate.now().plusDays(5).dayOfYear)
        processor.receiveDetections(Detector.Detections(SparseArray<Barcode>().apply { put(0, Barcode().apply { rawValue = bcbp; displayValue = bcbp }) }, Frame.Builder().setBitmap(Bitmap.createBitmap(64, 32, Bitmap.Config.ARGB_8888)).build().metadata, true))
        assertTrue(idleUntil { main.screen(WebViewFragment::class.java) != null })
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
        // The stand-in lists the member's trips not landed yet: QX7K2M (tomorrow), not JEJ8RT (landed this morning).
        assertTrue(idleUntil { "QX7K2M" in main.recLocs() && main.row("QX7K2M") != null })
        assertTrue("JEJ8RT" !in main.recLocs())
        // QX7K2M is ticketed and departs within 48 hours: its row offers check-in.
        val row = main.row("QX7K2M")!!.binding
        assertEquals("Ticketed", row.labelReservationListStatus.text.toString())
        assertTrue(row.btnAction.isShown)
        assertEquals("Check-in", row.btnAction.text.toString())

        // The user scrolls down to the last trip, NRT4WK, ticketed and 20 days out: it offers auto check-in.
        val list = main.tripList()!!.binding.recyclerView
        list.scrollBy(0, 1000)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Request auto check-in", main.row("NRT4WK")!!.binding.btnAction.text.toString())
        snap(main, "trip-list-member")
        // Back up to QX7K2M, until its row is clear of the floating Add another trip and cart buttons.
        list.scrollBy(0, -1000)
        shadowOf(Looper.getMainLooper()).idle()
        list.scrollBy(0, main.row("QX7K2M")!!.itemView.bottom - (list.height - list.paddingBottom))
        shadowOf(Looper.getMainLooper()).idle()

        // The Boarding passes tab: none on the device yet, and its Check-in for the one trip that offers it.
        settle()
        val tabLayout = main.tripList()!!.parentFragment!!.requireView().findViewById<TabLayout>(R.id.tabLayout)
        tap(tabLayout.getTabAt(1)!!.view)
        val passes = { main.fragments().filterIsInstance<TripBoardingPassListFragment>().firstOrNull { it.isResumed }?.view }
        assertTrue(idleUntil { passes()?.findViewById<View>(R.id.btn_go_checkin)?.isShown == true })
        assertTrue(passes()!!.findViewById<View>(R.id.label_no_boardingpass).isShown)
        snap(main, "trip-boardingpasses")
        settle()
        tap(tabLayout.getTabAt(0)!!.view)
        assertTrue(idleUntil { main.row("QX7K2M")?.binding?.btnTripGuide?.isShown == true })

        // Its trip guide opens with the flight's tabs and the guide's days.
        settle()
        tap(main.row("QX7K2M")!!.binding.btnTripGuide)
        assertTrue(idleUntil { main.screen(GuidePopupFragment::class.java) != null })
        val guide = { main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<TripInfoFragment>().firstOrNull()?.view }
        assertTrue(idleUntil { (guide()?.findViewById<RecyclerView>(R.id.recyclerViewTab)?.adapter?.itemCount ?: 0) > 0 })
        assertTrue(idleUntil { (guide()?.findViewById<RecyclerView>(R.id.root_recycler_view)?.childCount ?: 0) > 0 && guide()!!.findViewById<View>(R.id.tripInfoProgressBar).visibility == View.GONE })
        snap(main, "trip-guide")

        // The D-day card's meal picture opens the zoom screen: its title, the first picture and the zoom buttons.
        val picture = { guide()!!.all().firstOrNull { it.id == R.id.img_meal && it.isShown && (it.parent as View).isClickable }?.parent as View? }
        assertTrue(idleUntil { picture() != null })
        settle()
        tap(picture()!!)
        assertTrue(idleUntil { main.screen(PopupMealImageZoomFragment::class.java)?.findViewById<View>(R.id.viewPager)?.isShown == true })
        val zoom = main.screen(PopupMealImageZoomFragment::class.java)!!
        assertEquals("In-flight meals", zoom.findViewById<TextView>(R.id.title).text.toString())
        val pages = zoom.findViewById<ViewPager>(R.id.viewPager)
        assertEquals(3, pages.adapter!!.count)
        assertTrue(idleUntil { (pages.getChildAt(0) as android.widget.ImageView).drawable != null })
        snap(main, "trip-meal-zoom")
        tap(zoom.findViewById(R.id.btn_zoom_plus))
        assertTrue(zoom.findViewById<View>(R.id.btn_zoom_minus).isEnabled)
        // Next twice, through the three pictures (each page's picture is the page itself)
        tap(zoom.findViewById(R.id.btn_next))
        assertTrue(idleUntil { pages.currentItem == 1 })
        settle()
        tap(zoom.findViewById(R.id.btn_next))
        assertTrue(idleUntil { pages.currentItem == 2 })
        settle()
        tap(zoom.findViewById(R.id.btn_back))
        assertTrue(idleUntil { main.screen(PopupMealImageZoomFragment::class.java) == null && main.screen(GuidePopupFragment::class.java) != null })
        // Further down, the weather at Los Angeles from the arrival day: its highest and lowest temperatures.
        guide()!!.findViewById<RecyclerView>(R.id.root_recycler_view).scrollBy(0, 10000)
        val weather = { guide()!!.all().firstOrNull { it.id == R.id.label_temp_left && it.isShown } as TextView? }
        assertTrue(idleUntil { weather() != null })
        assertEquals("20℃ / 10℃", weather()!!.text.toString() + (weather()!!.parent as View).findViewById<TextView>(R.id.label_temp_right).text)
        snap(main, "trip-guide-weather")
        settle()
        tap(main.screen(GuidePopupFragment::class.java)!!.findViewById(R.id.btn_back))
        assertTrue(idleUntil { main.screen(GuidePopupFragment::class.java) == null && main.tripList() != null })

        // Renames QX7K2M (the list's alias action, type 4: no view in this version sends it, README) and the list, reloaded from the server, holds the name.
        settle()
        val adapter = main.tripList()!!.view!!.findViewById<RecyclerView>(R.id.recyclerView).adapter as TripComeupAdapter
        val pos = main.recLocs().indexOf("QX7K2M")
        adapter.listener.onClick(4, adapter.getItemList()[pos], pos)
        val dialog = ShadowDialog.getLatestDialog()
        settle()
        dialog.findViewById<EditText>(R.id.input_alias).setText("")
        tap(dialog.findViewById(R.id.btn_ok))
        assertEquals("This field is required.", dialog.findViewById<TextView>(R.id.label_error).text.toString())
        snap(dialog.window!!.decorView, "trip-alias")
        dialog.findViewById<EditText>(R.id.input_alias).setText("Paris trip")
        tap(dialog.findViewById(R.id.btn_ok))
        assertTrue(idleUntil { ShadowDialog.getLatestDialog() !== dialog })
        assertEquals("The trip name has been changed.", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.label_title).text.toString())
        assertTrue(idleUntil { adapter.getItemList().any { it.reservationRecLoc == "QX7K2M" && it.aliasName == "Paris trip" } })
        ShadowDialog.getLatestDialog().dismiss()

        // The row's Check-in opens the check-in page; back returns to My Trips.
        settle()
        tap(main.row("QX7K2M")!!.binding.btnAction)
        assertTrue(idleUntil { main.screen(WebViewFragment::class.java) != null })
        settle()
        main.onBackPressedDispatcher.onBackPressed()
        assertTrue(idleUntil { main.screen(WebViewFragment::class.java) == null && main.tripList() != null })

        // Home's upcoming trip is QX7K2M, with its D-day, and its trip guide is saved for offline use.
        settle()
        tap(main.findViewById(R.id.menu_home))
        val home = { main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().first() }
        assertTrue(idleUntil { home().binding.tvReservationRecloc.text.toString() == "QX7K2M" && home().binding.tvStatusNormal.isShown })
        // It leaves tomorrow by the server's date: D-1 at Incheon, or D-DAY once Incheon's date is a day ahead (from 15:00 UTC).
        assertEquals(if (LocalDate.now(ZoneId.of("Asia/Seoul")) > LocalDate.now()) "D-DAY" else "D-1", home().binding.tvStatusNormal.text.toString())
        assertTrue(idleUntil { getSavedOfflineTripGuideData().tripGuideInfoList.orEmpty().any { it.flightInfoItinerary.reservationRecLoc == "QX7K2M" } })
    }
}
