/*
 * Holds one branch tab record; attribute details nest as BranchAttrInfo, while the sequence number
 * and Yn flags stay strings.
 */
package com.obvazo.passenger.data.rest.trip

data class TrafficEtcInfo(
    val apoBranchCd: String,
    val paxHpApoBranchCd: String,
    val paxHpApoBranchTabCd: String,
    val paxHpApoBranchTabName: String,
    val sequenceNumber: String,
    val paxHpApoBranchAttrInfoJson: BranchAttrInfo,
    val qrsSearchEngineYn: String,
    val useYn: String
)
