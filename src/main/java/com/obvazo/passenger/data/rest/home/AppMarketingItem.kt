package com.obvazo.passenger.data.rest.home

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, because Gson leaves any key missing from the JSON as null.
 */
data class AppMarketingItem(
    @SerializedName("title")
    val title: String?,        // 마케팅 제목
    @SerializedName("description")
    val description: String?,  // 마케팅 설명
    @SerializedName("imageName")
    val imageName: String?,     // 이미지 파일명
    @SerializedName("linkUrl")
    val linkUrl: String?,    // 링크 URL
    @SerializedName("displayOrder")
    val displayOrder: String?  // 표시 순서
)
