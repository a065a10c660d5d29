package com.obvazo.passenger.ui.home

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import com.obvazo.passenger.R
import com.obvazo.passenger.StartRule
import com.obvazo.passenger.idleUntil
import com.obvazo.passenger.pause
import com.obvazo.passenger.snap
import com.obvazo.passenger.tap
import org.robolectric.annotation.GraphicsMode
import com.obvazo.passenger.ui.home.alert.AlertCustomizeFragment
import com.obvazo.passenger.ui.main.MainActivity
import androidx.recyclerview.widget.RecyclerView
import com.obvazo.passenger.util.SharedPreference
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import android.app.NotificationManager
import com.google.firebase.messaging.RemoteMessage
import com.obvazo.passenger.ui.splash.SplashActivity
import com.obvazo.passenger.util.push.KALFcmPushService
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import com.obvazo.passenger.awardPage
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import org.robolectric.RobolectricTestRunner

/** Home's bell opens the messages list. */
internal fun openMessages(main: MainActivity, home: HomeFragment): AlertCustomizeFragment {
    tap(home.binding.btnAlert)
    assertTrue(idleUntil { main.supportFragmentManager.fragments.any { it.childFragmentManager.fragments.any { c -> c is AlertCustomizeFragment && c.view != null } } })
    return main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.first { it is AlertCustomizeFragment } as AlertCustomizeFragment
}

