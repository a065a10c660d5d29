/*
 * Extension functions on DeviceBoardingPassModel pick the best departure time for display and
 * decide whether the estimated departure is later than the scheduled one.
 */
@file:JvmName("DeviceBoardingPassModelKt")

package com.obvazo.passenger.data.realm

import android.content.Context
import com.obvazo.passenger.util.setDateLocalStringToString
import com.obvazo.passenger.util.setDateLocalToUtc
import com.obvazo.passenger.util.setLocalTime

/**
 *
 * 출발 비행시간
 */
fun DeviceBoardingPassModel.actualLocalDepartureDate(context: Context, formatType: Int): String {
    // Prefers the estimated departure string, then the scheduled string, and finally the
    // departureDateTime field.
    return if (this.strDepartureETDateTime.isNotEmpty()) {
        context.setDateLocalStringToString(formatType,this.strDepartureETDateTime)
    } else {
        if (this.strDepartureDateTime.isNotEmpty()){
            context.setDateLocalStringToString(formatType,this.strDepartureDateTime)
        }else{
            context.setLocalTime(formatType, this.departureDateTime)
        }
    }
}

fun DeviceBoardingPassModel.isDepartureTimeDelayed(): Boolean {
    if (this.strDepartureETDateTime.isNullOrEmpty()) {
        return false
    }

    var difference: Int = 0

    // Without a scheduled time, difference stays 0 and the flight is reported as not delayed.
    if (!this.strDepartureDateTimeOnly.isNullOrEmpty()) {
        difference = this.strDepartureETDateTime.calTimeDifference(this.strDepartureDateTimeOnly)
    }

    return (difference > 0)
}

// difference greater than 0 means Delayed
private fun String.calTimeDifference(std: String): Int {
    val etdDate = this.setDateLocalToUtc()
    val stdDate = std.setDateLocalToUtc()
    val differenceInMills = etdDate.time - stdDate.time

    // Whole minutes, truncated: an ETD of 10:30 against an STD of 10:00 gives 1,800,000 ms, which
    // is 30 minutes.
    val differenceInMinutes = (differenceInMills / 1000) / 60

    return differenceInMinutes.toInt()
}
