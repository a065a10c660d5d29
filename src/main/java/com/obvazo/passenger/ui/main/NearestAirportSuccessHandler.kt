package com.obvazo.passenger.ui.main

import com.obvazo.passenger.data.rest.selectAirport.Airport
import com.obvazo.passenger.data.rest.selectAirport.LocationInfoList
import retrofit2.HttpException
import retrofit2.Response

internal class NearestAirportSuccessHandler(
    private val shared: SharedViewModel,
) : Function1<Response<Airport>, Unit?> {
    override fun invoke(t: Response<Airport>): Unit? {
        if (t.isSuccessful) {
            // With a null body the four leading fields become empty strings and the rest null.
            val nearAirport = LocationInfoList(
                t.body()?.airportCode ?: "",
                t.body()?.airportEngName ?: "",
                t.body()?.airportName ?: "",
                t.body()?.airportType ?: "",
                t.body()?.areaCode,
                t.body()?.areaName,
                t.body()?.cityCode,
                t.body()?.cityName,
                t.body()?.countryCode,
                t.body()?.countryName,
                t.body()?.daYn,
                t.body()?.displayLocationDesc,
                t.body()?.linemanageRegYn,
                t.body()?.linemanageUSeYn,
                t.body()?.reYn,
                t.body()?.serviceYn,
            )
            // The same object feeds three LiveData; postValue allows calling off the main thread.
            shared.nearAirport.postValue(nearAirport)
            shared.locationPopup.postValue(nearAirport)
            shared.weatherPopup.postValue(nearAirport)
            // Returns null, and leaves nearAirportList unchanged, when body or airportList is
            // null.
            return t.body()?.airportList?.let { it1 ->
                shared.nearAirportList.postValue(it1)
            }

        } else {
            throw HttpException(t)
        }
    }
}
