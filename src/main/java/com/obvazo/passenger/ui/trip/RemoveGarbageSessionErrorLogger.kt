package com.obvazo.passenger.ui.trip

import timber.log.Timber

/**
 * 임시 세션 삭제 에러 로거 클래스
 * 
 * 임시 세션 삭제 실패 시 에러를 로깅하는
 * 로직을 캡슐화합니다.
 */
internal class RemoveGarbageSessionErrorLogger : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        // A failed removal is only debug-logged and not reported further.
        Timber.d("[다가오는]removeGarbageSession Error : ${error.message}")
    }
}
