package com.obvazo.passenger.ui.booking

import android.os.Looper
import com.obvazo.passenger.repository.bookingRepository
import com.obvazo.passenger.ui.selectAirport.SelectAirPortFragmentViewModel_Factory
import com.obvazo.passenger.util.SharedPreference
import com.obvazo.passenger.util.calAge
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stub.server.StubServer

/** Booking search and its pickers (issue 10) against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class BookingTest {
    private lateinit var server: StubServer

    @Before
    fun start() {
        server = StubServer().start()
        SharedPreference.SETTING_BASE_URL = server.url()
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun stop() {
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
        server.stop()
    }

    @Test
    fun airportPickerListsTheRouteTable() {
        val viewModel = SelectAirPortFragmentViewModel_Factory.newInstance(bookingRepository())
        // Revenue departure side: every origin of the route table, grouped by area.
        viewModel.checkAirport(0, "", "", "D", "RE", "RO")
        shadowOf(Looper.getMainLooper()).idle()
        val codes = viewModel.getLocationList().value!!.map { it.airportCode }
        assertEquals(true, codes.containsAll(listOf("ICN", "GMP")))
        assertEquals(codes.toSet(), viewModel.getAreaList().value!!.flatMap { it.locationInfoList.orEmpty() }.map { it.airportCode }.toSet())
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
