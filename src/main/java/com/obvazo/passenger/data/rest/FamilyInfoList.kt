/*
 * Holds one family member's membership record as read from JSON by Gson, with nullable fields so
 * absent keys become null instead of failing. Every field carrying @SerializedName maps a JSON key
 * of the same name, and the mutable fields after domesticDiscountList carry per-item selection and
 * discount state that the surrounding code sets after parsing.
 */
package com.obvazo.passenger.data.rest

import com.google.gson.annotations.SerializedName
import com.obvazo.passenger.data.rest.login.DomesticDiscount

/**
 * The unannotated mutable fields still map to JSON keys under their own names. Since the class has
 * no no-argument constructor, Gson leaves isDiscountChecked, isAgeType and isEnabled null and
 * isChecked false unless the payload contains those keys.
 */
data class FamilyInfoList(
    @SerializedName("createDate")
    val createDate: String?,
    @SerializedName("currentMileage")
    val currentMileage: String?,
    @SerializedName("dateOfBirth")
    val dateOfBirth: String?,
    @SerializedName("englishFirstName")
    val englishFirstName: String?,
    @SerializedName("englishLastName")
    val englishLastName: String?,
    @SerializedName("familyCode")
    val familyCode: String?,
    @SerializedName("familyGender")
    val familyGender: String?,
    @SerializedName("familyGroupCode")
    val familyGroupCode: String?,
    @SerializedName("familyGroupName")
    val familyGroupName: String?,
    @SerializedName("familyPooling")
    val familyPooling: String?,
    @SerializedName("familyPoolingreverse")
    val familyPoolingreverse: String?,
    @SerializedName("koreanFirstName")
    val koreanFirstName: String?,
    @SerializedName("koreanLastName")
    val koreanLastName: String?,
    @SerializedName("memberActivityType")
    val memberActivityType: String?,
    @SerializedName("memberActivityTypeDesc")
    val memberActivityTypeDesc: String?,
    @SerializedName("memberLevel")
    val memberLevel: String?,
    @SerializedName("memberStatus")
    val memberStatus: String?,
    @SerializedName("memberStatusDesc")
    val memberStatusDesc: String?,
    @SerializedName("oldSkypassNumber")
    val oldSkypassNumber: String?,
    @SerializedName("relationship")
    val relationship: String?,
    @SerializedName("skypassNumber")
    val skypassNumber: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("titleDesc")
    val titleDesc: String?,
    @SerializedName("domesticDiscountList")
    val domesticDiscountList: List<DomesticDiscount>?,
    var isChecked: Boolean = false,
    var isDiscountChecked: String?,
    var isAgeType: Int?,
    var isEnabled : Boolean?,
    var originDomesticDiscountList: List<DomesticDiscount>? = null

)
