package com.obvazo.passenger.ui.booking

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obvazo.passenger.R
import com.obvazo.passenger.StartRule
import com.obvazo.passenger.data.realm.RealmManager
import com.obvazo.passenger.idleUntil
import com.obvazo.passenger.signInWithSkypassNumber
import com.obvazo.passenger.pause
import com.obvazo.passenger.ui.booking.type.BookingBonusFragment
import com.obvazo.passenger.ui.booking.type.BookingNormalFragment
import com.obvazo.passenger.ui.login.LoginFragment
import com.obvazo.passenger.ui.main.MainActivity
import com.obvazo.passenger.ui.webview.WebViewFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProviders
import com.obvazo.passenger.data.rest.selectAirport.LocationInfoList
import com.obvazo.passenger.ui.main.SharedViewModel
import com.obvazo.passenger.ui.selectCalendar.SelectCalendarFragment
import com.obvazo.passenger.util.SharedPreference
import com.obvazo.passenger.util.calAge
import org.robolectric.Robolectric
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Booking (issue 10): from the Booking tab through the pickers to the booking page, and the pickers' rules. */
@RunWith(RobolectricTestRunner::class)
class BookingTest {
    @get:Rule val start = StartRule()

    private fun MainActivity.top() = supportFragmentManager.findFragmentById(R.id.container_fragment)

