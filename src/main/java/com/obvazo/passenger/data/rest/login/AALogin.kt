package com.obvazo.passenger.data.rest.login

import com.google.gson.annotations.SerializedName

/**
 * sky pass login data class
 */
data class AALogin (
    @SerializedName("member_info_row_id")
    val member_info_row_id : String?, // skypass 고유 id
    @SerializedName("member_info_gender")
    val member_info_gender : String?, // 성별
    @SerializedName("member_info_age")
    val member_info_age : String?, // 나이
    @SerializedName("member_info_tier")
    val member_info_tier : String?, // skypass 등급
    @SerializedName("member_info_remaining_miles")
    val member_info_remaining_miles : String?, // 잔여 마일리지
    @SerializedName("member_info_plcc_card")
    val member_info_plcc_card : String?, // 보유 카드
    @SerializedName("member_tier_effective_date")
    val member_tier_effective_date : String?, // 등급 적용 일자
    @SerializedName("member_total_accrued_mile")
    val member_total_accrued_mile : String?, // 누적 마일리지
    @SerializedName("member_news_email_dm_yn")
    val member_news_email_dm_yn : String?, // 뉴스 이메일 동의여부
    @SerializedName("member_promo_email_dm_yn")
    val member_promo_email_dm_yn : String?, // 프로모션 이메일 동의여부
    @SerializedName("member_sms_yn")
    val member_sms_yn : String?, // SMS동의여부
    @SerializedName("member_skypass_status")
    val member_skypass_status : String?, // skypass 회원상태
    @SerializedName("member_skypass_act_type")
    val member_skypass_act_type : String?, // skypass 유형
    @SerializedName("member_domestic_discount")
    val member_domestic_discount : String?, // 국내선할인코드
    @SerializedName("member_sns_sync")
    val member_sns_sync : String?, // SNS연동여부
    @SerializedName("acc_edm_return_yn")
    val acc_edm_return_yn : String? // SKYPASS 복귀 여부

)
