/*
 * Wraps a list of block entries, and the list itself may be null.
 */
package com.obvazo.passenger.data.rest

data class PageBlockInfo (
    val pageBlockInfoList: List<PageBlockInfoItem>?
)
