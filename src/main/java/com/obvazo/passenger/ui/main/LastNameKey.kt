/*
 * Extracts a device boarding pass's last name as a nullable Comparable key for ordering or
 * comparison.
 */
package com.obvazo.passenger.ui.main

import com.obvazo.passenger.data.realm.DeviceBoardingPassModel

internal object LastNameKey : (DeviceBoardingPassModel) -> Comparable<*>? {

    override fun invoke(deviceBoardingPassModel: DeviceBoardingPassModel): Comparable<*>? = deviceBoardingPassModel.lastName
}
