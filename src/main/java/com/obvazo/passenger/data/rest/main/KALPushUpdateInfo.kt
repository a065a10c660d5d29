/*
 * Holds the push login fields without userId and skypassNo, for updating push settings.
 */
package com.obvazo.passenger.data.rest.main

/**
 * All fields default to null.
 */
data class KALPushUpdateInfo (
    val appTokenId: String? = null,
    val pushAgreeYn: String? = null,
    val marketAgreeYn: String? = null,
    val osType: String? = null,
    val osVersion: String? = null,
    val modelName: String? = null,
    val appVersion: String? = null,
    val locale: String? = null,
)
