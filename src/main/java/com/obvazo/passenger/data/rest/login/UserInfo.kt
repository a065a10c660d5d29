/*
 * Maps a member profile response through Gson, with each property bound to the JSON key named in
 * its SerializedName annotation. Every property is nullable, so keys missing from the payload come
 * through as null, and callers must null-check before use.
 */
package com.obvazo.passenger.data.rest.login

import com.google.gson.annotations.SerializedName

/**
 * Dates, mileage and status codes stay as raw strings with no parsing here; domesticDiscounts and
 * login hold nested DomesticDiscount and AALogin objects.
 */
data class UserInfo(
    @field:SerializedName("dateOfBirth")
    val dateOfBirth: String?,
    @field:SerializedName("skypassNumber")
    val skypassNumber: String?,
    @field:SerializedName("memberLevel")
    val memberLevel: String?,
    @field:SerializedName("englishFirstName")
    val englishFirstName: String?,
    @field:SerializedName("englishLastName")
    val englishLastName: String?,
    @field:SerializedName("koreanFirstName")
    val koreanFirstName: String?,
    @field:SerializedName("koreaLastName")
    val koreaLastName: String?,
    @field:SerializedName("websiteId")
    val websiteId: String?,
    @field:SerializedName("effectiveFrom")
    val effectiveFrom: String?,
    @field:SerializedName("effectiveTo")
    val effectiveTo: String?,
    @field:SerializedName("remainingMilage")
    val remainingMilage: String?,
    @field:SerializedName("promoEmailYn")
    val promoEmailYn: String?,
    @field:SerializedName("memberStatus")
    val memberStatus: String?,
    @field:SerializedName("memberStatusNm")
    val memberStatusNm: String?,
    @field:SerializedName("employeeNumber")
    val employeeNumber: String?,
    @field:SerializedName("domesticDiscounts")
    val domesticDiscounts: List<DomesticDiscount>?,
    @field:SerializedName("lastPasswordChangeDate")
    val lastPasswordChangeDate: String?,
    @field:SerializedName("lastInfoChangeDate")
    val lastInfoChangeDate: String?,
    @field:SerializedName("login")
    val login: AALogin?
)
