/*
 * Two callbacks: one passes a barcode, name, date and flight number, the other a
 * DeviceBoardingPassModel with its adapter position.
 */
package com.obvazo.passenger.listener

import com.obvazo.passenger.data.realm.DeviceBoardingPassModel

interface OnClick4Listener {
    fun onClick(barcode: String, name: String, date: String, flightNumber: String)

    fun onRequestAirportBranchLounge(item: DeviceBoardingPassModel, adapterPosition: Int)
}
