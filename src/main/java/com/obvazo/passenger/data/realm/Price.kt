/*
 * Immutable fare breakdown: base amount, currency, discount and itemised fees, surcharges and
 * taxes with their totals.
 */
package com.obvazo.passenger.data.realm

/**
 * Every field is nullable, so parts a price lacks stay null.
 */
data class Price(
    val base: Int?,
    val baseDetails: PriceBaseDetails?,
    val currencyCode: String?,
    val discount: Discount?,
    val fees: List<Fee>?,
    val surcharges: List<Surcharge>?,
    val taxes: List<Tax>?,
    val total: Int?,
    val totalFees: Int?,
    val totalSurcharges: Int?,
    val totalTaxes: Int?
)
