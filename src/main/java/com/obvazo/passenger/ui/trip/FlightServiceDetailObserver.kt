/*
 * MediatorLiveData source callback: when a flight service detail arrives, it is emitted paired
 * with the view model's current service list value, which may still be null.
 */
package com.obvazo.passenger.ui.trip

import androidx.lifecycle.MediatorLiveData
import com.obvazo.passenger.data.rest.flightinfo.FlightServiceDetail
import com.obvazo.passenger.data.rest.flightinfo.ServiceListResponse

class FlightServiceDetailObserver(
    private val result: MediatorLiveData<Pair<FlightServiceDetail?, ServiceListResponse?>>,
    private val viewModel: TripViewModel
) : (FlightServiceDetail) -> Unit {
    override fun invoke(meal: FlightServiceDetail) {
        result.value = Pair(meal, viewModel._serviceListResponse.value)
    }
}
