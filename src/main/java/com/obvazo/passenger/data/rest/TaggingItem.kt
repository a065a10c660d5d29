/*
 * Tagging record in which every field defaults to an empty string, and only eventCode may be null.
 */
package com.obvazo.passenger.data.rest

data class TaggingItem(val typeCd : String = "",
                       val typeNm : String = "",
                       val dataClickName : String = "",
                       val eventCode : String? = "",
                       val remark: String = ""
)
