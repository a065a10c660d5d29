/*
 * Holds the departure airport, arrival airport and date for the departure/arrival flight status
 * screen as observable LiveData. Each field starts with a placeholder until other code sets a real
 * value.
 */
package com.obvazo.passenger.ui.flightInfo

import androidx.lifecycle.MutableLiveData
import com.obvazo.passenger.App
import com.obvazo.passenger.R
import com.obvazo.passenger.repository.ApiRepository
import com.obvazo.passenger.ui.base.BaseViewModel
import javax.inject.Inject

class FlightStatusDepArrViewModel @Inject constructor(private val repository: ApiRepository) : BaseViewModel() {

    var depArrFromAirportCode: MutableLiveData<String>
    var depArrFromAirportName: MutableLiveData<String>
    var depArrToAirportCode: MutableLiveData<String>
    var depArrToAirportName: MutableLiveData<String>
    var depArrDate: MutableLiveData<String>

    init {
        // Codes start as the literal "From" and "To", and names start as string resources read
        // through the App instance; the date starts with no value, so observers see null until it
        // is set.
        depArrFromAirportCode = MutableLiveData<String>().apply { value = "From" }
        depArrFromAirportName = MutableLiveData<String>().apply { value = App.instance.resources.getString(R.string.W000079)}
        depArrToAirportCode = MutableLiveData<String>().apply { value  = "To" }
        depArrToAirportName = MutableLiveData<String>().apply { value = App.instance.resources.getString(R.string.W000080)}
        depArrDate = MutableLiveData<String>()
    }

}
