/*
 * Binds a boarding pass, a category item and a travel guide so that a baggage response can be
 * handed, as a single-argument function, to TripCommonUtils.processBaggageResponse along with
 * them.
 */
package com.obvazo.passenger.ui.trip

import com.google.gson.JsonObject
import com.obvazo.passenger.data.realm.DeviceBoardingPassModel
import com.obvazo.passenger.data.rest.trip.CategoryItem
import com.obvazo.passenger.data.rest.trip.TravelGuide

internal class ProcessBaggageInfoHandler(
        private val self: DeviceBoardingPassModel,
        private val prepareObj: CategoryItem,
        private val baggageInfoObj: TravelGuide
) : (JsonObject) -> Unit {

    override fun invoke(response: JsonObject) {
        TripCommonUtils.processBaggageResponse(response, self, prepareObj, baggageInfoObj)
    }
}
