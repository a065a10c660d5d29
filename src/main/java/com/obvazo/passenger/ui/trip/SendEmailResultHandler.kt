package com.obvazo.passenger.ui.trip

import com.google.gson.JsonObject
import com.obvazo.passenger.data.parcel.ShareResult

/**
 * 이메일 전송 결과 처리 클래스
 * 
 * 이메일 전송 API 응답을 처리하고,
 * 결과 코드를 분석하여 성공/실패를 판단합니다.
 */
internal class SendEmailResultHandler(
    private val shareResult: ShareResult,
    private val callback: (ShareResult) -> Unit
) : (JsonObject) -> Unit {
    /**
     * 이메일 전송 응답을 처리합니다.
     * 
     * @param response 이메일 전송 API 응답 JSON
     */
    override fun invoke(response: JsonObject) {
        // Only resultCode "000" counts as success. A missing or non-string resultCode throws here
        // and is reported as a failure.
        try {
            shareResult.isSuccess = response.get("resultCode").asString == "000"
            callback.invoke(shareResult)
        } catch (e: Exception) {
            shareResult.isSuccess = false
            callback.invoke(shareResult)
        }
    }
}
