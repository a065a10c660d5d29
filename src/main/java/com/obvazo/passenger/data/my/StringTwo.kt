/*
 * Holds two nullable strings; either may be null, and equality compares both.
 */
package com.obvazo.passenger.data.my

data class StringTwo(
    val str1 : String?,
    val str2 : String?,
)
