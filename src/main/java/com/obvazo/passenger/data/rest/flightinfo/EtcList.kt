package com.obvazo.passenger.data.rest.flightinfo

/**
 * Any field may be absent; seq gives the entry's place within etcList.
 */
data class EtcList(
    val etcNm: String?,  // 기타 코드 명
    val etcValue: String?,  // 기타 값
    val seq: Int?  // 기타 리스트 순서
)
