package com.obvazo.kedscomposeui.components

/**
 * 출발지/도착지 아이템 데이터
 */
data class FromToItemData(
    val airportCode: String? = null,
    val cityName: String? = null,
    val isSelected: Boolean = false,
    val defaultAirportCode: String? = null,
    val defaultCityName: String? = null,
    val onClick: () -> Unit = {},
    val enabled: Boolean = true,
)
