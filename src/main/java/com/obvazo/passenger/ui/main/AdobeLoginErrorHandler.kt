package com.obvazo.passenger.ui.main

// Adobe 로그인 에러 response handler
// NOTE: - do nothing
object AdobeLoginErrorHandler : (Throwable) -> Unit {

    /**
     * Swallows every error, so a failed request changes no state.
     */
    override fun invoke(error: Throwable) {
        // 에러는 무시
    }

}
