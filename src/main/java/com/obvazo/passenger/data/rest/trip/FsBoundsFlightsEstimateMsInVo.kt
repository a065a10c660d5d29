/*
 * Wraps a list of schedule bound entries in one immutable value with structural equality.
 */
package com.obvazo.passenger.data.rest.trip

data class FsBoundsFlightsEstimateMsInVo(
    val scheduleBoundList: List<FsScheduleBoundInfoMsInVo>
)
