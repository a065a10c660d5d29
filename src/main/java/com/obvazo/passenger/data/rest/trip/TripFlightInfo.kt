package com.obvazo.passenger.data.rest.trip

import com.obvazo.passenger.data.FlightInfoItinerary
import com.obvazo.passenger.data.my.StringTwo
import com.obvazo.passenger.data.rest.flightinfo.ArrivalWeatherItem
import com.obvazo.passenger.data.rest.flightinfo.FlightServiceDetail

/**
 * Trip 상세에서 필요한 각 flight 정보
 */

data class TripFlightInfo (
    val itineraryIndex : Int,
    val flightInfoItinerary: FlightInfoItinerary,
    var flightServiceDetail: FlightServiceDetail?= null,
    var arrivalTransportation: List<StringTwo>?= null,
    var arrivalAirportInfoAirportName: String?= null,
    var arrivalWeatherItem: List<ArrivalWeatherItem>?= null,
    var aircraftName: String?= null
)
