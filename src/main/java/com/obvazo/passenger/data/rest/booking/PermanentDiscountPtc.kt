/*
 * Holds the permanent PTC details nested in DiscountPtcListItem; discountRate stays a String.
 */
package com.obvazo.passenger.data.rest.booking

data class PermanentDiscountPtc(val mainPtc: String, val ptcCode: String, val ptcDesc: String, val ptcEvidenceDocument: String, val discountRate: String)
