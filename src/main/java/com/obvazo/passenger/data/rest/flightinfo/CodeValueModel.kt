package com.obvazo.passenger.data.rest.flightinfo

/**
 * Every field is nullable, so callers must handle any code attribute missing from the payload.
 */
data class CodeValueModel(
    val code: String?,  // 코드 값
    val codeGrpId: String?,  // 코드 그룹 값
    val codeNm: String?,  // 코드 명
    val codeOrdr: Int?,  // 코드 순서
    val codeWorkGrpId: String?,  // 코드 작업 그룹 값
    val etcList: List<EtcList>?,  // 기타 리스트
    val etcValue: String?,  // 기타 값
    val seq: Int?  // 시퀀스 값
)
