/*
 * Pairs an update flag with an optional, nullable list of RFlightInfoList records.
 */
package com.obvazo.passenger.data.my

import com.obvazo.passenger.data.realm.RFlightInfoList

data class UpdateFlightInfo(
    val update:Boolean,
    val data: List<RFlightInfoList>?
)