    @Test
    fun revenueSearchOpensTheBookingPage() {
        val main = start.launchMain()
        pause()
        main.findViewById<View>(R.id.menu_book).performClick()
        lateinit var normal: BookingNormalFragment
        assertTrue(idleUntil {
            main.top()?.childFragmentManager?.fragments?.filterIsInstance<BookingNormalFragment>()?.firstOrNull()?.takeIf { it.isResumed }?.also { normal = it } != null
        })
        // Searching with no airport shows the code's error.
        normal.binding.btnLoad.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(main.getString(R.string.W003748), normal.binding.labelErrorFromto.text.toString())
        normal.binding.constFrom.performClick()
        assertTrue(idleUntil { main.top() !is BookingFragment && main.findViewById<EditText>(R.id.ip_search) != null })
        pickAirport(main, "ㅑㅊㅜ", "ICN")
        normal.binding.constTo.performClick()
        assertTrue(idleUntil { main.top() !is BookingFragment && main.findViewById<EditText>(R.id.ip_search) != null })
        pickAirport(main, "lax", "LAX")
        normal.binding.lyRbOneway.performClick()
        // Searching with no date shows the code's date error.
        pause()
        assertEquals(View.GONE, normal.binding.lyErrorCalendar.visibility)
        normal.binding.btnLoad.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, normal.binding.lyErrorCalendar.visibility)
        normal.binding.boardingDateOverlay.performClick()
        pickDay(main)
        val date = normal.binding.labelFromDate.text.toString()
        normal.binding.passengerOverlay.performClick()
        assertTrue(idleUntil { main.findViewById<View>(R.id.btn_adult_plus) != null })
        main.findViewById<View>(R.id.btn_adult_plus).performClick()
        main.findViewById<View>(R.id.btn_ok).performClick()
        assertTrue(idleUntil { main.top() is BookingFragment })
        normal.binding.seatOverlay.performClick()
        val exactly = { px: Int -> View.MeasureSpec.makeMeasureSpec(px, View.MeasureSpec.EXACTLY) }
        val cabins = { main.findViewById<RecyclerView>(R.id.firstRecyclerView) }
        assertTrue(idleUntil { (cabins()?.adapter?.itemCount ?: 0) > 0 })
        cabins().measure(exactly(1080), exactly(2000)); cabins().layout(0, 0, 1080, 2000)
        val economy = cabins().findViewHolderForAdapterPosition(0)!!.itemView
        economy.findViewById<View>(R.id.layout_item_code).performClick()
        (main.top() as BookingCabinClassFragment).binding.btnOk.performClick()
        assertTrue(idleUntil { main.top() is BookingFragment })
        pause()
        normal.binding.btnLoad.performClick()
        confirmNotice(normal)
        assertTrue(idleUntil { main.top() is WebViewFragment })
        val url = main.top()!!.arguments!!.getString("URL")!!
        assertTrue(url, url.startsWith("javascript:KE.searchCriteria(") && listOf("ICN", "LAX", "2ADT", date).all { it in url })
        assertEquals("LAX", RealmManager.getItineraryList(0)!!.first()!!.arrivalAirportCode)
    }

    @Test
    fun awardSearchForASignedInMember() {
        val main = start.launchMain()
        pause()
        main.findViewById<View>(R.id.menu_book).performClick()
        assertTrue(idleUntil { main.top() is BookingFragment && main.top()!!.view != null })
        (main.top() as BookingFragment).binding.tabLayout.getTabAt(1)!!.view.performClick()
        lateinit var bonus: BookingBonusFragment
        assertTrue(idleUntil {
            main.top()?.childFragmentManager?.fragments?.filterIsInstance<BookingBonusFragment>()?.firstOrNull()?.takeIf { it.isResumed }?.also { bonus = it } != null
        })
        // The award page's sign-in button, then the member's SKYPASS number and password.
        pause()
        bonus.binding.btnLogin.performClick()
        assertTrue(idleUntil { main.supportFragmentManager.fragments.any { it is LoginFragment && it.view != null } })
        val login = main.supportFragmentManager.fragments.first { it is LoginFragment }.requireView()
        signInWithSkypassNumber(login)
        assertTrue(idleUntil { main.top() is BookingFragment && !SharedPreference.secretT.isNullOrEmpty() })
        pause()
        bonus.binding.constFrom.performClick()
        pickAirport(main, "icn", "ICN")
        pause()
        bonus.binding.constTo.performClick()
        pickAirport(main, "lax", "LAX")
        bonus.binding.lyRbOneway.performClick()
        pause()
        bonus.binding.boardingDateOverlay.performClick()
        pickDay(main)
        pause()
        bonus.binding.btnLoad.performClick()
        confirmNotice(bonus)
        assertTrue(idleUntil { main.top() is WebViewFragment })
        val url = main.top()!!.arguments!!.getString("URL")!!
        assertTrue(url, listOf("originLocationCode\\\":\\\"ICN", "destinationLocationCode\\\":\\\"LAX", "flowType\\\":\\\"NR").all { it in url })
    }

    /** The fourth day that can be picked, in the calendar the date field opened. */
    private fun pickDay(main: MainActivity) {
        val list = { main.findViewById<RecyclerView>(R.id.recyclerView) }
        assertTrue(idleUntil { (list()?.childCount ?: 0) > 0 })
        val exactly = { px: Int -> View.MeasureSpec.makeMeasureSpec(px, View.MeasureSpec.EXACTLY) }
        list().measure(exactly(1080), exactly(6000)); list().layout(0, 0, 1080, 6000)
        shadowOf(Looper.getMainLooper()).idle()
        val days = (0 until list().childCount).mapNotNull { list().getChildAt(it).findViewById<TextView>(R.id.label_day) }
            .filter { it.text.isNotEmpty() && it.tag?.toString() != "DISABLED" }
        days[3].performClick()
        main.findViewById<View>(R.id.btn_select).performClick()
        assertTrue(idleUntil { main.top() is BookingFragment })
    }

    /** OK on the route's pre-search notice (ESTA for the United States). */
    private fun confirmNotice(page: androidx.fragment.app.Fragment) {
        lateinit var notice: BookingAlertDialogFragment
        assertTrue(idleUntil { page.parentFragmentManager.fragments.filterIsInstance<BookingAlertDialogFragment>().firstOrNull()?.also { notice = it }?.dialog?.isShowing == true })
        notice.dialog!!.findViewById<View>(R.id.btn_ok).performClick()
    }

    private fun pickAirport(main: MainActivity, typed: String, code: String) {
        val list = { main.findViewById<RecyclerView>(R.id.recv_search) }
        assertTrue(idleUntil { list()?.adapter != null })
        main.findViewById<EditText>(R.id.ip_search).setText(typed)
        assertTrue(idleUntil { list().adapter!!.itemCount > 0 })
        val row = list().findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(code, row.findViewById<TextView>(R.id.label_code).text.toString())
        row.findViewById<View>(R.id.layout_search).performClick()
        assertTrue(idleUntil { main.top() is BookingFragment })
    }

    @Test
    fun calendarRangeHolidaysAndRoundTrip() {
        // Holidays are marked in Korean with the Korean country setting; today is one here.
        SharedPreference.SETTING_LANGUAGE = "ko"
        SharedPreference.SETTING_COUNTRY_CODE = "kr"
        val today = java.text.SimpleDateFormat("yyyyMMdd", java.util.Locale.ENGLISH).format(java.util.Date())
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        // after MainActivity's own calls (its holiday list among them) have answered
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(25) }
        pause()
        SharedPreference.holiDelInfo = """{"holiDayItems":[{"date":"$today","dateName":"Test day"}]}"""
        val shared = ViewModelProviders.of(main)[SharedViewModel::class.java]
        shared.setFromAirport(0, LocationInfoList("ICN", "KR", "Incheon International"))
        main.navigate(SelectCalendarFragment().apply { arguments = bundleOf("bookingType" to 0, "calendarType" to 100) })
        val list = { main.findViewById<RecyclerView>(R.id.recyclerView) }
        assertTrue(idleUntil { (list()?.childCount ?: 0) > 0 })
        val exactly = { px: Int -> android.view.View.MeasureSpec.makeMeasureSpec(px, android.view.View.MeasureSpec.EXACTLY) }
        list().measure(exactly(1080), exactly(6000)); list().layout(0, 0, 1080, 6000)
        shadowOf(Looper.getMainLooper()).idle()
        val days = (0 until list().childCount).mapNotNull { list().getChildAt(it).findViewById<TextView>(R.id.label_day) }
            .filter { it.text.isNotEmpty() }
        val dom = java.util.Calendar.getInstance(java.util.TimeZone.getTimeZone("Asia/Seoul"))[java.util.Calendar.DAY_OF_MONTH]
        val todayCell = days.first { it.text.toString() == dom.toString() }
        assertEquals(true, todayCell.getTag(R.id.is_holiday))
        // Days before today can't be picked; today and a later day make the round trip.
        days.firstOrNull { it.text.toString().toInt() < dom }?.let { assertEquals("DISABLED", it.tag.toString()) }
        todayCell.performClick()
        days[days.indexOf(todayCell) + 1].performClick()
        main.findViewById<android.view.View>(R.id.btn_select).performClick()
        assertTrue(idleUntil { shared.bookingNormalToCalendar.value != null })
        assertEquals(today, com.obvazo.passenger.util.getCalDateTime(shared.bookingNormalFromCalendar.value))
    }

    @Test
    fun passengerAgeRule() {
        // Infant under 2, child to 11 (to 12 on Korean domestic routes), adult after; -1 for a bad date.
        assertEquals(2, calAge(false, "20250301", "20270228"))
        assertEquals(1, calAge(false, "20250301", "20270301"))
        assertEquals(0, calAge(false, "20140301", "20260301"))
        assertEquals(1, calAge(true, "20140301", "20260301"))
        assertEquals(1, calAge(false, "01.03.2015", "20260301", "dd.MM.yyyy"))
        assertEquals(-1, calAge(false, "20261301", "20260301"))
    }
}
