package com.obvazo.passenger.data.rest.home

/**
 * 컨텐츠 면수 정보 Object
 */
data class ContentMapListItem(
    val contentMapList: List<ContentMapItem>?,
    val version : String?
)
