/*
 * Immutable value holding an origin and a destination, each as a code plus a name.
 */
package com.obvazo.passenger.data.rest.selectAirport

data class TestRecent(
    val fromCode: String,
    val fromName: String,
    val toCode: String,
    val toName: String
)
