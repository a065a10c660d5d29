/*
 * Immutable from/to booking pair, starting enabled, error-free, with a no-op swap.
 */
package com.obvazo.kedscomposeui.components

data class FromToData(
    val state: BookingToolState = BookingToolState.ENABLED,
    val startFromToItemData:FromToItemData=FromToItemData(),
    val endFromToItemData:FromToItemData=FromToItemData(),
    val errorMessage:String?=null,
    val onClickSwap: () -> Unit={}
)
