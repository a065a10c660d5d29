package com.obvazo.passenger.data.rest.etc

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 삼성페이 노출을 위한 필터링 조건 삼성페이 가용여부 /  대한민국 지원여부(default false)
 * @property supportKR @Deprecated(message = "HMPMOBILE-1323")
 * */
@Parcelize
data class SamsungPayType(
    val resultCode: String? = "",
    val resultMessage: String? = "",
    val available: Boolean = false,
    @Deprecated("HMPMOBILE-1323") val supportKR: Boolean = false
) : Parcelable
