/*
 * Finds one traveler's bag tag number in a journey JSON and, when found, requests baggage tracking
 * for it. Gson maps the JSON to JourneyResponse, and every baggage listing the traveler id is
 * checked, so the last match wins. An empty list is posted when no tag is found or anything
 * throws. Otherwise the tracking call runs on the io scheduler, and its result and error handlers
 * post to the same view model field.
 */
package com.obvazo.passenger.ui.trip

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.obvazo.passenger.data.my.SearchDetailItem
import com.obvazo.passenger.data.rest.trip.BaggageTrackingRequest
import com.obvazo.passenger.data.rest.trip.JourneyResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class BaggageTagNumberLookup(
    private val travelerId: String,
    private val viewModel: TripViewModel,
    private val item: SearchDetailItem,
    private val flightNumber: String
) : (JsonObject) -> Unit {
    override fun invoke(json: JsonObject) {
        try {
            val resData = Gson().fromJson(json, JourneyResponse::class.java)
            var bagNumber: String? = null
            resData.data?.forEach {
                it.baggages?.forEach { baggage ->
                    if (baggage.travelerIds.firstOrNull { item -> item?.id == travelerId } != null) {
                        bagNumber = baggage.bagTagNumber
                    }
                }
            }
            Timber.tag("tripdev").d("[$travelerId] find bagTabNumber:$bagNumber")
            if (bagNumber.isNullOrEmpty()) {
                viewModel._baggageTrackingResponse.postValue(emptyList())
            } else {
                // Removes every non-digit character, so separators in the departure date are
                // stripped before the request.
                val sDate = Regex("[^0-9]").replace(item.departureDate, "")
                val single = viewModel.repository.getBaggageTracking(
                    BaggageTrackingRequest(
                        bagTagNumber = bagNumber,
                        departureDate = sDate,
                        flightNumber = flightNumber
                    )
                )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                // The subscription is handed to addDisposable; both handlers post to
                // _baggageTrackingResponse.
                viewModel.addDisposable(
                    single.subscribe(
                        BaggageTrackingResponseHandler(viewModel),
                        BaggageTrackingErrorHandler(viewModel)
                    )
                )
            }
        } catch (e: Exception) {
            viewModel._baggageTrackingResponse.postValue(emptyList())
        }
    }
}
