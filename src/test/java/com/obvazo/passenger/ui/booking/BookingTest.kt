package com.obvazo.passenger.ui.booking

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obvazo.passenger.R
import com.obvazo.passenger.StartRule
import com.obvazo.passenger.data.realm.RealmManager
import com.obvazo.passenger.idleUntil
import com.obvazo.passenger.signInWithSkypassNumber
import com.obvazo.passenger.pause
import com.obvazo.passenger.snap
import com.obvazo.passenger.tap
import org.junit.Before
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import com.obvazo.passenger.ui.flightInfo.FlightStatusFragment
import com.obvazo.passenger.util.getCalDateTime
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

/**
 * Booking from the program's start, by taps at the on-screen place of what each screen shows: the Booking
 * tab through the pickers to the booking page, the city list, the award page's sign-in, the member's cart; and the pickers' rules.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BookingTest {
    @get:Rule val start = StartRule()

    /** Signed out, in English (the store outlives a test: the calendar case sets Korean). */
    @Before
    fun signedOutInEnglish() { SharedPreference.secretT = ""; SharedPreference.SETTING_LANGUAGE = "en" }

    private fun MainActivity.top() = supportFragmentManager.findFragmentById(R.id.container_fragment)

    /** The Booking tab's revenue page, once shown. */
    private fun MainActivity.revenuePage(): BookingNormalFragment {
        tap(findViewById(R.id.menu_book))
        lateinit var normal: BookingNormalFragment
        assertTrue(idleUntil {
            top()?.childFragmentManager?.fragments?.filterIsInstance<BookingNormalFragment>()?.firstOrNull()?.takeIf { it.isResumed }?.also { normal = it } != null
        })
        pause()
        return normal
    }

    @Test
    fun revenueSearchOpensTheBookingPage() {
        val main = start.launchMain()
        pause()
        val normal = main.revenuePage()
        snap(main, "booking-revenue")
        // the options toggle opens its panel and closes it again
        val tab = main.top() as BookingFragment
        tap(tab.binding.btnOption)
        assertTrue(tab.binding.labelOption2.isShown)
        snap(main, "booking-options")
        tap(tab.binding.btnOption)
        assertEquals(View.GONE, tab.binding.constBookingOption.visibility)
        // with the panel open, a tap on the form closes the panel and opens nothing
        tap(tab.binding.btnOption)
        tap(normal.binding.constFrom)
        assertEquals(View.GONE, tab.binding.constBookingOption.visibility)
        assertTrue(main.top() is BookingFragment)
        // Searching with no airport shows the code's error.
        tap(normal.binding.btnLoad)
        assertEquals(main.getString(R.string.W003748), normal.binding.labelErrorFromto.text.toString())
        pause()
        // An empty airport row names what to pick under the code's placeholder, not the placeholder again.
        assertTrue(normal.binding.labelFromName.text.toString() != normal.binding.labelFromCode.text.toString())
        tap(normal.binding.constFrom)
        pickAirport(main, "ㅑㅊㅜ", "ICN", "airport-search")
        tap(normal.binding.constTo)
        pickAirport(main, "lax", "LAX")
        tap(normal.binding.lyRbOneway)
        // Searching with no date shows the code's date error, worded.
        pause()
        assertEquals(View.GONE, normal.binding.lyErrorCalendar.visibility)
        tap(normal.binding.btnLoad)
        assertTrue(normal.binding.labelErrorCalendar.isShown)
        assertEquals(main.getString(R.string.W001585), normal.binding.labelErrorCalendar.text.toString())
        pause()
        tap(normal.binding.boardingDateOverlay)
        pickDay(main, "calendar")
        // The form shows the date as yyyy.MM.dd (EEE); the search sends it as yyyyMMdd.
        val shared = ViewModelProviders.of(main)[SharedViewModel::class.java]
        val date = getCalDateTime(shared.bookingNormalFromCalendar.value)!!
        assertEquals("${date.take(4)}.${date.substring(4, 6)}.${date.drop(6)} (", normal.binding.labelFromDate.text.toString().take(12))
        tap(normal.binding.passengerOverlay)
        assertTrue(idleUntil { main.findViewById<View>(R.id.btn_adult_plus)?.isShown == true })
        snap(main, "passengers")
        // The age calculator takes a birth date typed digit by digit in the order its instruction names: an infant on this international route.
        tap(main.findViewById(R.id.btn_cal_anchor))
        val order = Regex("\\((\\w+)\\)").find(main.findViewById<TextView>(R.id.textView50).text)!!.groupValues[1]
        val field = main.findViewById<EditText>(R.id.edit_cal)
        order.replace("DD", "01").replace("MM", date.substring(4, 6)).replace("YYYY", "${date.take(4).toInt() - 1}").forEach { field.setText("${field.text}$it") }
        tap(main.findViewById(R.id.btn_cal_age))
        val age = main.findViewById<TextView>(R.id.label_departure)
        assertTrue(age.text.toString(), age.isShown && "international" in age.text && age.text.endsWith(main.getString(R.string.W000125)))
        age.requestRectangleOnScreen(android.graphics.Rect(0, 0, age.width, age.height), true)
        snap(main, "age-calculator")
        tap(main.findViewById(R.id.btn_adult_plus))
        tap(main.findViewById(R.id.btn_ok))
        assertTrue(idleUntil { main.top() is BookingFragment })
        pause()
        tap(normal.binding.seatOverlay)
        val cabins = { main.findViewById<RecyclerView>(R.id.firstRecyclerView) }
        assertTrue(idleUntil { cabins()?.findViewHolderForAdapterPosition(0) != null })
        snap(main, "cabin-class")
        tap(cabins().findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.layout_item_code))
        tap((main.top() as BookingCabinClassFragment).binding.btnOk)
        assertTrue(idleUntil { main.top() is BookingFragment })
        pause()
        snap(main, "booking-revenue-filled")
        tap(normal.binding.btnLoad)
        confirmNotice(normal)
        assertTrue(idleUntil { main.top() is WebViewFragment })
        val url = main.top()!!.arguments!!.getString("URL")!!
        assertTrue(url, url.startsWith("javascript:KE.searchCriteria(") && listOf("ICN", "LAX", "2ADT", date).all { it in url })
        assertEquals("LAX", RealmManager.getItineraryList(0)!!.first()!!.arrivalAirportCode)
        // OK with the notice's box left as it starts: the next search shows the notice again.
        main.supportFragmentManager.popBackStackImmediate()
        pause()
        tap(normal.binding.btnLoad)
        confirmNotice(normal)
    }

    @Test
    fun cityListChoiceReturnsToTheForm() {
        val main = start.launchMain()
        pause()
        val normal = main.revenuePage()
        tap(normal.binding.constFrom)
        assertTrue(idleUntil { main.findViewById<View>(R.id.btn_select_city)?.isShown == true })
        pause()
        tap(main.findViewById(R.id.btn_select_city))
        val regions = { main.findViewById<RecyclerView>(R.id.recv_region) }
        assertTrue(idleUntil { regions()?.findViewHolderForAdapterPosition(0) != null })
        val korea = regions().findViewHolderForAdapterPosition(0)!!.itemView
        tap(korea.findViewById(R.id.layout_collapse))
        val served = korea.findViewById<RecyclerView>(R.id.recyclerView_Y)
        pause()
        snap(main, "city-list")
        assertTrue(idleUntil { served.findViewHolderForAdapterPosition(2) != null })
        // The served airports are headed "Cities served".
        assertEquals(main.getString(R.string.W006256), served.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.label_title).text.toString())
        assertEquals("Cities served", main.getString(R.string.W006256))
        val gimpo = served.findViewHolderForAdapterPosition(2)!!.itemView
        assertEquals("GMP", gimpo.findViewById<TextView>(R.id.label_code).text.toString())
        assertEquals(R.drawable.ic_booking_airplane, shadowOf(gimpo.findViewById<ImageView>(R.id.iv_type).drawable).createdFromResId)
        tap(gimpo)
        // The choice returns to the form (the city list and the airport search both closed).
        assertTrue(idleUntil { main.top() is BookingFragment })
        assertEquals("GMP", normal.binding.labelFromCode.text.toString())
        assertEquals(1, main.supportFragmentManager.backStackEntryCount)
        // Back on a tab's screen leaves the app, as with nothing under it.
        @Suppress("DEPRECATION") main.onBackPressed()
        assertTrue(main.isFinishing)
    }

    /** The Booking tab's award page, its sign-in button, then the member's SKYPASS number and password. */
    private fun MainActivity.signInFromTheAwardPage(): BookingBonusFragment {
        tap(findViewById(R.id.menu_book))
        assertTrue(idleUntil { top() is BookingFragment && top()!!.view != null })
        pause()
        tap((top() as BookingFragment).binding.tabLayout.getTabAt(1)!!.view)
        lateinit var bonus: BookingBonusFragment
        assertTrue(idleUntil {
            top()?.childFragmentManager?.fragments?.filterIsInstance<BookingBonusFragment>()?.firstOrNull()?.takeIf { it.isResumed && it.binding.lyNologin.isShown }?.also { bonus = it } != null
        })
        pause()
        snap(this, "booking-award-signed-out")
        tap(bonus.binding.btnLogin)
        assertTrue(idleUntil { supportFragmentManager.fragments.any { it is LoginFragment && it.view != null } })
        signInWithSkypassNumber(supportFragmentManager.fragments.first { it is LoginFragment }.requireView())
        assertTrue(idleUntil { top() is BookingFragment && !SharedPreference.secretT.isNullOrEmpty() })
        pause()
        return bonus
    }

    @Test
    fun awardSearchForASignedInMember() {
        val main = start.launchMain()
        pause()
        val bonus = main.signInFromTheAwardPage()
        tap(bonus.binding.constFrom)
        pickAirport(main, "icn", "ICN")
        tap(bonus.binding.constTo)
        pickAirport(main, "lax", "LAX")
        tap(bonus.binding.lyRbOneway)
        pause()
        tap(bonus.binding.boardingDateOverlay)
        pickDay(main)
        // the award passengers: the member and the family, the member ticked
        tap(bonus.binding.passengerOverlay)
        val members = { main.findViewById<RecyclerView>(R.id.recyclerView) }
        assertTrue(idleUntil { members()?.findViewHolderForAdapterPosition(0) != null })
        pause()
        snap(main, "passengers-award")
        tap(main.findViewById(R.id.btn_ok))
        assertTrue(idleUntil { main.top() is BookingFragment })
        pause()
        snap(main, "booking-award")
        tap(bonus.binding.btnLoad)
        confirmNotice(bonus)
        assertTrue(idleUntil { main.top() is WebViewFragment })
        val url = main.top()!!.arguments!!.getString("URL")!!
        assertTrue(url, listOf("originLocationCode\\\":\\\"ICN", "destinationLocationCode\\\":\\\"LAX", "flowType\\\":\\\"NR").all { it in url })
    }

    @Test
    fun membersCartListsTwoAndDeletesOne() {
        val main = start.launchMain()
        pause()
        main.signInFromTheAwardPage()
        // the cart button with its badge, on the Flight status tab
        tap(main.findViewById(R.id.menu_flightstatus))
        assertTrue(idleUntil { main.top() is FlightStatusFragment && main.findViewById<View>(R.id.ly_cart)?.isShown == true })
        assertEquals("2", main.findViewById<TextView>(R.id.badge_cart).text.toString())
        pause()
        tap(main.findViewById(R.id.btn_cart))
        lateinit var cart: BookingCartFragment
        val rows = { (cart.binding.viewPager2.getChildAt(0) as RecyclerView) }
        assertTrue(idleUntil { (main.top() as? BookingCartFragment)?.also { cart = it }?.binding?.viewPager2?.adapter?.itemCount == 2 && rows().findViewHolderForAdapterPosition(0) != null })
        pause()
        assertTrue(cart.binding.indicator.isShown)
        assertEquals(2, (cart.binding.indicator.getChildAt(0) as android.view.ViewGroup).childCount)
        val first = rows().findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("NRT", first.findViewById<TextView>(R.id.label_to_code).text.toString())
        assertTrue(first.findViewById<TextView>(R.id.label_from_time).text.toString(), first.findViewById<TextView>(R.id.label_from_time).text.endsWith("09:30"))
        snap(main, "cart")
        // Delete asks first; OK deletes it on the server and the list is read again.
        tap(first.findViewById(R.id.btn_delete))
        val ask = ShadowDialog.getLatestDialog()
        assertTrue(ask.isShowing)
        snap(ask.window!!.decorView, "cart-delete")
        tap(ask.findViewById(R.id.btn_ok))
        assertTrue(idleUntil { cart.binding.viewPager2.adapter?.itemCount == 1 && rows().findViewHolderForAdapterPosition(0) != null })
        assertTrue(idleUntil { !cart.binding.indicator.isShown })
        val left = rows().findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("LAX", left.findViewById<TextView>(R.id.label_to_code).text.toString())
        // Continue to payment opens the booking landing page with the cart's id.
        pause()
        tap(left.findViewById(R.id.btn_continue))
        assertTrue(idleUntil { main.top() is WebViewFragment })
        val url = main.top()!!.arguments!!.getString("URL")!!
        assertTrue(url, "/booking/landing" in url && "C-1002" in url)
    }

    /** Scrolls [list] down half a screen at a time, as a user does, until [found]. */
    private fun scrollUntil(list: () -> RecyclerView, found: () -> Boolean): Boolean =
        idleUntil { found() || run { list().scrollBy(0, list().height / 2); false } }

    /** The fourth day that can be picked, in the calendar the date field opened. */
    private fun pickDay(main: MainActivity, screenshot: String? = null) {
        val list = { main.findViewById<RecyclerView>(R.id.recyclerView) }
        val days = {
            (0 until (list()?.childCount ?: 0)).mapNotNull { list().getChildAt(it).findViewById<TextView>(R.id.label_day) }
                .filter { it.text.isNotEmpty() && it.tag?.toString() != "DISABLED" && it.isShown }
        }
        assertTrue(scrollUntil(list) { days().size > 3 })
        screenshot?.let { snap(main, it) }
        tap(days()[3])
        tap(main.findViewById(R.id.btn_select))
        assertTrue(idleUntil { main.top() is BookingFragment })
        pause()
    }

    /** OK on the route's pre-search notice (ESTA for the United States). */
    private fun confirmNotice(page: androidx.fragment.app.Fragment) {
        lateinit var notice: BookingAlertDialogFragment
        assertTrue(idleUntil { page.parentFragmentManager.fragments.filterIsInstance<BookingAlertDialogFragment>().firstOrNull()?.also { notice = it }?.dialog?.isShowing == true })
        snap(notice.dialog!!.window!!.decorView, "booking-notice")
        tap(notice.dialog!!.findViewById(R.id.btn_ok))
    }

    private fun pickAirport(main: MainActivity, typed: String, code: String, screenshot: String? = null) {
        val list = { main.findViewById<RecyclerView>(R.id.recv_search) }
        assertTrue(idleUntil { list()?.adapter != null })
        main.findViewById<EditText>(R.id.ip_search).setText(typed)
        assertTrue(idleUntil { (list().adapter?.itemCount ?: 0) > 0 && list().findViewHolderForAdapterPosition(0) != null })
        screenshot?.let { snap(main, it) }
        val row = list().findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(code, row.findViewById<TextView>(R.id.label_code).text.toString())
        // An airport ("APO") row has the airplane icon, not the unknown type's train.
        assertEquals(R.drawable.ic_booking_airplane, shadowOf(row.findViewById<ImageView>(R.id.iv_type).drawable).createdFromResId)
        tap(row.findViewById(R.id.layout_search))
        assertTrue(idleUntil { main.top() is BookingFragment })
        pause()
    }

    @Test
    fun calendarRangeHolidaysAndRoundTrip() {
        // Holidays are marked in Korean with the Korean country setting; today is one here.
        SharedPreference.SETTING_LANGUAGE = "ko"
        SharedPreference.SETTING_COUNTRY_CODE = "kr"
        // today at Incheon, the departure airport (the calendar's today)
        val today = java.text.SimpleDateFormat("yyyyMMdd", java.util.Locale.ENGLISH).apply { timeZone = java.util.TimeZone.getTimeZone("Asia/Seoul") }.format(java.util.Date())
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
        val dom = java.util.Calendar.getInstance(java.util.TimeZone.getTimeZone("Asia/Seoul"))[java.util.Calendar.DAY_OF_MONTH]
        val shown = { (0 until list().childCount).mapNotNull { list().getChildAt(it).findViewById<TextView>(R.id.label_day) }.filter { it.text.isNotEmpty() && it.isShown } }
        assertTrue(scrollUntil(list) { shown().any { it.text.toString() == (dom + 1).toString() } })
        val days = shown()
        val todayCell = days.first { it.text.toString() == dom.toString() }
        assertEquals(true, todayCell.getTag(R.id.is_holiday))
        // Days before today can't be picked; today and a later day make the round trip.
        days.firstOrNull { it.text.toString().toInt() < dom }?.let { assertEquals("DISABLED", it.tag.toString()) }
        tap(todayCell)
        tap(days[days.indexOf(todayCell) + 1])
        pause()
        // The footer shows the return date whole, on one line.
        assertEquals(1, main.findViewById<TextView>(R.id.to_date).lineCount)
        snap(main, "calendar-range")
        tap(main.findViewById(R.id.btn_select))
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
