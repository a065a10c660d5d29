/*
 * One holiday: its date and its name, both kept as plain strings.
 */
package com.obvazo.passenger.data.rest.etc

data class HolidayInfoItem(
    val date: String,
    val dateName: String
)
