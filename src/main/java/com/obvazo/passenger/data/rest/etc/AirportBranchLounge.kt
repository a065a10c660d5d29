/*
 * Holds one lounge record: a code, a sequence number and nullable items.
 */
package com.obvazo.passenger.data.rest.etc

import com.obvazo.passenger.data.rest.flightinfo.ApoBranchItemLst

data class AirportBranchLounge(
    val paxHpApoBranchCd : String?,
    val sequenceNumber: Int,
    val apoBranchLoungeItemList: List<ApoBranchItemLst>?
)
