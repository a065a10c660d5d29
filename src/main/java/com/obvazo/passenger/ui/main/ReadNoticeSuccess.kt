/*
 * Logs the body of a read-mark response without checking its HTTP status.
 */
package com.obvazo.passenger.ui.main

import com.google.gson.JsonObject
import retrofit2.Response
import timber.log.Timber

internal object ReadNoticeSuccess : (Response<JsonObject>) -> Unit {

    override fun invoke(response: Response<JsonObject>) {
        Timber.d("CallReadMark SUCCESS: ${response.body()}")
    }
}
