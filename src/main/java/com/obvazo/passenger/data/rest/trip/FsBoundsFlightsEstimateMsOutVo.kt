/*
 * Carries a list of BoundEstimate values, compared by content as a data class.
 */
package com.obvazo.passenger.data.rest.trip

data class FsBoundsFlightsEstimateMsOutVo(
    val boundEstimateList: List<BoundEstimate>
)
