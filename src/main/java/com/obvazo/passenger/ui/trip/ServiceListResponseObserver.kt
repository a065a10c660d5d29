/*
 * Mirror of the detail observer: a new service list is paired with the current meal detail value,
 * so either source updates the combined pair.
 */
package com.obvazo.passenger.ui.trip

import androidx.lifecycle.MediatorLiveData
import com.obvazo.passenger.data.rest.flightinfo.FlightServiceDetail
import com.obvazo.passenger.data.rest.flightinfo.ServiceListResponse

class ServiceListResponseObserver(
    private val result: MediatorLiveData<Pair<FlightServiceDetail?, ServiceListResponse?>>,
    private val viewModel: TripViewModel
) : (ServiceListResponse) -> Unit {
    override fun invoke(list: ServiceListResponse) {
        result.value = Pair(viewModel._flightServiceDataWithMeal.value, list)
    }
}
