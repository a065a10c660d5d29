/*
 * Groups the values one exchange card needs into a single immutable value.
 */
package com.obvazo.passenger.ui.pass.composable

import androidx.compose.ui.graphics.Color

import com.obvazo.passenger.ui.pass.screen.MemberClass
import com.obvazo.passenger.ui.pass.screen.SeatClass

/**
 * Either notice field may be null when the card shows no such notice. The caller supplies
 * textColor directly instead of having it derived here.
 */
data class ExchangeCardState(
    val isExpired: Boolean,
    val memberClass: MemberClass,
    val seatClass: SeatClass,
    val textColor: Color,
    val flightNumber: String,
    val departureDate: String,
    val passengerName: String,
    val noticeText: String?,
    val noticeBarText: String?,
)
