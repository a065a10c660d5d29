package com.obvazo.kedscomposeui.components

/**
 * 탭 아이템 타입 정의
 */
sealed interface TabItem {

    /**
     * 기본 탭 아이템 (텍스트만)
     */
    data class Basic(
        val text: String
    ) : TabItem

    /**
     * 커스텀 탭 아이템 (커스텀 아이콘 + 텍스트)
     */
    data class Custom(
        val text: String,
        val iconResId: Int? = null,
        val imageResId: Int? = null
    ) : TabItem

    /**
     * 스케줄 탭 아이템 (스케줄 정보)
     */
    data class Itinerary(
        val departureAirportCode: String,
        val arrivalAirportCode: String,
        val showIcon: Boolean = true,
        val dateText: String? = null
    ) : TabItem
}
