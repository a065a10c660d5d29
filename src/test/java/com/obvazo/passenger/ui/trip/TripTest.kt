package com.obvazo.passenger.ui.trip

import android.os.Looper
import com.obvazo.passenger.data.my.SearchDetailItem
import com.obvazo.passenger.repository.LoginRepository
import com.obvazo.passenger.repository.TripRepository
import com.obvazo.passenger.util.Constants
import com.obvazo.passenger.util.SharedPreference
import com.obvazo.passenger.util.getRealmDefaultInstance
import com.obvazo.passenger.util.reservationList
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stub.server.StubServer
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/** My Trips (issue 11): the signed-in member's list and the lookup by booking reference, through TripViewModel/TripCommonUtils. */
@RunWith(RobolectricTestRunner::class)
class TripTest {
    private lateinit var server: StubServer
    private val viewModel by lazy { TripViewModel_Factory.newInstance(TripRepository()) }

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
    fun signedInMembersTripsAreListed() {
        // Signed in as the login screen stores it.
        val data = LoginRepository().login("JKIM", "sky-pass1", idType = Constants.LoginIdType.ID).blockingGet()
        SharedPreference.secretUI = data["userInfo"].asJsonObject["websiteId"].asString
        SharedPreference.secretT = data["tokenInfo"].asJsonObject["access_token"].asString
        var done = false
        TripCommonUtils.insertOrUpdateODSList(true, viewModel, false, onComplete = { done = true })
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(done)
        val recLocs = getRealmDefaultInstance().use { it.reservationList().getAllList()!!.map { r -> r.reservationRecLoc }.toSet() }
        assertEquals(setOf("QX7K2M", "JEJ8RT"), recLocs)
    }

    @Test
    fun lookupByBookingReference() {
        // As the lookup screen calls it: booking reference, surname and given name, "add to my trips" ticked.
        val date = LocalDate.now().plusDays(5).format(DateTimeFormatter.BASIC_ISO_DATE)
        viewModel.insertOrUpdateIsAppList(SearchDetailItem(date, "MARTIN", "CLAIRE", "GUEST9"), true)
        shadowOf(Looper.getMainLooper()).idle()
        viewModel.resultReservationDetail.value!!.let { assertTrue(it.toString(), it.result) }
        assertTrue(getRealmDefaultInstance().use { it.reservationList().getAllList()!!.any { r -> r.reservationRecLoc == "GUEST9" && r.isAppOnly } })

        // An unknown booking reference: the server's message comes back as the failed result.
        viewModel.insertOrUpdateIsAppList(SearchDetailItem(date, "MARTIN", "CLAIRE", "ZZZ999"), true)
        shadowOf(Looper.getMainLooper()).idle()
        val failed = viewModel.resultReservationDetail.value!!
        assertFalse(failed.result)
        assertEquals("No reservation matches the booking reference, name and date entered.", failed.message)
    }
}
