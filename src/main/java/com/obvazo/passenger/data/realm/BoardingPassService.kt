/*
 * Holds a service code with its comment; both values are nullable and compared by value.
 */
package com.obvazo.passenger.data.realm

data class BoardingPassService constructor(
    val code: String?,
    val comment: String?
)
