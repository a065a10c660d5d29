/*
 * Holds one Gson-parsed reply that pairs the BaseResponse envelope fields with an optional list of
 * PassengerNoticeItem entries.
 */
package com.obvazo.passenger.data.rest.airportpreview

import com.google.gson.annotations.SerializedName

/**
 * Each property is nullable, so an absent JSON key leaves null, and items needs a null check
 * before iterating.
 */
data class PassengerNoticeResponse(
    @SerializedName("code")
    override val code: String?,
    @SerializedName("uuid")
    override val uuid: String?,
    @SerializedName("status")
    override val status: String?,
    @SerializedName("message")
    override val message: String?,
    @SerializedName("trace")
    override val trace: String?,
    @SerializedName("items")
    val items: List<PassengerNoticeItem>?
) : BaseResponse
