/*
 * Starts saving trip data by requesting flight info with a FlightInfoCallback. For a null or empty
 * list, it first resets the saved offline data and cancels the owner's job.
 */
package com.obvazo.passenger.util

import com.obvazo.passenger.data.rest.trip.ReservationItineraryInfo

internal suspend fun saveTripDataCoroutine(
    owner: SaveTripDataInBackground,
    reservationItineraryInfoList: List<ReservationItineraryInfo>?
) {
    if (reservationItineraryInfoList.isNullOrEmpty()) {
        owner.activityReference.get()?.let { activity ->
            activity.initSavedOfflineTripData("obvazo_pdf", "obvazo_img")
        }
        owner.job?.cancel()
    }
    owner.getFlightInfo(reservationItineraryInfoList, FlightInfoCallback(owner))
}
