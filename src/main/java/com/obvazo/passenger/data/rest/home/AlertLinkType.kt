package com.obvazo.passenger.data.rest.home

/**
 * Reordering constants changes their ordinal values; renaming changes their name() strings.
 */
enum class AlertLinkType {
    OUT_LINK,
    FULL_OUT_LINK, // 외부 랜딩 : https://www.example.com
    CMS_LINK, // CMS 화면 이동
    NON_CMS_LINK, // CMS 아닌 화면 이동
    NOT_FOUND
}
