package com.obvazo.passenger.data.rest.home

/**
 * 메인 배너 정보
 */
data class MainBanner(
    val sequenceNumber: String? = null,          // 일련번호
    val bannerLocationCd: String? = null,        // 배너위치 코드
    val bannerNm: String? = null,                // 배너 명
    val bannerDisplaySttsCd: String? = null,     // 배너 노출 상태 코드
    val displayStartDate: String? = null,        // 전시 시작일시
    val displayEndDate: String? = null,          // 전시 종료일시
    val pcImgUrlAdrs: String? = null,            // PC 이미지
    val mobImgUrlAdrs: String? = null,           // MOBILE 이미지
    val appButtonUrlAdrs: String? = null,        // APP 버튼 URL
    val keLogoUrlAdrs: String? = null,           // KE LOGO URL
    val iconImageAdrs: String? = null,           // 아이콘 경로
    val iconImageCssClass: String? = null,       // 아이콘 이미지 css class
    val webUpperBannerLocationCd: String? = null,// WEB 상단 배너 위치 코드
    val webBannerMainTextContents: String? = null,// WEB 배너 주 내용
    val webBannerSubTextContents: String? = null,// WEB 배너 보조 내용
    val appBannerMainTextContents: String? = null,// APP 배너 주 내용
    val appBannerSubTextContents: String? = null,// APP 배너 보조 내용
    val webBannerImageDesc: String? = null,      // 배너 이미지 설명 내용
    val appButtonLabel: String? = null,          // APP 버튼 레이블
    val iconImageDesc: String? = null,           // 아이콘 이미지 설명 내용
    val creationDate: String? = null,            // 생성일시
    val lastUpdateDate: String? = null           // 최종수정일시
)
