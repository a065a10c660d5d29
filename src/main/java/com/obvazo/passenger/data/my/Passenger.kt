/*
 * Counts of adult, child and infant passengers, each held as a plain Int.
 */
package com.obvazo.passenger.data.my

data class Passenger(
    val adult: Int,
    val child: Int,
    val infant: Int
)
