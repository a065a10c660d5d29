/*
 * Describes a single action; every property, including the show flag, is nullable.
 */
package com.obvazo.passenger.data.rest.trip

data class ActionMsOutVo (
    val code: String?,
    val key: String?,
    val message: String?,
    val show: Boolean?,
    val refundStatusCode: String?
)
