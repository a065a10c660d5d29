/*
 * Acts as the permission callback for adding web-supplied events to the device calendar. When
 * permission is granted, a GlobalScope coroutine reads each JSON event, parses its dates in UTC,
 * and inserts a row through the calendar provider into the calendar id returned by
 * keappji.getCalendarId. After all events are inserted, a toast is posted on the UI thread when
 * the context is a MainActivity. When permission is denied, an alert is shown whose action leads
 * to settings.
 */
package com.obvazo.passenger.ui.webview

import android.content.ContentValues
import android.net.Uri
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
import org.json.JSONObject
import timber.log.Timber

/**
 * events holds one JSON object per calendar event; keappji supplies both the context and the
 * calendar id.
 */
class KEAPPJavascriptInterfaceAddToCalendarListener (private val events: JSONArray, private val keappji: KEAPPJavascriptInterface) : PermissionListener {
    override fun onPermissionGranted() {
        GlobalScope.launch {
            try {
                for (i in 0 until events.length()) {
                    val jsonObject: JSONObject? = events.getJSONObject(i)
                    if (jsonObject != null) {
                        val sdf = commonSimpleDateFormat(8)
                        // Dates are read as UTC, so the resulting Date times below are absolute
                        // milliseconds regardless of the device zone.
                        sdf.timeZone = TimeZone.getTimeZone("UTC")
                        // Missing keys become empty strings before being handed to parseNullable;
                        // summary becomes the event title.
                        val start_s = if(jsonObject.has("startDate")) jsonObject.getString("startDate") else ""
                        val end_s = if(jsonObject.has("endDate")) jsonObject.getString("endDate") else ""
                        val s_date = sdf.parseNullable(start_s)
                        val e_date = sdf.parseNullable(end_s)
                        var description = if(jsonObject.has("description")) jsonObject.getString("description") else ""
                        // Converts literal backslash-n pairs in the JSON text into real line
                        // breaks, so "a\nb" written as text shows on two lines.
                        description = description.replace("\\n", "\n")
                        val location = if(jsonObject.has("location")) jsonObject.getString("location") else ""
                        val title = if(jsonObject.has("summary")) jsonObject.getString("summary") else ""

                        val cal =
                            keappji.getCalendarId(keappji.mContext) ?: return@launch
                        cal.toLong()
                        val values = ContentValues()
                        values.put(CalendarContract.Events.TITLE, title)
                        values.put(CalendarContract.Events.EVENT_LOCATION, location)
                        // If a date parsed to null, the column is put as null.
                        values.put(CalendarContract.Events.DTSTART, s_date?.time)
                        values.put(CalendarContract.Events.DTEND, e_date?.time)
                        values.put(CalendarContract.Events.DESCRIPTION, description)
                        values.put(CalendarContract.Events.CALENDAR_ID, cal.toLong())
                        values.put(
                            CalendarContract.Events.EVENT_TIMEZONE,
                            TimeZone.getDefault().id
                        )
                        val uri: Uri? = keappji.mContext.contentResolver.insert(CalendarContract.Events.CONTENT_URI, values)

                        // The new event's id is the URI's last path segment; a null URI or
                        // non-numeric segment is logged as 0.
                        val eventID = uri?.lastPathSegment?.toLongOrNull() ?: 0L

                        Timber.d("[addToCalendar] eventID: $eventID")
                    }
                }
                // The coroutine runs off the main thread, so the toast must be posted via
                // runOnUiThread, and only when mContext is a MainActivity.
                if(keappji.mContext is MainActivity)
                    (keappji.mContext as MainActivity).runOnUiThread {
                        Toast.makeText(
                            keappji.mContext,
                            keappji.mContext.getString(R.string.W006473),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
            } catch (ignored: Exception) {
                // Any exception, such as a JSONException from getString, ends the loop; events
                // inserted before it stay and no toast appears.
                Timber.e(ignored, "[addToCalendar] failed")

            }
        }
    }

    override fun onPermissionDenied(deniedPermissions: List<String>) {
        // If no activity is found for the context, nothing is shown.
        getActivity(keappji.mContext)?.run {
            runOnUiThread {
                // The first callback calls goSettings and the second does nothing.
                createCommonAlertDialog(
                    getString(R.string.W010089),
                    { goSettings() }, {}).show()
            }
        }
    }
}
