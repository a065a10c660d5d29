/*
 * Holds one meal entry as five nullable strings, each defaulting to null so any of them may be
 * omitted.
 */
package com.obvazo.passenger.data.rest.flightinfo

data class AsMealInfoMoOutVo(val mealSequence: String? = null,
                             val abbreviation: String? = null,
                             val prmlItemCode: String? = null,
                             val mealName: String? = null,
                             val mealNotice: String? = null)
