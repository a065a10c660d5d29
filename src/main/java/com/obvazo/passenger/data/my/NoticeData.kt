/*
 * Wraps a notice answer: a result message and code, plus a notice list that may be null.
 */
package com.obvazo.passenger.data.my

data class NoticeData(
    val resultMessage: String,
    val resultCode: String,
    val noticeList: List<NoticeList>?
)
