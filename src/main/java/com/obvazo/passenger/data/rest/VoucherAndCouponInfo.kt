/*
 * Immutable holder of four non-null strings: a voucher and a coupon, each with its URL.
 */
package com.obvazo.passenger.data.rest

data class VoucherAndCouponInfo(
    val skypassVoucher: String,
    val voucherUrl: String,
    val coupon: String,
    val couponUrl: String
)
