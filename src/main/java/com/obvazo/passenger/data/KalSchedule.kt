/*
 * Holds one schedule entry: subject, description, and start and end values as strings.
 */
package com.obvazo.passenger.data

data class KalSchedule(
    val subject: String,
    val startdt: String,
    val enddt: String,
    val desc: String
)
