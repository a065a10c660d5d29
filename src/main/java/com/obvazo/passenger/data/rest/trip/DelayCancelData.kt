/*
 * Describes a flight's delay or cancellation status as read from JSON, with each date and time
 * kept as a raw, unparsed string.
 */
package com.obvazo.passenger.data.rest.trip

import com.google.gson.annotations.SerializedName

/**
 * The SerializedName keys fix the JSON names, so renaming a Kotlin property does not change which
 * key it reads; every field is nullable, so a missing key leaves it null.
 */
data class DelayCancelData (
        @SerializedName("delay")
        val delay              : Boolean?,     	// 지연유무
        @SerializedName("delayCode")
        val delayCode          : String?,     	//지연코드
        @SerializedName("delayReason")
        val delayReason        : String?,     	//지연사유
        @SerializedName("cancel")
        val cancel             : Boolean?,      // 결항유무(Boolean)
        @SerializedName("delayDate")
        val delayDate          : String?,        // 지연일자
        @SerializedName("delayTime")
        val delayTime          : String?,        // 지연시간
        @SerializedName("delayArrivalDate")
        val delayArrivalDate   : String?,      // 지연도착일자
        @SerializedName("delayArrivalTime")
        val delayArrivalTime   : String?       // 지연도착시간
)
