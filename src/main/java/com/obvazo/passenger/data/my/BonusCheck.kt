/*
 * Pairs a skypassNumber with a nullable checked flag and optional discountCode.
 */
package com.obvazo.passenger.data.my

data class BonusCheck(
    var skypassNumber: String,
    var isChecked: Boolean?,
    var discountCode: String? = null
)
