/*
 * Bundles MealMenu entries with a PDF download address and an image URL, none nullable.
 */
package com.obvazo.passenger.data.rest.trip

data class MealDetailEtcInfo(
    val hmpInflightMealMsOutVo: List<MealMenu>,
    val downloadPdfAddr: String,
    val imgUrl: String
)
