/*
 * Holds an integer login type and result code, with a message that defaults to null.
 */
package com.obvazo.passenger.data.parcel

data class AutoLoginResult (
    val loginType: Int,
    val resultCode: Int,
    val message: String? = null
)
