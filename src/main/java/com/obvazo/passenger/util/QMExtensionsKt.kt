/*
 * Sends Quantum Metric events. Every overload returns early on China builds and swallows SDK
 * exceptions, and the Int receiver form delegates to the code-and-data overload.
 */
@file:JvmName("QMExtensionsKt")

package com.obvazo.passenger.util

import com.obvazo.passenger.BuildConfig
import com.obvazo.passenger.data.QmInfoItem
import com.quantummetric.instrument.EventType
import com.quantummetric.instrument.QuantumMetric
import timber.log.Timber

private const val TAG = "QM_PUSH"

fun pushQMEvent(){
    // Unlike the other overloads, this one also sends in DEVELOP_MODE builds.
    if(BuildConfig.isCHINA) return

    try {
        QuantumMetric.sendEvent(101, HD_ksessionId())
        QuantumMetric.sendEvent(172, "App UUID : "+ SharedPreference.SETTING_UUID)
    } catch(exception: Exception) { }
}

fun pushQMEvent(item: QmInfoItem){
    if(BuildConfig.isCHINA) return
    if(BuildConfig.DEVELOP_MODE) return

    try {
        // ignoreCase is false, so only an exact "Error" picks 171, while "error" picks 172.
        val code = if(item.type.equals("Error", false)) 171 else 172
        // Null fields become empty lines, so the message keeps its three-line shape.
        QuantumMetric.sendEvent(code,
                "${item.view ?: ""}\n" +
                "${item.api ?: ""}\n" +
                "${item.desc ?: ""}")

    } catch(exception: Exception) { }
}

fun pushQMEvent(code: Int, data: String, vararg eventTypes: EventType){
    // Logs even when the checks below skip sending.
    Timber.tag(TAG).d("code: $code, data: $data")
    if(BuildConfig.isCHINA) return
    if(BuildConfig.DEVELOP_MODE) return

    try {
        if(eventTypes.isNotEmpty())
            QuantumMetric.sendEvent(code, data, *eventTypes)
        else
            QuantumMetric.sendEvent(code, data)

    } catch(exception: Exception) { }
}

/** The receiver form the settings screen uses: 289.pushQMEvent("off>on"). */
fun Int.pushQMEvent(data: String) = pushQMEvent(this, data)
