/*
 * Immutable holder for one tax entry; every field is nullable, so an absent value stays null.
 */
package com.obvazo.passenger.data.realm

data class Tax(
    val code: String?,
    val currencyCode: String?,
    val isExempted: Boolean?,
    val percentage: Int?,
    val rawValue: String?,
    val value: Int?,
)
