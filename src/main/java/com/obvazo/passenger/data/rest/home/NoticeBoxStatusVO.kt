/*
 * Non-nullable pairing of a list of number strings with one skypassNumber.
 */
package com.obvazo.passenger.data.rest.home

data class NoticeBoxStatusVO(
    val numberList: List<String>,
    val skypassNumber: String
)
