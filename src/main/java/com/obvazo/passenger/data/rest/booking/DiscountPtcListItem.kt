/*
 * Holds one discount PTC entry and nests a PermanentDiscountPtc that repeats five of its fields.
 */
package com.obvazo.passenger.data.rest.booking

data class DiscountPtcListItem(val mainPtc: String, val ptcCode: String, val ptcDesc: String, val ptcEvidenceDocument: String, val permanentPtcCode: String, val permanentPtcInfo: PermanentDiscountPtc, val discountRate: String, val jejuItinerary: String)
