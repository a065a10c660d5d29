/*
 * Wraps a list of holidays, each a date string with a name.
 */
package com.obvazo.passenger.data.rest.etc

data class HolidayInfo(
    val holiDayItems: List<HolidayInfoItem>
)
