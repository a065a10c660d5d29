/*
 * Reacts to the result of a permission request made for the web page. When it is granted, a
 * coroutine turns each JSON event into a row in the device calendar through the content resolver,
 * using the context and calendar id held by the KEAPPJavascriptInterface, and then posts a
 * confirmation toast on the UI thread. When it is denied, a dialog offers to open the settings
 * screen.
 */
package com.obvazo.passenger.ui.webview

import android.content.ContentValues
import android.provider.CalendarContract
import android.widget.Toast

import com.gun0912.tedpermission.PermissionListener
import com.obvazo.passenger.R
import com.obvazo.passenger.ui.main.MainActivity
import com.obvazo.passenger.util.commonSimpleDateFormat
import com.obvazo.passenger.util.createCommonAlertDialog
import com.obvazo.passenger.util.getActivity
import com.obvazo.passenger.util.goSettings
import com.obvazo.passenger.util.parseNullable

import java.util.TimeZone

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import org.json.JSONArray

import timber.log.Timber

class AddToCalendarListener(private val events: JSONArray, private val keappji: KEAPPJavascriptInterface) :
    PermissionListener {
    override fun onPermissionGranted() {
        // Runs off the main thread. Any exception from reading, parsing or inserting stops the
        // remaining events and is only logged, so no toast appears.
        GlobalScope.launch {
            try {
                for (i in 0 until events.length()) {
                    val event = events.getJSONObject(i)
                    event?.let {
                        val sdfTitle = commonSimpleDateFormat(8)
                        // Start and end strings are parsed in UTC, so the stored milliseconds are
                        // UTC instants whatever the device time zone is.
                        sdfTitle.timeZone = TimeZone.getTimeZone("UTC")

                        val strStartDate = if(event.has("startDate")) event.getString("startDate") else ""
                        val strEndDate = if(event.has("endDate")) event.getString("endDate") else ""

                        // Both results are nullable, and a null date is written below as a null
                        // DTSTART or DTEND.
                        val startDate = sdfTitle.parseNullable(strStartDate)
                        val endDate = sdfTitle.parseNullable(strEndDate)

                        var description = if(event.has("description")) event.getString("description") else ""
                        // Turns the two-character sequence backslash-n sent by the page into real
                        // line breaks, so "a\nb" becomes two lines.
                        description = description.replace("\\n", "\n")

                        val location = if(event.has("location")) event.getString("location") else ""
                        val title = if(event.has("summary")) event.getString("summary") else ""

                        // The id is looked up again for every event. If none is found, the whole
                        // coroutine returns, so later events are skipped and no toast is shown.
                        val calID = keappji.getCalendarId(keappji.mContext)?.toLong() ?: return@launch
                        val values = ContentValues()
                        values.apply {
                            put(CalendarContract.Events.TITLE,title)
                            put(CalendarContract.Events.EVENT_LOCATION,location)
                            put(CalendarContract.Events.DTSTART,startDate?.time)
                            put(CalendarContract.Events.DTEND,endDate?.time)
                            put(CalendarContract.Events.DESCRIPTION,description)
                            put(CalendarContract.Events.CALENDAR_ID, calID)
                            // Tags the event with the device's default zone, while DTSTART and
                            // DTEND stay the UTC-parsed instants.
                            put(CalendarContract.Events.EVENT_TIMEZONE,TimeZone.getDefault().id)
                        }

                        val uri = keappji.mContext.contentResolver.insert(CalendarContract.Events.CONTENT_URI, values)

                        // get the event ID that is the last element in the Uri
                        val eventID = uri?.lastPathSegment?.toLongOrNull() ?: 0L
                        // The id falls back to 0 when the insert returns no uri or a non-numeric
                        // last segment, and it is only logged.
                        Timber.d("[addToCalendar] eventID: $eventID")
                    }
                }

                // The toast is shown only when the context is a MainActivity; otherwise nothing is
                // shown.
                val activity = (keappji.mContext as? MainActivity)
                activity?.runOnUiThread {
                    Toast.makeText(keappji.mContext, keappji.mContext.getString(R.string.W006473), Toast.LENGTH_SHORT)
                        .show()
                }

            } catch (e: Exception) {
                Timber.e(e, "[addToCalendar] failed")
            }
        }
    }

    /**
     * Passes goSettings as the dialog's first action and an empty action as the second. No dialog
     * appears if the context yields no activity.
     */
    override fun onPermissionDenied(deniedPermissions: MutableList<String>?) {
        keappji.mContext.getActivity()?.apply {
            this.runOnUiThread {
                this.createCommonAlertDialog(getString(R.string.W010089),
                    { this.goSettings() },
                    {}
                ).show()
            }
        }
    }

}
