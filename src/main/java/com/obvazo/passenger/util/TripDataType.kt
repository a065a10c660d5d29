/*
 * Names six kinds of trip data, such as flight details and arrival weather.
 */
package com.obvazo.passenger.util

enum class TripDataType {
    FlightInfoItinerary,
    FlightServiceDetail,
    ArrivalTransportation,
    ArrivalAirportInfoAirportName,
    ArrivalWeatherItem,
    AircraftName,
}
