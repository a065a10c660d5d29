/*
 * Carries a result flag with optional error text and code, names and skypassNumber, all null by
 * default.
 */
package com.obvazo.passenger.data.my

data class AwakeResult(
    val result: Boolean,
    val errorMessage: String? = null,
    val korName: String? = null,    // 이름 (한글)
    val engName: String? = null,    // 이름 (영어)
    val skypassNumber: String? = null,
    val errorCode: String? = null
)
