/*
 * Header notices, plus an expanded flag that can change and starts true.
 */
package com.obvazo.passenger.util

import com.obvazo.passenger.data.my.NoticeList

data class HeaderNoticeData(
    val noticeList: List<NoticeList> = listOf(),
    var isExpand: Boolean = true
)
