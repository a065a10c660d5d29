package com.obvazo.passenger.ui.trip

import timber.log.Timber

/**
 * 좌석 수 에러 핸들러 클래스
 * 
 * 좌석 수 조회 API 호출 중 발생한 에러를 처리합니다.
 */
internal class SeatCountErrorHandler : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        // The error is only logged and not rethrown.
        Timber.e("SEAT COUNT ${error.message}")
    }
}
