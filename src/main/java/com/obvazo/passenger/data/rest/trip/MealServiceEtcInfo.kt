/*
 * Holds optional Korean and English food description texts; either may be null.
 */
package com.obvazo.passenger.data.rest.trip

data class MealServiceEtcInfo(
    val foodDescriptionKorean: String?,
    val foodDescriptionEnglish: String?,
)
