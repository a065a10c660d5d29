/*
 * Holds three non-null strings; as a data class, equality compares all three.
 */
package com.obvazo.passenger.data.my

data class StringThree(
    val str1 : String,
    val str2 : String,
    val str3 : String,
)
