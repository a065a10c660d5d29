/*
 * Turns a reservation JSON response into a reservation detail request. It reads the first
 * traveler's first name entry and writes the names into the shared refs, where other holders of
 * those refs can read them. It then returns the owner's repository lookup for the date, record
 * locator and names.
 */
package com.obvazo.passenger.util

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.obvazo.passenger.data.realm.Name
import com.obvazo.passenger.data.rest.trip.ReservationDetail
import io.reactivex.SingleSource
import kotlin.jvm.internal.Ref

internal class ReservationDetailLookup(
    private val firstName: Ref.ObjectRef<String?>,
    private val lastName: Ref.ObjectRef<String?>,
    private val owner: SaveTripDataInBackground,
    private val departureDate: String,
    private val reservationRecLoc: String
) : Function1<JsonObject, SingleSource<out ReservationDetail>> {
    override fun invoke(it: JsonObject): SingleSource<out ReservationDetail> {
        val travelers = it.get("data")?.asJsonObject?.get("travelers")?.asJsonArray
        // Only the first traveler is read. An empty travelers array leaves nameList null.
        val nameJsonArray = travelers?.firstOrNull()?.asJsonObject?.get("names")
        // If data, travelers or names is missing, the JSON element is null, and Gson turns it into
        // a null list.
        val nameList = Gson().fromJson<ArrayList<Name>>(
            nameJsonArray,
            ReservationNameListTypeToken().type
        )
        // With a null or empty name list, both refs become empty strings, and the request is still
        // made with empty names.
        firstName.element =
            if (null != nameList && nameList.isNotEmpty()) nameList[0].firstName else ""
        lastName.element =
            if (null != nameList && nameList.isNotEmpty()) nameList[0].lastName else ""

        return owner.repository.getFlightReservationDetail(
            departureDate,
            firstName = firstName.element ?: "",
            lastName = lastName.element ?: "",
            reservationRecLoc = reservationRecLoc
        )
    }
}
