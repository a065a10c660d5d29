/*
 * Baggage details for one pass; the drop closing time stays an unparsed string.
 */
package com.obvazo.passenger.data.realm

data class BoardingPassBagage(
    val allowance: Int?,
    val baggageDropClosingDateTime: String?
)
