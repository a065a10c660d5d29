/*
 * Nullable boarding group, fast-track, priority program, security indicator and TSA PreCheck
 * values for a passenger.
 */
package com.obvazo.passenger.data.realm

data class BoardingPriorities(
    val boardingGroup: String?,
    val fastTrackText: String?,
    val isFastTrack: Boolean?,
    val priorityProgram: String?,
    val securityIndicators: List<String>?,
    val tsaPreCheck: Boolean?
)
