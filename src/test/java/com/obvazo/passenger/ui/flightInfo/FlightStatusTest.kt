package com.obvazo.passenger.ui.flightInfo

import android.os.Looper
import com.obvazo.passenger.repository.ApiRepository
import com.obvazo.passenger.util.SharedPreference
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stub.server.StubServer
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/** Flight status by flight number (issue 12), through the flight-info view model against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class FlightStatusTest {
    private lateinit var server: StubServer

    @Before
    fun start() {
        server = StubServer().start()
        SharedPreference.SETTING_BASE_URL = server.url()
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun stop() {
        RxJavaPlugins.reset()
        server.stop()
    }

    @Test
    fun flightByNumber() {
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
        assertNull(viewModel.searchFlightResult.value)
    }
}
