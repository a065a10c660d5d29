/*
 * Success callback that only writes the returned JSON object to the debug log.
 */
package com.obvazo.passenger.ui.main

import com.google.gson.JsonObject
import timber.log.Timber

internal object LoginKalPushSuccessHandler : Function1<JsonObject, Unit> {
    override fun invoke(json: JsonObject) {
        Timber.d("[KALPUSH]login O $json")
    }
}
