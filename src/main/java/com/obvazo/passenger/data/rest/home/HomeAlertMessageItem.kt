/*
 * Holds a result code and an optional list of alert bar items.
 */
package com.obvazo.passenger.data.rest.home

data class HomeAlertMessageItem(
    val resultCode: String?,
    val alertBarList: List<ContentMapItem>?
)
