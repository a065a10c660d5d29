/*
 * A tab click callback that passes a FlightInfoItinerary and its position.
 */
package com.obvazo.passenger.listener

import com.obvazo.passenger.data.FlightInfoItinerary

interface OnTripinfoTabClickListener {
    fun onClick(item: FlightInfoItinerary, position: Int)
}
