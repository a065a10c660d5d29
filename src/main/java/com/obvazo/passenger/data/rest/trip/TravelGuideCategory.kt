/*
 * Groups travel guide items under one category; its item list and sub-message stay mutable.
 */
package com.obvazo.passenger.data.rest.trip

data class TravelGuideCategory(
    val categoryCode: String,
    val categoryName: String,
    val categoryMsg: String,
    var categorySubMsg: String?,
    val date: String?,
    val categoryItemList: MutableList<CategoryItem>
)
