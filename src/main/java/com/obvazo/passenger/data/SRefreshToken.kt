/*
 * Holds an access token and its expiresIn count, both non-null.
 */
package com.obvazo.passenger.data

data class SRefreshToken (
    val accessToken: String,
    val expiresIn: Int
)
