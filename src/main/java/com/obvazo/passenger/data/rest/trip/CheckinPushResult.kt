/*
 * Carries a check-in push outcome: a success flag, a result code and a message.
 */
package com.obvazo.passenger.data.rest.trip

data class CheckinPushResult(
        val result: Boolean,
        val resultCode: String,
        val resultMessage: String
)
