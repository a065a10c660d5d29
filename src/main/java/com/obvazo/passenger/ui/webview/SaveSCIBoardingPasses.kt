/*
 * Saves SCI boarding passes by making one getBoardingPassForSCI call per array object. Each call
 * is added to the shared view model's disposables.
 */
package com.obvazo.passenger.ui.webview

import com.obvazo.passenger.network.ApiClient
import org.json.JSONArray

internal fun KEAPPJavascriptInterface.saveSCIBoardingPasses(jArray: JSONArray) {
    for (i in 0 until jArray.length()) {
        val json = jArray.getJSONObject(i)
        // stationCode is read from the depStationCode key. Like every field here, it falls back to
        // an empty string when the key is absent.
        val stationCode = if (json.has("depStationCode")) json.getString("depStationCode") else ""
        val journeyElementId = if (json.has("journeyElementId")) json.getString("journeyElementId") else ""
        val orderId = if (json.has("orderId")) json.getString("orderId") else ""
        val sdsServiceProvider = if (json.has("sdsServiceProvider")) json.getString("sdsServiceProvider") else ""
        val ticketNumber = if (json.has("ticketNumber")) json.getString("ticketNumber") else ""

        // The argument order differs from the read order: orderId goes first and stationCode goes
        // fourth.
        sharedVM.compositeDisposable.add(
            saveBoardingPassSubscribe(
                ApiClient.instance(sharedVM.loginAccessToken.value?.peekContent())
                    .getBoardingPassForSCI(orderId, journeyElementId, ticketNumber, stationCode, sdsServiceProvider)
            )
        )
    }
}
