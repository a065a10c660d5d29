/*
 * Posts the body of a successful tracking response, and an empty list on a non-success HTTP
 * status. A successful response without a body posts null.
 */
package com.obvazo.passenger.ui.trip

import com.obvazo.passenger.data.rest.trip.BaggageTrackingResponse
import retrofit2.Response

class BaggageTrackingResponseHandler(
    private val viewModel: TripViewModel
) : (Response<List<BaggageTrackingResponse>>) -> Unit {
    override fun invoke(response: Response<List<BaggageTrackingResponse>>) {
        if (response.isSuccessful) {
            viewModel._baggageTrackingResponse.postValue(response.body())
        } else {
            viewModel._baggageTrackingResponse.postValue(emptyList())
        }
    }
}
