/*
 * Acceptance flags plus the journey ids listed as not checked in; every field is nullable, so a
 * missing value stays null rather than becoming false.
 */
package com.obvazo.passenger.data.rest.trip

data class Acceptance(
    val isAccepted: Boolean?,
    val isPartial: Boolean?,
    val notCheckedInJourneyElements: List<JourneyId>?,
    val isEligibleForVoluntaryDeniedBoarding: Boolean?,
    val isVoluntaryDeniedBoarding: Boolean?
)
