/*
 * Wraps an optional list of MsgCode values under the name inputList.
 */
package com.obvazo.passenger.data.rest.home

data class PSNAlarmDataVO(
    val inputList: List<MsgCode>?
)
