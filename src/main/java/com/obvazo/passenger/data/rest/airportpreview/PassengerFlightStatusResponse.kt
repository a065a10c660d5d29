/*
 * Holds one decoded reply: Gson fills the BaseResponse envelope fields and the nested ResponseData
 * body, matching each JSON key by name.
 */
package com.obvazo.passenger.data.rest.airportpreview

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key missing from the JSON stays null.
 */
class PassengerFlightStatusResponse(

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

    @SerializedName("response")
    val response: ResponseData?

) : BaseResponse
