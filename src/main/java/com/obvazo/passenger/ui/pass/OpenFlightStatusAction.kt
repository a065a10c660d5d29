/*
 * Opens a flight-status web page for one boarding pass. It serializes a FlightStatus holding the
 * formatted departure time and the operating flight number to JSON, builds the page URL from it,
 * and pushes a WebViewFragment through the boarding-pass fragment.
 */
package com.obvazo.passenger.ui.pass

import androidx.core.os.bundleOf
import com.google.gson.Gson
import com.obvazo.passenger.data.js.FlightStatus
import com.obvazo.passenger.data.realm.DeviceBoardingPassModel
import com.obvazo.passenger.ui.webview.KEScript
import com.obvazo.passenger.ui.webview.WebViewFragment
import com.obvazo.passenger.util.commonSimpleDateFormat
import com.obvazo.passenger.util.formatNullable

class OpenFlightStatusAction(private val item: DeviceBoardingPassModel, private val fragment: BoardingPassFragment) : () -> Unit {
    override fun invoke() {
        // The departure time goes through formatNullable so a null value is accepted; every other
        // field is a fixed literal.
        val js = Gson().toJson(
            FlightStatus(
                commonSimpleDateFormat(2).formatNullable(item.departureDateTime),
                "",
                item.operatingAirlineFlightNumber,
                "",
                "",
                "F",
                "T"
            )
        )
        val webViewFragment = WebViewFragment().apply {
            arguments = bundleOf(
                "URL" to KEScript.flightStatus(js),
                "Type" to "FlightStatus"
            )
        }
        fragment.navigate(webViewFragment, true)
    }

}
