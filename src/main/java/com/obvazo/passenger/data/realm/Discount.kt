/*
 * Holds one discount code, a code list, and original base, total and tax amounts; every field is
 * nullable.
 */
package com.obvazo.passenger.data.realm

data class Discount(
    val discountCode: String?,
    val discountCodes: List<String>?,
    val originalBase: Int?,
    val originalTotal: Int?,
    val originalTotalTaxes: Int?
)
