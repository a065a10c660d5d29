/*
 * Handles a failed trip PDF download. The flight service list for this index is saved without a
 * PDF URL and counted as completed, and the owner is asked to check whether all entries are done.
 * The throwable itself is ignored.
 */
package com.obvazo.passenger.util

import com.obvazo.passenger.data.rest.flightinfo.FlightServiceDetail
import com.obvazo.passenger.data.rest.flightinfo.FlightServiceList

internal class DownloadFileAboutTripErrorCallback(
    private val owner: SaveTripDataInBackground,
    private val index: Int,
    private val resultList: List<FlightServiceList>
) : Function1<Throwable, Unit> {
    override fun invoke(it: Throwable) {
        owner.completedCountOfFlightServiceDetail++
        owner.saveDataPerType(
            type = TripDataType.FlightServiceDetail,
            id = index,
            value = FlightServiceDetail(
                FlightServiceList = resultList
            )
        )
        owner.checkAllCompleted()
    }
}
