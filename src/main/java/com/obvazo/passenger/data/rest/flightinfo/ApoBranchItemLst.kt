/*
 * Describes one airport branch item, keeping its attributes as a raw Gson JsonObject.
 */
package com.obvazo.passenger.data.rest.flightinfo

import com.google.gson.JsonObject

/**
 * sequenceNumber is text, so "10" sorts before "2" unless converted.
 */
data class ApoBranchItemLst(
    val apoBranchCd: String?,
    val paxHpApoBranchCd: String?,
    val paxHpApoBranchTabCd: String?,
    val paxHpApoBranchTabName: String?,
    val sequenceNumber: String?,
    val paxHpApoBranchAttrInfoJson: JsonObject?,
    val qrsSearchEngineYn: String?,
    val useYn: String?
)
