/*
 * Sends the phone-side listener service a watch request for boarding passes and checks the data
 * item it puts back. One pass is saved in Realm first, for the signed-in member on the current
 * server. The request arrives as a hand-built MessageEvent, and the answer is read from the queue
 * that the ShadowWearable data client fills.
 */
package com.obvazo.passenger.wear

import com.google.android.gms.wearable.MessageEvent
import com.obvazo.passenger.data.realm.DeviceBoardingPassModel
import com.obvazo.passenger.lib.WearDataManager
import com.obvazo.passenger.lib.WearVO
import com.obvazo.passenger.util.Constants
import com.obvazo.passenger.util.SharedPreference
import com.obvazo.passenger.util.getRealmDefaultInstance
import com.obvazo.passenger.util.setDebugType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.time.Instant
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * ShadowWearable replaces the static Wearable.getDataClient, and the Wearable class must be
 * instrumented for Robolectric to swap that call.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowWearable::class], instrumentedPackages = ["com.google.android.gms.wearable.Wearable"])
class AppDataLayerListenerServiceTest {

    /** The watch asks on /ka_message for boarding passes; the phone answers with the member's saved ones, their times airport-local as the pass screen shows them. */
    @Test
    fun watchAskingForBoardingPassesGetsTheSavedOnes() {
        // Matches the pass's webSiteId below, tying the saved pass to this member.
        SharedPreference.secretUI = "JKIM"
        getRealmDefaultInstance().use { realm ->
            realm.executeTransaction {
                it.insertOrUpdate(DeviceBoardingPassModel().apply {
                    id = "BP-1"; webSiteId = "JKIM"; debug = setDebugType(Constants.BASE_DOMAIN); flightNumber = "017"; seatNumber = "32A"
                    // a 09:30 Incheon departure (00:30 UTC, the phone's zone here), boarding at 08:50 (the server's airport wall clock marked Z)
                    departureDateTime = Date.from(Instant.parse("2026-12-17T00:30:00Z")); strDepartureDateTime = "2026-12-17T09:30:00+09:00"
                    boardingDateTime = Date.from(Instant.parse("2026-12-17T08:50:00Z")); strBoardingDateTime = "2026-12-17T08:50:00Z"
                })
            }
        }
        // Serialised the way the watch sends it, with only the kind set.
        val request = WearDataManager.ComMessage().apply { kind = WearDataManager.WHAT_MESSAGE.REQ_BOARDINGPASS }.getByteArray()

        Robolectric.setupService(AppDataLayerListenerService::class.java).onMessageReceived(object : MessageEvent {
            override fun getPath() = WearDataManager.MESSAGE_RECEIVED
            override fun getData() = request
            override fun getRequestId() = 1
            override fun getSourceNodeId() = "watch"
        })

        // The put may come from another thread, so the poll waits up to ten seconds; an empty
        // queue makes the !! fail the test.
        val sent = WearVO.BoardingPassList(ShadowWearable.puts.poll(10, TimeUnit.SECONDS)!!.getDataMap(WearDataManager.APPDATA_KEY))
        assertEquals(listOf("BP-1" to "32A"), sent.boardingPassList.map { it.id to it.seatNumber })
        // Departure shows 09:30, taken from the +09:00 string rather than 00:30 from the UTC date,
        // and boarding shows 08:50 unchanged; 17 December 2026 is a Thursday.
        assertEquals(listOf("2026.12.17 (Thu) 09:30 08:50"), sent.boardingPassList.map { "${it.departureDateString} ${it.departureTimeString} ${it.boardingTimeString}" })
    }
}
