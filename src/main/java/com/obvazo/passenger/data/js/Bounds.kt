/*
 * Mirrors origin and destination, each with a code, area code, name and Boolean flag, plus a
 * departure time string; no field is nullable.
 */
package com.obvazo.passenger.data.js

data class Bounds(
    val originLocationCode: String,
    val originLocationAreaCode: String,
    val originLocationName: String,
    val originLocationOperate: Boolean,
    val destinationLocationCode: String,
    val destinationLocationAreaCode: String,
    val destinationLocationName: String,
    val destinationLocationOperate: Boolean,
    val departureDateTime: String
)
