/*
 * Groups user, device, app and consent values for a push login into one data object.
 */
package com.obvazo.passenger.data.rest.main

/**
 * Every field defaults to null, so callers set only the values they have.
 */
data class KALPushLoginInfo (
    val appTokenId: String? = null,
    val userId: String? = null,
    val skypassNo: String? = null,
    val pushAgreeYn: String? = null,
    val marketAgreeYn: String? = null,
    val osType: String? = null,
    val osVersion: String? = null,
    val modelName: String? = null,
    val appVersion: String? = null,
    val locale: String? = null,
)
