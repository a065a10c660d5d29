/*
 * Builds the boarding pass update request for a given parameter and writes the resulting Single
 * into a shared object reference, so the code holding that reference can subscribe to it
 * afterwards.
 */
package com.obvazo.passenger.ui.trip

import com.google.gson.JsonElement
import com.obvazo.passenger.data.realm.BoardingPassUpdateParam
import com.obvazo.passenger.repository.TripRepository
import io.reactivex.Single
import kotlin.jvm.internal.Ref
import retrofit2.Response

// Stores the boarding pass update call for the itinerary; SDS passes go through the SCI endpoint.
internal class BoardingPassUpdateApiLambda(
    private val updateBoardingPassByItineraryAPI: Ref.ObjectRef<Single<Response<JsonElement>>?>,
    private val repository: TripRepository
) : Function1<BoardingPassUpdateParam?, Unit> {
    override fun invoke(update: BoardingPassUpdateParam?) {
        // A null update stores null in the reference, so no request is left pending.
        updateBoardingPassByItineraryAPI.element = update?.run {
            if (sds == true) {
                // A null departureAirport or sdsServiceProvider is passed on as an empty string.
                repository.updateBoardingPassForSCI(departureAirport ?: "", sdsServiceProvider ?: "", update.departureDate, update.orderId, update.travelerList)
            } else {
                repository.updateBoardingPass(update.departureDate, update.orderId, update.travelerList)
            }
        }
    }
}
