/*
 * Receives JSON strings from a web page's JavaScript and turns them into Firebase Analytics calls.
 * GAHybrid sorts the payload's keys by marker into string event params, double metrics, user
 * properties and a separate campaign bundle. It then uses "type" to choose the event: "P" logs an
 * optional campaign_details event plus a screen_view, and "E" logs the event named by event_name
 * with transaction fields and an items array. The companion fields are shared state that every
 * call reads. Any exception is caught and logged, so a malformed payload never propagates to the
 * page.
 */
package com.obvazo.passenger.ui.webview

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.webkit.JavascriptInterface
import com.google.firebase.analytics.FirebaseAnalytics
import com.obvazo.passenger.util.SharedPreference
import com.obvazo.passenger.util.getAdvertisingId
import org.json.JSONObject

/**
 * 웹에서 전달된 GA4 이벤트를 Firebase Analytics로 전송하는 JavaScript 인터페이스.
 */
class WebAppInterface(val context: Context?) : Activity() {

    /**
     * Shared across instances: mFirebaseAnalytics must be assigned before GAHybrid runs, since
     * every use forces it non-null, and ga4_cid[0] is sent as up_cid on each call.
     */
    companion object {
        var mFirebaseAnalytics: FirebaseAnalytics? = null
        var ga4_cid = arrayOfNulls<String>(1)
    }

    /**
     * Exposed to page JavaScript, which calls it with a single JSON string.
     */
    @JavascriptInterface
    fun GAHybrid(jsonData: String) {
        try {
            var jsonObject: JSONObject = JSONObject(jsonData)
            val bundle = Bundle()
            val campaign_bundle = Bundle()
            // optString returns an empty string when a field is absent, so a missing type matches
            // neither branch below.
            val eventName  = jsonObject.optString("event_name")
            val page_title = jsonObject.optString("title")
            val type = jsonObject.optString("type")
            // Keys are matched with contains, not a prefix test, so a key holding both "ep_" and
            // "cm_" is first stored as a string and then overwritten by the double under the same
            // key.
            for (key in jsonObject.keys()){
                if (key.contains("ep_")) {
                    var value = jsonObject.getString(key).toString()
                    var chunks = listOf<String>()
                    // A 1,200-character value is cut to its first 500; the campaign fields below
                    // re-read the raw JSON, so they keep the full text.
                    if(value.length > 500){
                        chunks = value.chunked(500)
                        value = chunks[0]
                    }
                    bundle.putString(key, value)
                    when(key){
                        "ep_utm_campaign" ->
                            campaign_bundle.putString("campaign", jsonObject.getString(key))
                        "ep_utm_term" ->
                            campaign_bundle.putString("term", jsonObject.getString(key))
                        "ep_utm_content" ->
                            campaign_bundle.putString("content", jsonObject.getString(key))
                        "ep_utm_medium" ->
                            campaign_bundle.putString("medium", jsonObject.getString(key))
                        "ep_utm_source" ->
                            campaign_bundle.putString("source", jsonObject.getString(key))
                        "ep_utm_id" ->
                            campaign_bundle.putString("campaign_id", jsonObject.getString(key))
                    }
                }
                if (key.contains("cm_")) {
                    // getDouble throws on a non-numeric value, which aborts the whole call through
                    // the outer catch before anything is logged.
                    bundle.putDouble(key, jsonObject.getDouble(key))
                }
                if (key.contains("up_")) {
                    mFirebaseAnalytics!!.setUserProperty(key, jsonObject.getString(key))
                }
            }
            val isAgree: Boolean = if(SharedPreference.SETTING_PUSH){ //App 필수 동의여부 채크, 필수 이내 마케팅 선택 동의 여부 채크
                SharedPreference.SETTING_PUSH_MARKETING
            } else false
            mFirebaseAnalytics!!.setUserProperty("up_cid", ga4_cid[0])
            // Nothing is logged when context is null; otherwise logging runs inside the callback
            // given to getAdvertisingId, which captures the bundles built above.
            context?.let { context ->
                getAdvertisingId(context) {
                    try {
                        // Only types "P" and "E" log an event; any other type ends with just the
                        // user properties set.
                        if (type == "P") {
                            // Sent only when at least one ep_utm_ key was present.
                            if (campaign_bundle.isEmpty.not()) {
                                mFirebaseAnalytics!!.logEvent("campaign_details", campaign_bundle)
                            }
                            bundle.putString("screen_name", page_title)
                            mFirebaseAnalytics!!.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
                        } else if (type == "E") {
                            if (jsonObject.has("transaction")) {
                                val transaction: JSONObject = jsonObject.getJSONObject("transaction")

                                // Shipping, tax and value go in as doubles and all other
                                // transaction fields as strings, into the same bundle as the ep_
                                // params, replacing any equal key.
                                for (purchaseKey in transaction.keys()) {
                                    when (purchaseKey) {
                                        "shipping", "tax",
                                        "value" -> bundle.putDouble(purchaseKey, transaction.getDouble(purchaseKey))
                                        else -> bundle.putString(purchaseKey, transaction.getString(purchaseKey))
                                    }
                                }
                            }
                            if (jsonObject.has("items")) {
                                val items = jsonObject.getJSONArray("items")
                                // Each item becomes its own Bundle: quantity and index as longs,
                                // price and discount as doubles, anything else as a string; e.g.
                                // two items yield a two-element array under "items".
                                val itemsBundle = arrayOfNulls<Parcelable>(items.length())
                                for (i in 0 until items.length()){
                                    val item_trans_bundle = Bundle()
                                    val object_item = items.getJSONObject(i)
                                    for (item_key in object_item.keys()){
                                        when(item_key){
                                            "quantity", "index" ->
                                                item_trans_bundle.putLong(item_key, object_item.getLong(item_key))

                                            "price", "discount" ->
                                                item_trans_bundle.putDouble(item_key, object_item.getDouble(item_key))

                                            else ->
                                                item_trans_bundle.putString(item_key, object_item.getString(item_key))
                                        }
                                    }
                                    itemsBundle[i] = item_trans_bundle
                                }
                                bundle.putParcelableArray("items", itemsBundle)
                            }
                            mFirebaseAnalytics!!.logEvent(eventName, bundle)
                        }
                    } catch (e: Exception) {
                        // A failure here, such as a non-numeric item price, drops this event but
                        // keeps the user properties already set.
                        Log.i("GA4_WebInterface_Error", e.message!!)
                        e.printStackTrace()
                    }
                }
            }
        } catch (e: Exception) {
            Log.i("GA4_WebInterface_Error", e.message!!)
            e.printStackTrace()
        }

    }

}
