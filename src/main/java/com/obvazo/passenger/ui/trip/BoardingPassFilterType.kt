package com.obvazo.passenger.ui.trip

/** Which boarding passes the list shows: still usable, or used/expired. */
enum class BoardingPassFilterType {
    AVAILABLE, EXPIRED
}
