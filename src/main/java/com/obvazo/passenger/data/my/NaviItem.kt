/*
 * Immutable navigation entry; sub-entries and menu type default to null when omitted.
 */
package com.obvazo.passenger.data.my

import com.obvazo.passenger.util.NaviMenu

data class NaviItem(
    val type: Int,
    val title: String,
    val address: String?,
    val subList: List<NaviSubItem>? = null,
    val menuType: NaviMenu? = null
)
