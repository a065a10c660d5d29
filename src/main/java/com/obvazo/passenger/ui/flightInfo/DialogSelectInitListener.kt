package com.obvazo.passenger.ui.flightInfo

import com.obvazo.passenger.listener.OnClick2Listener

/**
 * 선택된 출발/도착 지역 코드를 DialogSelect 에 전달하는 콜백
 */

internal class DialogSelectInitListener(val select: FlightInfoSearchFragment.DialogSelect) : OnClick2Listener {
    /**
     * type1 is stored as the departure code and type2 as the arrival code.
     */
    override fun onClick(type1: String, type2: String) {
        select.popDepartureLocationCode = type1
        select.popArrivalLocationCode = type2
    }
}
