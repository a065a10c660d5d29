/*
 * Describes a surcharge by code, currency, exemption, percentage, pricing window and both raw and
 * integer values, all nullable.
 */
package com.obvazo.passenger.data.realm

data class Surcharge(

    val code: String?,

    val currencyCode: String?,

    val isExempted: Boolean?,

    val percentage: Int?,

    val pricingTimeWindow: String?,

    val rawValue: String?,

    val value: Int?
)
