package com.obvazo.passenger.data

/**
 * 푸시 알림 요청 Body
 */
data class CheckinPushRequestBody(
    val boardDateTime: String, //탑승 일자

    // gmt 일자
    val gmtBoardDateTime: String,

    val flightNumber: String,

    val language: String,

    val tokenId: String,

    val travellerName: String,

    val pnrNumber: String,

    val journeyElementId: String
)
