package com.obvazo.passenger.data.rest.home

/**
 * 공통팝업 멀티링크 Type Data
 */
data class ExtraLinkType(
    val linkUrl : String?,
    val linkType : String?,
    val linkTitleText : String?
)
