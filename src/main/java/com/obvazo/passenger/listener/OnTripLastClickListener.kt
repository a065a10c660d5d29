/*
 * Callbacks for a clicked row's item and date strings, and for deleting a DeviceBoardingPassModel.
 */
package com.obvazo.passenger.listener

import com.obvazo.passenger.data.realm.DeviceBoardingPassModel

interface OnTripLastClickListener {
    fun onItemClick(item: String, date: String)

    fun onDeleteClick(item: DeviceBoardingPassModel)
}
