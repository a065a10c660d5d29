package com.obvazo.passenger.ui.main

// 로그인 정보 error handler
// NOTE: - do nothing
object LoginDataErrorHandler : (Throwable) -> Unit {

    /**
     * Swallows every error, so memberInfo and stored values stay as they were.
     */
    override fun invoke(error: Throwable) {
        // 에러는 무시
    }

}
