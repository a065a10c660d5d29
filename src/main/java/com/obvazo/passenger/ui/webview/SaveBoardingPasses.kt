/*
 * Requests one boarding pass per JSON object in the array. Each request is subscribed through
 * saveBoardingPassSubscribe and tracked in the shared view model's disposables.
 */
package com.obvazo.passenger.ui.webview

import com.obvazo.passenger.network.ApiClient
import org.json.JSONArray

internal fun KEAPPJavascriptInterface.saveBoardingPasses(jArray: JSONArray) {
    for (i in 0 until jArray.length()) {
        val json = jArray.getJSONObject(i)
        // A missing key becomes an empty string, so the request is still sent.
        val orderId = if (json.has("orderId")) json.getString("orderId") else ""
        val travelerId = if (json.has("travelerId")) json.getString("travelerId") else ""
        val journeyElementId = if (json.has("journeyElementId")) json.getString("journeyElementId") else ""

        sharedVM.compositeDisposable.add(
            saveBoardingPassSubscribe(
                ApiClient.instance(sharedVM.loginAccessToken.value?.peekContent())
                    .getBoardingPass(orderId, travelerId, journeyElementId)
            )
        )
    }
}
