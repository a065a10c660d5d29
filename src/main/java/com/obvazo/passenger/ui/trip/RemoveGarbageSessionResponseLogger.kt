package com.obvazo.passenger.ui.trip

import com.google.gson.JsonObject
import retrofit2.Response
import timber.log.Timber

/**
 * 임시 세션 삭제 응답 로거 클래스
 * 
 * 임시 세션 삭제 완료 후 응답을 로깅하는
 * 콜백 로직을 캡슐화합니다.
 */
internal class RemoveGarbageSessionResponseLogger : (Response<JsonObject>) -> Unit {
    override fun invoke(responseJsonElement: Response<JsonObject>) {
        // Only the HTTP status message is logged. The body and success are not checked.
        Timber.d("[다가오는]removeGarbageSession ${responseJsonElement.message()}")
    }
}
