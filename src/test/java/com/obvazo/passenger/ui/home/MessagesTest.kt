package com.obvazo.passenger.ui.home

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.obvazo.passenger.R
import com.obvazo.passenger.StartRule
import com.obvazo.passenger.idleUntil
import com.obvazo.passenger.pause
import com.obvazo.passenger.ui.home.alert.AlertCustomizeFragment
import com.obvazo.passenger.util.SharedPreference
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Messages from the program's start (issue 8; the push inbox of issue 17): a signed-in member opens them from Home's
 * bell; the server's alarms and a push message are listed, opening marks the alarms read and deleting one removes it
 * on the server. A class of its own: the push SDK keeps process-wide state (one test class, one process).
 */
@RunWith(RobolectricTestRunner::class)
class MessagesTest {
    @get:Rule val start = StartRule()

    @Before
    fun signedOut() { SharedPreference.secretT = "" }

    @Test
    fun messagesListServerAlarmsAndPushMarkReadAndDelete() {
        val main = start.launchMain()
        val home = home(main)
        signIn(main, home)
        assertTrue(idleUntil { home.binding.lyMemberInfo.visibility == View.VISIBLE })
        assertTrue(idleUntil { start.server.push().device(SharedPreference.PUSHPIA_UUID) != null })
        start.server.push().send(SharedPreference.PUSHPIA_UUID!!, "Boarding", "Gate 12 is open", "")

        pause()
        home.binding.btnAlert.performClick()
        assertTrue(idleUntil { main.supportFragmentManager.fragments.any { it.childFragmentManager.fragments.any { c -> c is AlertCustomizeFragment && c.view != null } } })
        val messages = main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.first { it is AlertCustomizeFragment } as AlertCustomizeFragment
        val list = messages.binding.recyclerView
        val expected = setOf("Check-in for KE0017 opens 24 hours before departure.", "You earned 5,200 miles.", "Gate 12 is open")
        assertTrue(idleUntil { list.texts(R.id.label_title).toSet() == expected })

        // Opening the list marks the member's unread alarms read on the server.
        assertTrue(idleUntil { start.server.airline().alarm("N100")?.get("receiveYn")?.asString == "Y" && start.server.airline().alarm("N101")?.get("receiveYn")?.asString == "Y" })

        // Trash, tick the first server alarm, confirm: the server deletes it.
        main.findViewById<View>(R.id.btn_trash).performClick()
        assertTrue(idleUntil { list.getChildAt(0)?.findViewById<CheckBox>(R.id.cb)?.visibility == View.VISIBLE })
        // The row may be below the fold: scroll to each row in turn, as a user would.
        val row = (0 until list.adapter!!.itemCount).firstNotNullOf { i ->
            list.scrollToPosition(i)
            idleUntil { list.findViewHolderForAdapterPosition(i) != null }
            list.findViewHolderForAdapterPosition(i)?.itemView?.takeIf { it.findViewById<TextView>(R.id.label_title)?.text?.startsWith("Check-in for KE0017") == true }
        }
        row.findViewById<CheckBox>(R.id.cb).performClick()
        messages.binding.btnOk.performClick()
        assertTrue(idleUntil { start.server.airline().alarm("N100") == null })
        assertTrue(idleUntil { list.texts(R.id.label_title).toSet() == expected - "Check-in for KE0017 opens 24 hours before departure." })
        assertEquals("Y", start.server.airline().alarm("N101")!!.get("receiveYn").asString)
        assertNull(start.server.airline().alarm("N100"))
    }
}
