/*
 * Logs the logout JSON reply at debug level under the [KALPUSH] tag, marked O.
 */
package com.obvazo.passenger.ui.main

import com.google.gson.JsonObject

import timber.log.Timber

private object MainViewModelLogoutKALPushSuccess : Function1<JsonObject, Unit> {
    override fun invoke(json: JsonObject) {
        Timber.d("[KALPUSH]logout O $json")
    }
}
