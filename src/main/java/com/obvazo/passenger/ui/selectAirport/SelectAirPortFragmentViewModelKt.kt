/*
 * Decides whether a location entry is shown or can be picked for a booking type; selectability
 * reuses the visibility check and, only for type 5, also rejects CTY entries.
 */
@file:JvmName("SelectAirPortFragmentViewModelKt")

package com.obvazo.passenger.ui.selectAirport

import com.obvazo.passenger.data.rest.selectAirport.LocationInfoList

fun LocationInfoList.isSelectableInBookingType(bookingType: Int): Boolean {
    return if (bookingType == 5) {
        // Type 5 visibility admits CTY entries whose airportCode equals cityCode, so those entries
        // are listed but cannot be selected.
        this.airportType != "CTY" && isVisibleInBookingType(bookingType)
    } else {
        isVisibleInBookingType(bookingType)
    }
}

fun LocationInfoList.isVisibleInBookingType(bookingType: Int): Boolean {
    return when (bookingType) {
        5 -> (this.daYn == "Y" && this.reYn == "Y" && this.linemanageRegYn == "Y" && this.linemanageUSeYn == "Y" && this.airportType != "RAL")
                || (this.airportType == "CTY" && this.airportCode == this.cityCode)
        // Booking types other than 5 and 6 show every entry.
        6 -> this.serviceYn == "Y"
        else -> true
    }
}
