/*
 * Wraps a list of DiscountPtcListItem entries under the property discountPtcList.
 */
package com.obvazo.passenger.data.rest.booking

/**
 * It has no SerializedName annotation, so a Gson mapping would use the property name as the key.
 */
data class DiscountPtcList(

	val discountPtcList: List<DiscountPtcListItem>
)
