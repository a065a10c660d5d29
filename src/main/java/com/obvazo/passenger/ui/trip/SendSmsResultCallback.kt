/*
 * Turns the JSON response of an SMS send into a success or failure on the given ShareResult and
 * reports it through the callback.
 */
package com.obvazo.passenger.ui.trip

import com.google.gson.JsonObject
import com.obvazo.passenger.data.parcel.ShareResult

class SendSmsResultCallback(private val shareResult: ShareResult, private val callback: (ShareResult) -> Unit) : Function1<JsonObject, Unit> {
    override fun invoke(result: JsonObject) {
        try {
            with(shareResult) {
                // Success only when resultCode is exactly the string "000"; a missing resultCode
                // throws here and lands in the catch, which reports failure.
                isSuccess = result.get("resultCode").asString == "000"
            }
            callback.invoke(shareResult)
        } catch (e: Exception) {
            with(shareResult) {
                isSuccess = false
            }
            callback.invoke(shareResult)
        }
    }
}
