/*
 * Handles a nearest-airport response: on success it builds one LocationInfoList from the body and
 * posts it to three shared LiveData, then posts the body's airport list if there is one. A
 * non-successful response is raised as an HttpException.
 */
package com.obvazo.passenger.ui.main

import com.obvazo.passenger.data.rest.selectAirport.Airport
import com.obvazo.passenger.data.rest.selectAirport.LocationInfoList
import retrofit2.HttpException
import retrofit2.Response

internal class NearestAirportSuccessHandler(
    private val shared: SharedViewModel,
) : Function1<Response<Airport>, Unit?> {
    override fun invoke(response: Response<Airport>): Unit? {
        if (response.isSuccessful) {
            // The first four fields default to empty strings when absent; the rest stay nullable.
            val nearAirport = LocationInfoList(
                response.body()?.airportCode ?: "",
                response.body()?.airportEngName ?: "",
                response.body()?.airportName ?: "",
                response.body()?.airportType ?: "",
                response.body()?.areaCode,
                response.body()?.areaName,
                response.body()?.cityCode,
                response.body()?.cityName,
                response.body()?.countryCode,
                response.body()?.countryName,
                response.body()?.daYn,
                response.body()?.displayLocationDesc,
                response.body()?.linemanageRegYn,
                response.body()?.linemanageUSeYn,
                response.body()?.reYn,
                response.body()?.serviceYn,
            )
            shared.nearAirport.postValue(nearAirport)
            shared.locationPopup.postValue(nearAirport)
            shared.weatherPopup.postValue(nearAirport)
            // Returns Unit when an airport list was posted and null when the body or list is
            // missing, in which case nearAirportList keeps its earlier value.
            return response.body()?.airportList?.let { airportList ->
                shared.nearAirportList.postValue(airportList)
            }

        } else {
            throw HttpException(response)
        }
    }
}
