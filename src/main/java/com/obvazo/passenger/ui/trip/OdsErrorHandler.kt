package com.obvazo.passenger.ui.trip

import com.obvazo.passenger.data.rest.trip.ODSErrorData

/**
 * ODS 에러 핸들러 클래스
 * 
 * ODS 에러 발생 시 에러 데이터를 외부 콜백으로 전달하는
 * 핸들러 로직을 캡슐화합니다.
 */
internal class OdsErrorHandler(private val onODSError: ((ODSErrorData) -> Unit)?) : (ODSErrorData) -> Unit {
    override fun invoke(it: ODSErrorData) {
        // The error is forwarded unchanged. It is dropped when no callback was given.
        onODSError?.invoke(it)
    }
}
