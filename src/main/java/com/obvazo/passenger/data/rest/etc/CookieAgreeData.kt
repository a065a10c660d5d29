/*
 * Pairs a nullable cookie code with a mutable agreement flag.
 */
package com.obvazo.passenger.data.rest.etc

data class CookieAgreeData(
    val cookieCd: String?,
    var isAgree : Boolean = true,
)
