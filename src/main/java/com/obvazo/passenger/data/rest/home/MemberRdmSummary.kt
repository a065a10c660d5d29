package com.obvazo.passenger.data.rest.home

import com.google.gson.annotations.SerializedName

/*
 * 멤버십 Redm 포인트 요약 Vo
 */
data class MemberRdmSummary (

    @SerializedName("redemTotPoint")
    var redemTotPoint: String?
)
