package com.obvazo.passenger.data.js

/**
 * Every field is nullable and mutable, so callers must null-check. The English and Korean name
 * pairs are held apart from lastName and firstName.
 */
data class TravelerNR(
    var travellerType: String?,
    var familyCode: String?,

    var lastName: String?,
    var firstName: String?,

    /* English Name으로 입력 */
    var englishLastName: String?,
    var englishFirstName: String?,

    /* Korean Name으로 입력 */
    var koreanLastName: String?,                            // Korean Last Name
    var koreanFirstName: String?,                           // Korean First Name

    var skypassNumber: String?,
    var oldSkypassNumber: String?,

    var gender: String?,
    var title: String?,
    var dateOfBirth: String?,       // 탑승객 생년월일
    var addInfants: Int?,
    var discountCode: String?
)
