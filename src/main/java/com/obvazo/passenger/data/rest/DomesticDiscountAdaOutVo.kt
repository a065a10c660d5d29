/*
 * Gson maps a domestic discount's code, validity bounds and remark into this holder, leaving any
 * key missing from the JSON as null.
 */
package com.obvazo.passenger.data.rest

import com.google.gson.annotations.SerializedName

data class DomesticDiscountAdaOutVo (

    @SerializedName("domesticDiscountCode")
    val domesticDiscountCode: String?,

    @SerializedName("domesticDiscountEffectiveFrom")
    val domesticDiscountEffectiveFrom: String?,

    @SerializedName("domesticDiscountEffectiveTo")
    val domesticDiscountEffectiveTo: String?,

    @SerializedName("domesticDiscountRemark")
    val domesticDiscountRemark: String?,
)
