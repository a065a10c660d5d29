package com.obvazo.passenger.data.rest.home

/**
* 알림함 코드 리스트.
* */
data class AlarmBoxCodeListVO(
    val codelist: List<String?>?
)
