/*
 * Pairs a passenger type with its selection flag and a count held as text.
 */
package com.obvazo.kedscomposeui.components

data class PassengerItemLayoutData(
    val passengerItemType: PassengerItemType,
    val isSelect: Boolean,
    val countValue: String
)
