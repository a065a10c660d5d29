package com.obvazo.passenger.ui.booking

import com.obvazo.passenger.idleUntil
import com.obvazo.passenger.pause
import android.os.Looper
import android.widget.EditText
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.obvazo.passenger.R
import com.obvazo.passenger.ui.main.MainActivity
import com.obvazo.passenger.ui.main.SharedViewModel
import com.obvazo.passenger.data.rest.selectAirport.LocationInfoList
import com.obvazo.passenger.ui.selectAirport.SelectAirPortFragment
import com.obvazo.passenger.ui.selectCalendar.SelectCalendarFragment
import com.obvazo.passenger.util.SharedPreference
import com.obvazo.passenger.util.calAge
import org.junit.After
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stub.server.StubServer

/** Booking search and its pickers (issue 10), in MainActivity against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class BookingTest {
    private lateinit var server: StubServer

    @Before
    fun start() {
        server = StubServer().start()
        SharedPreference.SETTING_BASE_URL = server.url()
    }

    @After
    fun stop() = server.stop()


    @Test
    fun airportPickerFindsTheKoreanKeyboardFormAndSetsTheDeparture() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        val shared = ViewModelProviders.of(main)[SharedViewModel::class.java]
        pause()
        // As the revenue search's "From" opens it.
        main.navigate(SelectAirPortFragment().apply {
            arguments = bundleOf("bookingType" to 0, "bookingDirection" to "D", "bookingFlow" to "RE", "bookingTrip" to "RO")
        })
        val list = { main.findViewById<RecyclerView>(R.id.recv_search) }
        assertTrue(idleUntil { list()?.adapter != null && main.findViewById<EditText>(R.id.ip_search) != null })
        // "icn" typed with the Korean layout on.
        main.findViewById<EditText>(R.id.ip_search).setText("ㅑㅊㅜ")
        assertTrue(idleUntil { list().adapter!!.itemCount > 0 })
        val row = list().findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("ICN", row.findViewById<android.widget.TextView>(R.id.label_code).text.toString())
        row.findViewById<android.view.View>(R.id.layout_search).performClick()
        assertTrue(idleUntil { shared.bookingNormalFromAirport.value?.airportCode == "ICN" })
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
        SharedPreference.holiDelInfo = """{"holiDayItems":[{"date":"$today","dateName":"Test day"}]}"""
        val shared = ViewModelProviders.of(main)[SharedViewModel::class.java]
        shared.setFromAirport(0, LocationInfoList("ICN", "KR", "Incheon International"))
        pause()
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
