/*
 * Carries frequent flyer card data as an immutable value; all fourteen properties are nullable
 * Strings, so absent fields arrive as null.
 */
package com.obvazo.passenger.data.realm

/**
 * Two instances are equal only when every property matches, including id and tid.
 */
data class FrequentFlyerCard(
    val airOfferId: String?,
    val airlineCustomerValue: String?,
    val alliancePriorityCode: String?,
    val allianceTierLevel: String?,
    val allianceTierLevelName: String?,
    val cardNumber: String?,
    val companyCode: String?,
    val id: String?,
    val priorityCode: String?,
    val tid: String?,
    val tierLevel: String?,
    val tierLevelName: String?,
    val travelerId: String?,
    val travelerTId: String?
)
