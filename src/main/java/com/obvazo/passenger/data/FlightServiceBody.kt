/*
 * Immutable value pairing country and language strings, compared field by field.
 */
package com.obvazo.passenger.data

data class FlightServiceBody(
        val country: String,
        val lang: String
        )
