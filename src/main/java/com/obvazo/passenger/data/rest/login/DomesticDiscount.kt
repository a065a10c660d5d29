package com.obvazo.passenger.data.rest.login

import com.google.gson.annotations.SerializedName

/**
 * 국내선할인코드 정보
 */
data class DomesticDiscount (
        @SerializedName("domesticDiscountCode")
        val domesticDiscountCode : String?, // 국내선할인코드
        @SerializedName("domesticDiscountEffectiveFrom")
        val domesticDiscountEffectiveFrom : String?, // 국내선할인코드 효력시작일
        @SerializedName("domesticDiscountEffectiveTo")
        val domesticDiscountEffectiveTo : String?, // 국내선할인코드 효력종료일
        @SerializedName("domesticDiscountRemark")
        val domesticDiscountRemark : String? // 국내선할인코드 적용사유

)
