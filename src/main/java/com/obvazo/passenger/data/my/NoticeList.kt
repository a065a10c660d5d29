package com.obvazo.passenger.data.my

/**
 * Every field but fix and new is a non-null String, including the date and sequence, which are kept as text.
 */
data class NoticeList(
    val noticeDate: String,
    val subject: String,
    val country: String,
    val lang: String,
    val linkUrl: String,
    val newSequence: String,
    val category: String,
    /** "Y" for a notice pinned on top (fix) or a new one (new); null when the answer leaves them out. */
    val fix: String? = null,
    val new: String? = null
)
