/*
 * Describes one category entry by code, name and message, with an optional sub-message, date and
 * TravelGuide list.
 */
package com.obvazo.passenger.data.rest.trip

/**
 * Only the sub-message, date and isAnchoring can be reassigned, and isAnchoring starts false; the
 * guide list stays the same object, but its contents can change.
 */
data class CategoryItem(
    val categoryItemCode: String,
    val categoryItemName: String,
    val categoryItemMsg: String,
    var categoryItemSubMsg: String?,
    var date: String?,
    var isAnchoring: Boolean = false,
    val travelGuideList: MutableList<TravelGuide>?
)
