/*
 * Forwards each received flight service item to a callback. The secondary constructor builds that
 * callback so it passes the item, with the given itineraries, to the owner's saveDataPerFlight.
 */
package com.obvazo.passenger.util

import com.obvazo.passenger.data.FlightInfoItinerary
import com.obvazo.passenger.data.rest.flightinfo.FlightServiceItem

internal class FlightServiceItemCallback(
    private val callBack: (FlightServiceItem) -> Unit
) : Function1<FlightServiceItem, Unit> {

    constructor(
        owner: SaveTripDataInBackground,
        flightInfoItineraryUI: List<FlightInfoItinerary>
    ) : this({ flightServiceItem ->
        owner.saveDataPerFlight(flightInfoItineraryUI, flightServiceItem)
    })

    override fun invoke(it: FlightServiceItem) {
        callBack(it)
    }
}
