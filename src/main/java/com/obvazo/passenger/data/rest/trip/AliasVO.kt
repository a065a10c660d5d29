/*
 * Pairs an alias name with a reservation record locator, neither nullable.
 */
package com.obvazo.passenger.data.rest.trip

data class AliasVO(
    val aliasName: String,
    val reservationRecLoc: String
)
