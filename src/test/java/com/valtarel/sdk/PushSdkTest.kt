/*
 * Runs the push SDK against StubServer in the order a device goes through it. It configures APMS
 * and takes an FCM token, certifies the device, sets consent flags and binds a member. It then
 * syncs the inbox, marks a tapped message read, deletes it locally and resyncs, and finally hits
 * the server's licence gate. The uuid from the device certificate is what the server's device
 * record is found by, and that record, fetched once, is read again after later calls as the
 * server's state changes. await turns each callback request into a plain return value.
 */
package com.valtarel.sdk

import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.obvazo.passenger.util.appKeyTreatment
import com.obvazo.passenger.util.urlTreatment
import com.valtarel.sdk.api.request.DeviceCert
import com.valtarel.sdk.api.request.LoginPms
import com.valtarel.sdk.api.request.LogoutPms
import com.valtarel.sdk.api.request.NewMsg
import com.valtarel.sdk.api.request.SetConfig
import com.valtarel.sdk.bean.Msg
import com.valtarel.sdk.db.APMSDB
import com.valtarel.sdk.push.FCMPushService
import com.valtarel.sdk.push.NotificationReceiver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stub.server.StubServer

/** The push SDK against the stand-in PMS server: register, consent, bind the member, sync the inbox, read, delete; licence gate. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PushSdkTest {
    /**
     * JUnit makes a new instance per test, so each test gets its own started server, stopped after
     * it.
     */
    private val server = StubServer().start()
    private val context = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun stop() = server.stop()

    /** Starts a request and runs the main looper (where the SDK's replies arrive) until it answers. */
    private fun <T> await(start: ((T) -> Unit) -> Unit): T {
        // A private sentinel, so a reply that is itself null still ends the wait.
        var result: Any? = NONE
        start { result = it }
        val end = System.currentTimeMillis() + 10_000
        while (result === NONE && System.currentTimeMillis() < end) {
            // Replies are posted to the main looper, which Robolectric runs only when idled; the
            // short sleep lets other threads move on between rounds.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        @Suppress("UNCHECKED_CAST")
        return if (result === NONE) throw AssertionError("no reply") else result as T
    }

    @Test
    fun registersBindsSyncsAndMarksReadOnTheServer() {
        val baseUrl = server.url()
        APMS.Builder().setDebugEnabled(true).setServerAppKey(appKeyTreatment(baseUrl))
            .setServerUrl(urlTreatment(baseUrl)).build(context)
        // The token must arrive before the device certificate, after which the server holds it.
        Robolectric.buildService(FCMPushService::class.java).create().get().onNewToken("fcm-token-1")

        assertEquals("000", await<String?> { done -> DeviceCert(context).request(null) { code, _ -> done(code) } })
        val uuid = APMS.getInstance(context).uuid
        val device = server.push().device(uuid)
        assertEquals("fcm-token-1", device.pushToken)
        assertEquals("127.0.0.1", device.appKey)

        assertEquals("000", await<String?> { done -> SetConfig(context).request("Y", "Y", "N", "0000", "0000") { code, _ -> done(code) } })
        // The third flag sent is the one stored as mktFlag.
        assertEquals("N", device.mktFlag)
        assertEquals("000", await<String?> { done -> LoginPms(context).request("SN1234") { code, _ -> done(code) } })
        assertEquals("SN1234", device.custId)

        val push = server.push().send(uuid, "Boarding", "Gate 12 is open", "kal://boardingpass")
        val msgs = await<ArrayList<Msg>> { done -> NewMsg(context).request(NewMsg.Callback { r, list -> assertTrue(r.isSuccess); done(list) }) }
        assertEquals(listOf("Gate 12 is open"), msgs.map { it.pushMsg })
        assertEquals("N", msgs[0].readYn)

        // the tap on the notification
        val tap = NotificationReceiver()
        // The receiver is handed the message id under the _mid extra, and requestReadMsg then
        // reports the read to the server.
        tap.onReceive(context, Intent().putExtra("_mid", push["_mId"]))
        assertTrue(await<com.valtarel.sdk.bean.APIResult> { done -> tap.requestReadMsg { done(it) } }.isSuccess)
        assertTrue(device.read.contains(push["_mId"]))
        assertEquals("Y", APMSDB.getInstance(context).selectMsgWhereMsgId(push["_mId"]).readYn)

        // deleted from the inbox here, it stays marked so that the next sync doesn't bring it back
        APMSDB.getInstance(context).deleteMsgId(push["_mId"])
        // After the local delete, the resync still returns the one message, now flagged delYn Y.
        assertEquals("Y", await<ArrayList<Msg>> { done -> NewMsg(context).request(NewMsg.Callback { _, list -> done(list) }) }.single().delYn)

        // the server's licence gate: once a device cert reports it expired, the SDK sends nothing more
        server.push().license = "E"
        // The certificate call itself still answers 000 while the server reports the licence as E;
        // after that the logout answers 907 and the server's custId stays bound.
        assertEquals("000", await<String?> { done -> DeviceCert(context).request(null) { code, _ -> done(code) } })
        assertEquals("907", await<String?> { done -> LogoutPms(context).request { code, _ -> done(code) } })
        assertEquals("SN1234", device.custId)
    }

    private companion object {
        val NONE = Any()
    }
}
