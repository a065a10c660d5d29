/*
 * Gson maps a reply holding an error code and message, the login user's nationality and a list of
 * family entries.
 */
package com.obvazo.passenger.data.rest

import com.google.gson.annotations.SerializedName

data class FamilyInfo (
    @SerializedName("errorCode")
    val errorCode: String?,

    @SerializedName("errorMessage")
    val errorMessage: String?,

    @SerializedName("nationalityOfLoginUser")
    val nationalityOfLoginUser: String?,

    @SerializedName("familyInfoList")
    val familyInfoList: List<FamilyInfoList>?,

)
