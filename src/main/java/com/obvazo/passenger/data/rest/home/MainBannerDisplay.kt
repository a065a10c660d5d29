package com.obvazo.passenger.data.rest.home

/**
 * 메인 배너 비노출 화면 정보
 */
data class MainBannerDisplay(
    val noDisplayAreaNm: String? = null,         // 비노출 영역 명
    val noDisplayStartDate: String? = null,      // 비노출 시작일시
    val noDisplayEndDate: String? = null,        // 비노출 종료일시
    val creationDate: String? = null,            // 생성일시
    val lastUpdateDate: String? = null           // 최종수정일시
)
