/*
 * Carries settings for a passenger selector: booking tool state, one row per passenger type, quick
 * booking mode, a mutable name and a click callback; by default the adult, child and infant rows
 * start unselected with count "0".
 */
package com.obvazo.kedscomposeui.components

data class PassengerData(
    val state: BookingToolState = BookingToolState.ENABLED,
    val passengerItemDatas: List<PassengerItemLayoutData> = listOf(
        PassengerItemLayoutData(
            passengerItemType = PassengerItemType.ADULT,
            isSelect = false,
            countValue = "0"
        ),
        PassengerItemLayoutData(
            passengerItemType = PassengerItemType.CHILD,
            isSelect = false,
            countValue = "0"
        ),
        PassengerItemLayoutData(
            passengerItemType = PassengerItemType.INFANT,
            isSelect = false,
            countValue = "0"
        )
    ),
    val passengerQuickType: PassengerQuickType = PassengerQuickType.BOOK,
    var nameValue: String = "",
    val onClick: () -> Unit = { }
)
