/*
 * Gson target whose single field reads the JSON key "body".
 */
package com.obvazo.passenger.data.rest.airportpreview

import com.google.gson.annotations.SerializedName

data class ResponseData(
    @SerializedName("body")
    val body: BodyData?
)
