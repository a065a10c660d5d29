/*
 * Extracts a pass's departure date-time as a nullable Comparable key, the shape that
 * selector-based ordering such as compareBy accepts.
 */
package com.obvazo.passenger.ui.main

import com.obvazo.passenger.data.realm.DeviceBoardingPassModel

internal object DepartureDateTimeKey : (DeviceBoardingPassModel) -> Comparable<*>? {

    override fun invoke(deviceBoardingPassModel: DeviceBoardingPassModel): Comparable<*>? = deviceBoardingPassModel.departureDateTime
}
