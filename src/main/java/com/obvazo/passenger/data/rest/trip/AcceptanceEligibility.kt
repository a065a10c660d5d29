/*
 * Eligibility status string with an optional window and reason list, each nullable.
 */
package com.obvazo.passenger.data.rest.trip

data class AcceptanceEligibility(
    val status: String?,
    val eligibilityWindow: EligibilityWindow?,
    val reasons: List<String>?
)