/**
 * Messages and the push inbox from the program's start: a signed-in member opens them from Home's
 * bell; the server's alarms and a push message are listed, opening marks the alarms read and deleting one removes it
 * on the server. A class of its own: the push SDK keeps process-wide state (one test class, one process).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MessagesTest {
    @get:Rule val start = StartRule()

    /** FCM hands the push server's message [data] to the app's messaging service. */
    private fun deliver(data: Map<String, String>) = data.also {
        Robolectric.buildService(KALFcmPushService::class.java).create().get().onMessageReceived(RemoteMessage.Builder("pms@fcm").setData(it).build())
    }

    /** The bar's trash button puts the [list] in delete mode: each message shows its tick box. */
    private fun trash(main: MainActivity, list: RecyclerView) {
        tap(main.findViewById(R.id.btn_trash))
        assertTrue(idleUntil { list.getChildAt(0)?.findViewById<CheckBox>(R.id.cb)?.visibility == View.VISIBLE })
    }

    @Before
    fun signedOut() { SharedPreference.secretT = "" }

    /** The preferences outlive a test's Application, and the push server numbers its messages from 1 again. */
    @Before
    fun noPushSeenOrDeletedYet() {
        SharedPreference.PUSH_MSG_LATEST_DATE = ""
        SharedPreference.DELETED_PUSH_LIST = ""
    }

    @Test
    fun messagesListServerAlarmsAndPushMarkReadDeleteAndOpenALink() {
        val main = start.launchMain()
        val home = home(main)
        signIn(main, home)
        assertTrue(idleUntil { home.binding.lyMemberInfo.visibility == View.VISIBLE })
        assertTrue(idleUntil { start.server.push().device(SharedPreference.PUSHPIA_UUID) != null })
        // the pushed message links to the award search (the app's scheme link)
        val day = LocalDate.now().plusDays(30).format(DateTimeFormatter.BASIC_ISO_DATE)
        deliver(start.server.push().send(SharedPreference.PUSHPIA_UUID!!, "Boarding", "Gate 12 is open", "koreanairapp://bookingSearchAward?departure=ICN&arrival=NRT&tripType=OW&departureDate=$day&adults=2"))
        // the first alarm is dated tomorrow: listed first, with no date
        start.server.airline().alarm("N100")!!.addProperty("day", 1)

        pause()
        val messages = openMessages(main, home)
        val list = messages.binding.recyclerView
        val expected = setOf("Check-in for KE0017 opens 24 hours before departure.", "You earned 5,200 miles.", "Gate 12 is open")
        assertTrue(idleUntil { list.texts(R.id.label_title).toSet() == expected })
        snap(list, "home-messages")
        // the pushed message shows its date (today), as the server's alarms do
        val pushed = { (0 until list.childCount).map { list.getChildAt(it) }.first { it.findViewById<TextView>(R.id.label_title)?.text?.toString() == "Gate 12 is open" } }
        assertTrue(pushed().findViewById<TextView>(R.id.label_date).isShown)
        assertEquals(main.getString(R.string.W003677), pushed().findViewById<TextView>(R.id.label_date).text.toString())
        assertTrue(pushed().findViewById<ImageView>(R.id.link_arrow).run { isShown && drawable != null })

        // Opening the list marks the member's unread alarms read on the server.
        assertTrue(idleUntil { start.server.airline().alarm("N100")?.get("receiveYn")?.asString == "Y" && start.server.airline().alarm("N101")?.get("receiveYn")?.asString == "Y" })

        // Trash, tick the first server alarm, confirm: the server deletes it.
        trash(main, list)
        // nothing ticked yet: the bar asks to pick messages, its OK not yet enabled
        assertEquals(main.getString(R.string.W012181), messages.binding.labelTitle.text.toString())
        assertFalse(messages.binding.btnOk.isEnabled)
        snap(list, "home-messages-delete")
        // The row may be below the fold: scroll to each row in turn, as a user would.
        val row = (0 until list.adapter!!.itemCount).firstNotNullOf { i ->
            list.scrollToPosition(i)
            idleUntil { list.findViewHolderForAdapterPosition(i) != null }
            list.findViewHolderForAdapterPosition(i)?.itemView?.takeIf { it.findViewById<TextView>(R.id.label_title)?.text?.startsWith("Check-in for KE0017") == true }
        }
        tap(row.findViewById<CheckBox>(R.id.cb))
        tap(messages.binding.btnOk)
        assertTrue(idleUntil { start.server.airline().alarm("N100") == null })
        assertTrue(idleUntil { list.texts(R.id.label_title).toSet() == expected - "Check-in for KE0017 opens 24 hours before departure." })
        // the pushed message moves up into the row the dateless alarm held, and shows its date
        assertTrue(pushed().findViewById<TextView>(R.id.label_date).isShown)
        assertEquals("Y", start.server.airline().alarm("N101")!!.get("receiveYn").asString)
        assertNull(start.server.airline().alarm("N100"))

        // Its link opens the Booking tab's award form, filled in from the link.
        pause()
        tap(pushed().findViewById(R.id.title_box))
        assertTrue(idleUntil { awardPage(main)?.binding?.labelFromCode?.let { it.isShown && it.text.toString() == "ICN" } == true })
        val award = awardPage(main)!!
        pause()
        snap(main, "messages-award-link")
        assertEquals("NRT", award.binding.labelToCode.text.toString())
        assertEquals("${day.take(4)}.${day.substring(4, 6)}.${day.drop(6)} (", award.binding.labelFromDate.text.toString().take(12))
    }

    /** Deleting only a pushed message ends the delete mode: the next trash starts with nothing ticked. */
    @Test
    fun deletingOnlyAPushedMessageLeavesNothingTickedForTheNextDelete() {
        val main = start.launchMain()
        signIn(main, home(main))
        assertTrue(idleUntil { start.server.push().device(SharedPreference.PUSHPIA_UUID)?.custId == "112233445566" })
        deliver(start.server.push().send(SharedPreference.PUSHPIA_UUID!!, "Boarding", "Gate 12 is open", ""))
        pause()
        val messages = openMessages(main, home(main))
        val list = messages.binding.recyclerView
        assertTrue(idleUntil { "Gate 12 is open" in list.texts(R.id.label_title) })

        trash(main, list)
        val pushed = (0 until list.childCount).map { list.getChildAt(it) }.first { it.findViewById<TextView>(R.id.label_title)?.text?.toString()?.trim() == "Gate 12 is open" }
        tap(pushed.findViewById<CheckBox>(R.id.cb))
        tap(messages.binding.btnOk)
        assertTrue(idleUntil { "Gate 12 is open" !in list.texts(R.id.label_title) })

        // trash again: the bar asks to pick messages, its OK not yet enabled
        pause()
        trash(main, list)
        assertEquals(main.getString(R.string.W012181), messages.binding.labelTitle.text.toString())
        assertFalse(messages.binding.btnOk.isEnabled)
    }

    /** A tapped push on API 31+ (the notification opens the launcher): the push server gets its read mark and click. */
    @Test
    fun tappedPushIsMarkedReadAndClickedOnThePushServer() {
        val main = start.launchMain()
        signIn(main, home(main))
        assertTrue(idleUntil { start.server.push().device(SharedPreference.PUSHPIA_UUID)?.custId == "112233445566" })
        val data = deliver(start.server.push().send(SharedPreference.PUSHPIA_UUID!!, "Boarding", "Gate 12 is open", ""))
        val notification = shadowOf(main.getSystemService(NotificationManager::class.java)).allNotifications.last()
        val tapped = shadowOf(notification.contentIntent).savedIntent
        assertEquals(SplashActivity::class.java.name, tapped.component?.className)
        Robolectric.buildActivity(SplashActivity::class.java, tapped).setup()
        val device = start.server.push().device(SharedPreference.PUSHPIA_UUID)!!
        assertTrue(idleUntil { device.read.contains(data["_mId"]) && device.clicks.any { it.optString("msgId") == data["_mId"] } })
    }
}
