/*
 * Lets a (HolidayInfo?) -> Unit callback write the info as Gson JSON into
 * SharedPreference.holiDelInfo.
 */
package com.obvazo.passenger.ui.main

import com.google.gson.Gson
import com.obvazo.passenger.data.rest.etc.HolidayInfo
import com.obvazo.passenger.util.SharedPreference

/**
 * Stores the received holiday info as JSON.
 */
internal object HolidayInfoSaveAction : (HolidayInfo?) -> Unit {
    override fun invoke(info: HolidayInfo?) {
        // A null info leaves the stored value unchanged.
        info?.let { SharedPreference.holiDelInfo = Gson().toJson(it) }
    }
}
