/*
 * Wraps the alarmBoxList JSON array as a list of AlarmBoxList entries.
 */
package com.obvazo.passenger.data.rest.home

import com.google.gson.annotations.SerializedName

data class AlertCustomize(
    @SerializedName("alarmBoxList")
    val alarmBoxList: List<AlarmBoxList>
)
