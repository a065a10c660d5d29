/*
 * Hands a non-null action to dispatch unrun, and ignores null.
 */
package com.obvazo.passenger.ui.airportPreview

/**
 *  사이드이펙트 실행 함수
 */
internal fun runAirportPreviewEffect(
    action: (() -> Unit)?,
    dispatch: (() -> Unit) -> Unit
) {
    action?.let {
        dispatch(it)
    }
}
