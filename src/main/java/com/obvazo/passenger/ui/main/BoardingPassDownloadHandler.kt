/*
 * Handles a boarding-pass API response for one user. A failed HTTP status is rethrown as an
 * HttpException. A successful body is parsed with Gson, and each pass that carries data is logged
 * and then saved through RealmManager under the user id. An empty or unparsable body ends the call
 * without saving anything.
 */
package com.obvazo.passenger.ui.main

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.obvazo.passenger.data.realm.BoardingPassResponse
import com.obvazo.passenger.data.realm.RealmManager
import com.obvazo.passenger.util.Constants
import com.obvazo.passenger.util.setDebugType
import retrofit2.HttpException
import retrofit2.Response
import timber.log.Timber

internal class BoardingPassDownloadHandler(private val userId: String) : (Response<JsonElement>) -> Unit {
    override fun invoke(response: Response<JsonElement>) {
        Timber.d("[탑승권] api response: ${response.body()}")
        // Non-2xx statuses become an exception rather than a silent return.
        if (!response.isSuccessful) throw HttpException(response)
        // A successful response with a null body returns quietly.
        val json: JsonElement = response.body() ?: return
        // A body that cannot be parsed is ignored
        val boardingPasses = try {
            Gson().fromJson(json, BoardingPassResponse::class.java)?.boardingPasses
        } catch (e: Exception) {
            null
        }
        if (!boardingPasses.isNullOrEmpty()) {
            for (pass in boardingPasses) {
                // Passes with null or empty data are skipped and never stored.
                if (!pass.data.isNullOrEmpty()) {
                    pass.data.forEach {
                        val flight = it.boardingPassData?.flight
                        Timber.d(
                            "[탑승권] 들어온 탑승권 : " + flight?.departure?.locationCode + "-" + flight?.arrival?.locationCode +
                                    ", 출발시각:" + flight?.departure?.dateTime + " orderId:" + it.boardingPassData?.orderId + " ticketNumber:" + it.boardingPassData?.ticketNumber
                        )
                    }
                    RealmManager.insertBoardingPass(setDebugType(Constants.BASE_DOMAIN), userId, pass)
                }
            }
        }
    }
}
