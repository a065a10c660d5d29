/*
 * Caps pull-to-refresh drag at a fixed maximum, ignoring refresh distance: max 200, drag 350 gives
 * 200.
 */
package com.obvazo.passenger.util

import com.dinuscxj.refresh.IDragDistanceConverter

class SimpleDragDistanceConvert(private val maxScrollDistance: Float) : IDragDistanceConverter {
    override fun convert(scrollDistance: Float, refreshDistance: Float): Float {
        return Math.min(scrollDistance, this.maxScrollDistance)
    }
}
