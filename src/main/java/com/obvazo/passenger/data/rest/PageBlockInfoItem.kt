/*
 * One block entry; every field, dates included, is a nullable String that callers must null-check.
 */
package com.obvazo.passenger.data.rest

data class PageBlockInfoItem(
    val blockTargetTypeCode: String?,
    val blockTarget: String?,
    val btnControlCode: String?,
    val message: String?,
    val country: String?,
    val fromdate: String?,
    val todate: String?

)
