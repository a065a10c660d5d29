/*
 * Holds one member's profile as Gson reads it from a JSON response, with each property bound to
 * the JSON key named in its @SerializedName annotation. Nested lists of address, card, discount
 * and event objects, and the AALogin object, are filled by Gson in the same pass. Error code and
 * message arrive in the same object as the profile data, so callers must check them before
 * trusting the other fields. Dates, mileage and flag values stay raw strings, and any parsing or
 * comparison is left to the caller.
 */
package com.obvazo.passenger.data.rest

import com.google.gson.annotations.SerializedName
import com.obvazo.passenger.data.rest.login.AALogin

/**
 * Gson creates instances without calling this constructor, so Kotlin's null checks are skipped.
 * This means infoYn and memberActType, though typed non-null, can still hold null when their keys
 * are missing. Every other property is simply null when its key is absent, and a missing list is
 * null rather than empty. webSiteId and websiteId bind to two separate keys because Gson matches
 * names by exact case, so either one may be filled while the other is null. As a data class,
 * equals, hashCode and copy cover every property, including the nested lists and login.
 */
data class MemberInfo(
    @SerializedName("addressInformationList")
    val addressInformationList: List<AddressAdapOutVo>?,
    @SerializedName("allergyInfo")
    val allergyInfo: String?,
    @SerializedName("allergyInfoType")
    val allergyInfoType: String?,
    @SerializedName("allergyInfoTypeNm")
    val allergyInfoTypeNm: String?,
    @SerializedName("cardInformationList")
    val cardInformationList: List<CardAdapOutVo>?,
    @SerializedName("cmbsName")
    val cmbsName: String?,
    @SerializedName("cmbsNumber")
    val cmbsNumber: String?,
    @SerializedName("dateOfBirth")
    val dateOfBirth: String?,
    @SerializedName("deptName")
    val deptName: String?,
    @SerializedName("discountInformationList")
    val discountInformationList: List<DomesticDiscountAdaOutVo>?,
    @SerializedName("edmReturn")
    val edmReturn: String?,
    @SerializedName("effectiveFrom")
    val effectiveFrom: String?,
    @SerializedName("effectiveTo")
    val effectiveTo: String?,
    @SerializedName("email")
    val email: String?,
    @SerializedName("employeeNumber")
    val employeeNumber: String?,
    @SerializedName("englishFirstName")
    val englishFirstName: String?,
    @SerializedName("englishLastName")
    val englishLastName: String?,
    @SerializedName("enrollmentDate")
    val enrollmentDate: String?,
    @SerializedName("enrollmentOffice")
    val enrollmentOffice: String?,
    @SerializedName("errorCode")
    val errorCode: String?,
    @SerializedName("errorMessage")
    val errorMessage: String?,
    @SerializedName("eventList")
    val eventList: List<EventAdapOutVo>?,
    @SerializedName("expireDate")
    val expireDate: String?,
    @SerializedName("faxNumber")
    val faxNumber: String?,
    @SerializedName("faxNumberCountryCode")
    val faxNumberCountryCode: String?,
    @SerializedName("gender")
    val gender: String?,
    @SerializedName("highValue")
    val highValue: String?,
    @SerializedName("highValueNm")
    val highValueNm: String?,
    @SerializedName("homeNumber")
    val homeNumber: String?,
    @SerializedName("homeNumberCountryCode")
    val homeNumberCountryCode: String?,
    @SerializedName("homepageYn")
    val homepageYn: String?,
    @SerializedName("infoYn")
    val infoYn: String,
    @SerializedName("involuntary")
    val involuntary: String?,
    @SerializedName("ipinYn")
    val ipinYn: String?,
    @SerializedName("jobName")
    val jobName: String?,
    @SerializedName("kecontest")
    val kecontest: String?,
    @SerializedName("kecontestNm")
    val kecontestNm: String?,
    @SerializedName("koreanFirstName")
    val koreanFirstName: String?,
    @SerializedName("koreanLastName")
    val koreanLastName: String?,
    @SerializedName("lang")
    val lang: String?,
    @SerializedName("lastActivityDate")
    val lastActivityDate: String?,
    @SerializedName("loyMemType")
    val loyMemType: String?,
    @SerializedName("mealPreference")
    val mealPreference: String?,
    @SerializedName("memberActType")
    val memberActType: String,
    @SerializedName("memberActTypeNm")
    val memberActTypeNm: String?,
    @SerializedName("memberAgeType")
    val memberAgeType: String?,
    @SerializedName("memberAgeTypeNm")
    val memberAgeTypeNm: String?,
    @SerializedName("memberLevel")
    val memberLevel: String?,
    @SerializedName("memberStatus")
    val memberStatus: String?,
    @SerializedName("memberStatusNm")
    val memberStatusNm: String?,
    @SerializedName("memberSubLevel")
    val memberSubLevel: String?,
    @SerializedName("mergedSkypassNumber")
    val mergedSkypassNumber: String?,
    @SerializedName("mileStartDate")
    val mileStartDate: String?,
    @SerializedName("mobileNumber")
    val mobileNumber: String?,
    @SerializedName("mobileNumberCountryCode")
    val mobileNumberCountryCode: String?,
    @SerializedName("mostValue")
    val mostValue: String?,
    @SerializedName("mostValueNm")
    val mostValueNm: String?,
    @SerializedName("nationality")
    val nationality: String?,
    @SerializedName("newsEmailDmYn")
    val newsEmailDmYn: String?,
    @SerializedName("offdmReturn")
    val offdmReturn: String?,
    @SerializedName("officeName")
    val officeName: String?,
    @SerializedName("officeNumber")
    val officeNumber: String?,
    @SerializedName("officeNumberCountryCode")
    val officeNumberCountryCode: String?,
    @SerializedName("oldSkypassNumber")
    val oldSkypassNumber: String?,
    @SerializedName("passportIssueCountry")
    val passportIssueCountry: String?,
    @SerializedName("passportNo")
    val passportNo: String?,
    @SerializedName("pinCiNo")
    val pinCiNo: String?,
    @SerializedName("pinVerX")
    val pinVerX: String?,
    @SerializedName("promoEmailDmYn")
    val promoEmailDmYn: String?,
    @SerializedName("remainMileage")
    val remainMileage: String?,
    @SerializedName("residenceCountry")
    val residenceCountry: String?,
    @SerializedName("sendMailTo")
    val sendMailTo: String?,
    @SerializedName("skypassNumber")
    val skypassNumber: String?,
    @SerializedName("smsCheckDate")
    val smsCheckDate: String?,
    @SerializedName("smsYn")
    val smsYn: String?,
    @SerializedName("specPreferredSeat")
    val specPreferredSeat: String?,
    @SerializedName("specPreferredSeatType")
    val specPreferredSeatType: String?,
    @SerializedName("specPreferredSeatTypeNm")
    val specPreferredSeatTypeNm: String?,
    @SerializedName("specRemarks")
    val specRemarks: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("titleDesc")
    val titleDesc: String?,
    @SerializedName("totalAccruedMileage")
    val totalAccruedMileage: String?,
    @SerializedName("upax")
    val upax: String?,
    @SerializedName("vip3s")
    val vip3s: String?,
    @SerializedName("vip3sNm")
    val vip3sNm: String?,
    @SerializedName("vocPax")
    val vocPax: String?,
    @SerializedName("webSiteId")
    val webSiteId: String?,
    @SerializedName("websiteId")
    val websiteId: String?,
    @SerializedName("login")
    val login: AALogin?
)
