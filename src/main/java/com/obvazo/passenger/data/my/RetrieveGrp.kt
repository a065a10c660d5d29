/*
 * Couples a Boolean flag with an optional list of flight id strings.
 */
package com.obvazo.passenger.data.my

data class RetrieveGrp(
    val boolean: Boolean,
    val flightId: List<String>?
)
