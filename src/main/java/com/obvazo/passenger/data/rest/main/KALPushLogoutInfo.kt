/*
 * Carries only the app token id for a push logout; it may be null.
 */
package com.obvazo.passenger.data.rest.main

data class KALPushLogoutInfo (
    val appTokenId: String? = null
)
