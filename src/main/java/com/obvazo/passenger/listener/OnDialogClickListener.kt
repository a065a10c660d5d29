/*
 * A confirm callback with the search option, both location codes, an Int date, and an optional
 * business option and flight number.
 */
package com.obvazo.passenger.listener

interface OnDialogClickListener {
    fun onPositiveClick(searchOption: String, departureLocationCode: String, arrivalLocationCode: String, departureDate: Int, businessOption: String?, flightNumber: String?)
}
