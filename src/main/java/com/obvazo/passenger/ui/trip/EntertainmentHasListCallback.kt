/*
 * Reports to the callback whether a JSON response has a non-empty programList array; a response
 * without that key counts as having no content.
 */
package com.obvazo.passenger.ui.trip

import com.google.gson.JsonObject

internal class EntertainmentHasListCallback(private val callbackHasContentData: (Boolean) -> Unit) : (JsonObject) -> Unit {
    override fun invoke(response: JsonObject) {
        val hasProgramList = response.has("programList")
        if (hasProgramList) {
            callbackHasContentData.invoke(response.getAsJsonArray("programList").size() > 0)
        } else {
            callbackHasContentData.invoke(false)
        }
    }
}
