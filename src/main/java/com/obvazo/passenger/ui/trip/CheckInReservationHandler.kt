/*
 * Turns a check-in reservation response into a TripCheckIn for the callback. It clears the loading
 * flag first, then follows data, travelers and names down to the first traveler. It deserializes
 * the names and, when at least one exists, passes the stored call type, record locator and
 * departure date together with that name. The raw response is logged whenever the method returns
 * normally.
 */
package com.obvazo.passenger.ui.trip

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.obvazo.passenger.data.my.TripCheckIn
import com.obvazo.passenger.data.realm.Name
import com.obvazo.passenger.ui.base.BaseViewModel
import java.text.SimpleDateFormat
import java.util.Locale
import timber.log.Timber

internal class CheckInReservationHandler(
        private val viewModel: BaseViewModel,
        private val callback: (TripCheckIn) -> Unit,
        private val callType: Int,
        private val reservationRecLoc: String,
        private val departureDate: String
) : (JsonObject) -> Unit {

    override fun invoke(response: JsonObject) {
        TripCommonUtils.run { viewModel.loadingMutable }.postValue(false)
        // Each lookup is null-safe, so a missing data, travelers or names key, or an empty
        // travelers array, skips the callback without an error; asJsonObject still throws if an
        // element exists but is not an object.
        val responseObj = response["data"]?.asJsonObject
        val travelersArr = responseObj?.get("travelers")?.asJsonArray
        val travelerObj = travelersArr?.firstOrNull()?.asJsonObject
        val namesObj = travelerObj?.get("names")
        namesObj?.let {
            val names = Gson().fromJson<ArrayList<Name>>(it, CheckInNamesTypeToken().type)
            val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.ENGLISH)
            // Only the first name entry is used, and a null first or last name becomes an empty
            // string.
            if (names.isNotEmpty()) {
                val lastName = names[0].lastName ?: ""
                val firstName = names[0].firstName ?: ""
                callback(
                        TripCheckIn(callType,
                                reservationRecLoc,
                                departureDate,
                                lastName,
                                firstName)
                )
            }
        }
        Timber.tag("CHECKINRESER").d(response.toString())
    }
}
