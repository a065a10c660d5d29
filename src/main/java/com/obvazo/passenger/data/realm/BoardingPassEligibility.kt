/*
 * Carries only a nullable list of reason strings about boarding pass eligibility.
 */
package com.obvazo.passenger.data.realm

data class BoardingPassEligibility(
    val reasons: List<String>?
)
