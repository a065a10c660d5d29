/*
 * One navigation sub-entry with a title and an address; menuType defaults to null when a caller
 * leaves it out.
 */
package com.obvazo.passenger.data.my

import com.obvazo.passenger.util.NaviMenu

data class NaviSubItem(
    val title: String,
    val address: String,
    val menuType : NaviMenu ?= null
)
