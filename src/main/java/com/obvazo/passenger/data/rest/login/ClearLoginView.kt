/*
 * Holds two nullable Boolean flags as an immutable value pair.
 */
package com.obvazo.passenger.data.rest.login

/**
 * Either flag may be null, distinct from true or false.
 */
data class ClearLoginView (
        val clearId : Boolean?,
        val clearPw : Boolean?
)
