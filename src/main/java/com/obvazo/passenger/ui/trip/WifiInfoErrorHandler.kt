package com.obvazo.passenger.ui.trip

/**
 * WiFi 정보 에러 핸들러 클래스
 * 
 * WiFi 정보 조회 API 호출 중 발생한 에러를 처리합니다.
 */
internal class WifiInfoErrorHandler : (Throwable) -> Unit {
    override fun invoke(err: Throwable) {
        // The stack trace is printed and the error goes no further.
        err.printStackTrace()
    }
}
