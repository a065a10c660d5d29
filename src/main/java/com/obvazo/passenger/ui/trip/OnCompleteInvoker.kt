package com.obvazo.passenger.ui.trip

/**
 * 완료 콜백 실행 클래스
 * 
 * 완료 콜백을 실행하는 로직을 캡슐화합니다.
 */
internal class OnCompleteInvoker(private val onComplete: (() -> Unit)?) : () -> Unit {
    override fun invoke() {
        // With a null callback this does nothing.
        onComplete?.invoke()
    }
}
