/*
 * Carries boarding passes alongside the removeTargetJourneyElements strings; either list may be
 * null.
 */
package com.obvazo.passenger.data.realm

data class BoardingPassResponse constructor(
    val removeTargetJourneyElements: List<String>?,
    val boardingPasses: List<BoardingPass>?
)
