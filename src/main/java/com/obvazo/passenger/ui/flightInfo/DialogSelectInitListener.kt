package com.obvazo.passenger.ui.flightInfo

import com.obvazo.passenger.listener.OnClick2Listener

/**
 * 선택된 출발/도착 지역 코드를 DialogSelect 에 전달하는 콜백
 */

internal class DialogSelectInitListener(val select: FlightInfoSearchFragment.DialogSelect) : OnClick2Listener {
    /**
     * The codes are stored as the dialog's departure and arrival codes.
     */
    override fun onClick(departureCode: String, arrivalCode: String) {
        select.popDepartureLocationCode = departureCode
        select.popArrivalLocationCode = arrivalCode
    }
}
