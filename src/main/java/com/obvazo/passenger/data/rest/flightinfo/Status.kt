/*
 * Status block with codes and a message, all nullable strings.
 */
package com.obvazo.passenger.data.rest.flightinfo

data class Status(
    val code: String?,
    val message: String?,
    val messageCode: String?,
    val codeByUI: String?
)
