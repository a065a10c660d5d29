/*
 * A row-click callback that passes the chosen FlightDetailsList item to the implementer.
 */
package com.obvazo.passenger.listener

import com.obvazo.passenger.data.rest.flightinfo.FlightDetailsList

interface OnFlightInfoClickListener {
    fun onItemClick(item: FlightDetailsList)
}
