/*
 * Holds a fee's code, currency, nature, raw string value, integer value and minimum and maximum
 * amounts; every field is nullable.
 */
package com.obvazo.passenger.data.realm

data class Fee(
    val code: String?,
    val currencyCode: String?,
    val maxAmount: Int?,
    val minAmount: Int?,
    val nature: String?,
    val rawValue: String?,
    val value: Int?
)
