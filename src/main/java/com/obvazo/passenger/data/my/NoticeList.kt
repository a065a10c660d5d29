package com.obvazo.passenger.data.my

/**
 * Every field is a non-null String, including the date and sequence, which are kept as text.
 */
data class NoticeList(
    val noticeDate: String,
    val subject: String,
    val country: String,
    val lang: String,
    val linkUrl: String,
    val newSequence: String,
    val category: String,
    /** "Y": a notice pinned on top; "Y" in new: not read yet (absent in this version's answers). */
    val fix: String? = null,
    val new: String? = null
)
