/*
 * Carries password, skypass number and user id, none of which may be null.
 */
package com.obvazo.passenger.data.rest.login

data class loginVO(
    val password: String,
    val skypassNumber: String,
    val userId: String
)
