package com.obvazo.passenger.util

import timber.log.Timber

/** The app's log calls (tag + message), through Timber. */
object LogControl {
    @JvmStatic
    fun d(tag: String, msg: String?) {
        Timber.tag(tag).d(msg)
    }

    @JvmStatic
    fun e(tag: String, msg: String?) {
        Timber.tag(tag).e(msg)
    }
}
