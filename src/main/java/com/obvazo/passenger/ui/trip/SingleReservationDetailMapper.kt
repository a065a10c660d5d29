/*
 * Turns a reservation JSON into the follow-up detail request. It reads the names array of the
 * first traveler under data and writes that entry's first and last name into the shared Ref
 * holders. It then returns the repository's reservation-detail source for the given date, those
 * names and the locator. The names are stored before the request is built, so the holders already
 * hold them when the request runs.
 */
package com.obvazo.passenger.ui.trip

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.obvazo.passenger.data.realm.Name
import com.obvazo.passenger.data.rest.trip.ReservationDetail
import io.reactivex.SingleSource
import kotlin.jvm.internal.Ref

internal class SingleReservationDetailMapper(
    private val firstName: Ref.ObjectRef<String>,
    private val lastName: Ref.ObjectRef<String>,
    private val viewModel: TripViewModel,
    private val departureDate: String,
    private val reservationRecLoc: String) : (JsonObject) -> SingleSource<out ReservationDetail> {
    override fun invoke(json: JsonObject): SingleSource<out ReservationDetail> {
        val names = json["data"]?.asJsonObject
                ?.get("travelers")?.asJsonArray?.firstOrNull()
                ?.asJsonObject?.get("names")
        val type = NameListTypeToken().type
        val nameList: MutableList<Name>? = Gson().fromJson(names, type)
        // No traveler or an empty names array leaves both names as empty strings, and only the
        // first names entry is used.
        firstName.element = if (!nameList.isNullOrEmpty()) nameList[0].firstName else ""
        lastName.element = if (!nameList.isNullOrEmpty()) nameList[0].lastName else ""

        return viewModel.repository.getFlightReservationDetail(departureDate, firstName.element
                ?: "", lastName.element ?: "", reservationRecLoc)
    }
}
