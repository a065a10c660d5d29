/*
 * A callback that hands back the LocationInfoList entry picked in a search.
 */
package com.obvazo.passenger.listener

import com.obvazo.passenger.data.rest.selectAirport.LocationInfoList

interface OnSearchClickListener {
    fun onSearchClick(item: LocationInfoList)
}
