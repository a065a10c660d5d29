/*
 * Takes the itinerary list returned by the flight info request and decides how the background save
 * continues. A non-empty list that is not already saved gets default data, then the offline pdf
 * and image directories are cleared. After that comes a flight service lookup if any leg is
 * international, or a per-flight save otherwise. An empty or already saved list stops the owner
 * instead.
 */
package com.obvazo.passenger.util

import com.obvazo.passenger.data.FlightInfoItinerary
import timber.log.Timber

internal class FlightInfoCallback(private val owner: SaveTripDataInBackground)
    : (List<FlightInfoItinerary>) -> Unit {

    override fun invoke(flightInfoItineraryUI: List<FlightInfoItinerary>) {
        if (flightInfoItineraryUI.isNotEmpty()
            && owner.isAlreadySave(flightInfoItineraryUI).not()) {
            owner.createDefaultData(flightInfoItineraryUI)

            owner.activityReference.get()
                ?.let { context ->
                    context.deleteDirectoryOnInternalStorage("obvazo_pdf")
                }
            owner.activityReference.get()
                ?.let { context ->
                    context.deleteDirectoryOnInternalStorage("obvazo_img")
                }

            // Only whether a match exists matters here; the matched itinerary is used solely in
            // the null check.
            val isInternationalFC =
                flightInfoItineraryUI.firstOrNull { itineraryInfo ->
                    owner.isInternational(itineraryInfo)
                }
            if (isInternationalFC != null) {
                owner.getFlightServiceItem(FlightServiceItemCallback(owner, flightInfoItineraryUI))
            } else {
                owner.saveDataPerFlight(flightInfoItineraryUI)
            }
        } else {
            Timber.tag(owner.TAG).d("isAlreadySaved == true or list isNullOrEmpty")
            owner.stop()
        }
    }
}
