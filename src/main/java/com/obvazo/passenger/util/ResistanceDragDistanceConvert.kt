/*
 * Converts raw drag distance into an offset that grows ever more slowly and stays under
 * maxScrollDistance.
 */
package com.obvazo.passenger.util

import com.dinuscxj.refresh.IDragDistanceConverter

/**
 * NOTE : 당기는 수치를 적용하는 클래스
 * */
class ResistanceDragDistanceConvert(private val maxScrollDistance: Float) : IDragDistanceConverter {
    /**
     * With a cap of 100 and a drag of 200, the result is 100 - 20000/400 = 50.
     */
    override fun convert(scrollDistance: Float, refreshDistance: Float): Float {
        // c(1-1/(hx/c+1))
        return maxScrollDistance - maxScrollDistance * maxScrollDistance * 2 / (scrollDistance + maxScrollDistance * 2)
    }
}
