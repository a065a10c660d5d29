package com.obvazo.passenger.data.my

// MY - 발권번호 확인
data class IsAppOnlyItem(
    val departureDate: String,
    val lastName: String,
    val firstName: String,
    val reservationRecLoc: String,
    val isRetrieve: Boolean
)
