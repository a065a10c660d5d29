package com.obvazo.passenger.listener

import com.obvazo.passenger.data.realm.RBookingItinerary

/**
 * A callback that carries a Boolean flag, a position and the RBookingItinerary concerned.
 */
interface OnTypeClickListener {
    fun onClick(type: Boolean, position: Int, item: RBookingItinerary)
}
