/*
 * Error record of five nullable strings; any field left out defaults to an empty string rather
 * than null.
 */
package com.obvazo.passenger.data.rest.trip

data class ODSErrorData(
    val code: String? = "",
    val uuid: String? = "",
    val status: String? = "",
    val message: String? = "",
    val trace: String? = "",
)
