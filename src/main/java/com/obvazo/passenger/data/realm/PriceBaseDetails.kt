/*
 * Holds the surcharge list nested under a price's base details.
 */
package com.obvazo.passenger.data.realm

data class PriceBaseDetails(
    val surcharges: List<Surcharge>?
)
