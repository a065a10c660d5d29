/*
 * Holds the schedule page's chosen airports and dates as LiveData for the screen to observe and
 * update. The injected repository is kept as a field.
 */
package com.obvazo.passenger.ui.flightInfo

import androidx.lifecycle.MutableLiveData
import com.obvazo.passenger.repository.ApiRepository
import com.obvazo.passenger.ui.base.BaseViewModel
import javax.inject.Inject

/**
 * The flight schedule's airports and dates; FlightStatusScheduleFragment fills them from the pickers.
 */
class FlightStatusScheduleViewModel @Inject constructor(private val repository: ApiRepository) : BaseViewModel() {

    /**
     * The code fields start as the literal labels "From" and "To"; the name and date fields start
     * with no value.
     */
    val scheduleFromAirportCode: MutableLiveData<String?> = MutableLiveData("From")
    val scheduleFromAirportName: MutableLiveData<String?> = MutableLiveData()
    val scheduleToAirportCode: MutableLiveData<String?> = MutableLiveData("To")
    val scheduleToAirportName: MutableLiveData<String?> = MutableLiveData()
    val scheduleFromDate: MutableLiveData<String?> = MutableLiveData()
    val scheduleToDate: MutableLiveData<String?> = MutableLiveData()
}
