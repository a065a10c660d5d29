/*
 * Shared key name and integer codes identifying each calendar type.
 */
package com.obvazo.passenger.ui.selectCalendar

object CalendarType {

    const val key = "calendarType"

    const val Booking = 100
    const val Reservation = 200
    const val FlightDepArr = 300
    const val FlightSchedule = 400
}
