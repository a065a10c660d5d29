/*
 * Holds the details of one flight as a plain data class: airports, scheduled, estimated and actual
 * dates and times, terminals, carrier and aircraft fields, all kept as nullable strings with no
 * parsing or validation here, plus a nested status, schedule UI info and merged details object.
 */
package com.obvazo.passenger.data.rest.flightinfo

/**
 * Generated equals, hashCode and copy cover every constructor property, including both vars, so
 * changing isHidden or mergedFlightDetailsInfo on a stored instance changes its equality and hash;
 * isHidden defaults to false, while mergedFlightDetailsInfo has no default and must always be
 * passed, possibly as null.
 */
data class FlightDetailsList(
        val departureAirport: String?,
        val arrivalAirport: String?,
        val originalArrivalAirport: String?,
        val departureDate: String?,
        val departureEstimatedDate: String?,
        val departureActualDate: String?,
        val departureTime: String?,
        val departureEstimatedTime: String?,
        val departureActualTime: String?,
        val departureTerminal: String?,
        val arrivalDate: String?,
        val arrivalEstimatedDate: String?,
        val arrivalActualDate: String?,
        val arrivalTime: String?,
        val arrivalEstimatedTime: String?,
        val arrivalActualTime: String?,
        val arrivalTerminal: String?,
        val flightNumber: String?,
        val productIndicators: String?,
        val operatingCompany: String?,
        val flightCompany: String?,
        val aircraftType: String?,
        val aircraftName: String?,
        val numberOfStops: String?,
        val flyingTime: String?,
        val takeoffT: String?,
        val depApoGmtOffset: String?,
        val landT: String?,
        val arrApoGmtOffset: String?,
        val status: Status?,
        val legNumber: String?,
        val gmtDepartureSchDateTime: String?,
        val gmtArrivalSchDateTime: String?,
        val scheduleFlightUIInfoMsOutVo: ScheduleFlightUIInfoMSOutVo?,
        var isHidden: Boolean = false,
        var mergedFlightDetailsInfo: MergedFlightDetailsInfo?)
