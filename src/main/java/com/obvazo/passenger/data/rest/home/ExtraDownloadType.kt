package com.obvazo.passenger.data.rest.home

/**
 * 공통팝업 다운로드 Type Data
 */
data class ExtraDownloadType(
    val downloadLinkUrl : String? ,//다운로드 링크 Url
    val downloadHiddenText : String? //숨김 텍스트
)
