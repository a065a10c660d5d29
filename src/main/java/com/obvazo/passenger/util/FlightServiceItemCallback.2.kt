package com.obvazo.passenger.util

import com.obvazo.passenger.data.FlightInfoItinerary
import com.obvazo.passenger.data.rest.flightinfo.FlightServiceItem

internal class FlightServiceItemCallback(
    private val owner: SaveTripDataInBackground,
    private val flightInfoItineraryUI: List<FlightInfoItinerary>
) : (FlightServiceItem) -> Unit {

    /**
     * Pairs the fetched service item with the itinerary list given at construction.
     */
    override fun invoke(flightServiceItem: FlightServiceItem) {
        owner.saveDataPerFlight(flightInfoItineraryUI, flightServiceItem)
    }
}
