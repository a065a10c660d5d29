/*
 * Carries the RLOC values whose boarding passes are to be removed.
 */
package com.obvazo.passenger.data.realm

data class DeleteBoardingPassByRLOC(
    val removeTargetRLOC:List<String>?
)
