/*
 * Immutable record of one traveler, nesting lists of names, entitlement documents and regulatory
 * details; every field, lists included, may be null.
 */
package com.obvazo.passenger.data.realm

/**
 * Data-class equality compares all fourteen properties, with the lists compared element by
 * element.
 */
data class Traveler(
    val accompanyingTravelerId: String?,
    val accompanyingTravelerTid: String?,
    val age: Int?,
    val customerProfileId: String?,
    val dateOfBirth: String?,
    val entitlementDocuments: List<EntitlementDocument>?,
    val gender: String?,
    val id: String?,
    val names: List<Name>?,
    val nationalityCountryCodes: List<String>?,
    val passengerTypeCode: String?,
    val regulatoryDetails: List<RegulatoryApisDetail>?,
    val staffNumber: String?,
    val tid: String?,
)
