/*
 * Describes an airport branch: its codes, a use flag and its items.
 */
package com.obvazo.passenger.data.rest.flightinfo

/**
 * Only apoBranchItemLst is non-null.
 */
data class AirportBranchModel(
    val apoBranchCd: String?,
    val paxHpApoBranchCd: String?,
    val paxHpApoBranchAppCd: String?,
    val useYn: String?,
    val connApoCds: String?,

    val apoBranchItemLst: MutableList<ApoBranchItemLst>
)
