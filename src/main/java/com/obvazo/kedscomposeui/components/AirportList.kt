/*
 * Holds an airport listing as a list of areas together with a list of location info entries.
 */
package com.obvazo.kedscomposeui.components

data class AirportList(val areaList: List<AreaList>, val locationInfoList: List<LocationInfoList>)
