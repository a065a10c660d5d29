/*
 * Category code and name, plus a mutable isSelected flag defaulting to false.
 */
package com.obvazo.passenger.data.rest.home

data class NoticeCategoryTab(
    val noticeBoxCatCd: String? = null,
    val noticeBoxCatNm: String? = null,
    var isSelected: Boolean = false
)
