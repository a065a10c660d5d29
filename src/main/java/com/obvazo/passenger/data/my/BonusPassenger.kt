/*
 * Holds four read-only Int counts named adult, child, infant and input_infant.
 */
package com.obvazo.passenger.data.my

data class BonusPassenger(
    val adult: Int,
    val child: Int,
    val infant: Int,
    val input_infant: Int
)
