package com.obvazo.passenger.data.rest.trip

import com.obvazo.passenger.data.FlightInfoItinerary

/**
 * Trip 상세에서 필요한 각 여행지 정보
 */

data class TripGuideInfo (
    val itineraryIndex : Int,
    val flightInfoItinerary: FlightInfoItinerary,
    var travelGuideResponse: TravelGuideResponse?= null
)
