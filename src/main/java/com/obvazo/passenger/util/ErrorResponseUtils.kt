package com.obvazo.passenger.util

import com.google.gson.Gson
import com.obvazo.passenger.data.rest.ErrorResponse
import retrofit2.Response

/** The server's error body ({code, status, message, uuid}) of a failed response; null when there is none or it isn't that shape. */
fun parseErrorResponse(response: Response<*>): ErrorResponse? =
    try {
        response.errorBody()?.string()?.let { Gson().fromJson(it, ErrorResponse::class.java) }
    } catch (e: Exception) {
        null
    }

@JvmName("parseErrorResponseOf")
fun Response<*>.parseErrorResponse(): ErrorResponse? = parseErrorResponse(this)
