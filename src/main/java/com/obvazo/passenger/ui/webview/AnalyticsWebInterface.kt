/*
 * Exposes three methods to JavaScript running in a WebView and turns JSON parameter strings into
 * Bundles for analytics. A FirebaseAnalytics instance is obtained at construction unless
 * BuildConfig.isCHINA is set.
 */
package com.obvazo.passenger.ui.webview

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.webkit.JavascriptInterface

import com.google.firebase.analytics.FirebaseAnalytics
import com.obvazo.passenger.BuildConfig

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class AnalyticsWebInterface(context: Context?) {
    /**
     * Null when isCHINA is set; otherwise a non-null context is required, since it is asserted
     * with !!.
     */
    private val mAnalytics: FirebaseAnalytics? =
        if (!BuildConfig.isCHINA) FirebaseAnalytics.getInstance(context!!) else null

    @JavascriptInterface
    fun logEvent(name: String, jsonParams: String) {
    }

    @JavascriptInterface
    fun ecommerceLogEvent(name: String?, jsonParams: String) {
    }

    @JavascriptInterface
    fun setUserProperty(name: String?, value: String?) {
    }

    /**
     * Copies top-level string, integer, long and double values; other types such as booleans or
     * nested objects are dropped. For example {"value":"12.5","currency":"USD"} gives value 12.5
     * as a double and currency as a string.
     */
    private fun bundleFromJson(json: String): Bundle {
        if (TextUtils.isEmpty(json)) {
            return Bundle()
        }
        val bundle = Bundle()
        try {
            val jsonObject = JSONObject(json)
            val keyItor: Iterator<String> = jsonObject.keys()
            while (keyItor.hasNext()) {
                val key = keyItor.next()
                var value: Any? = jsonObject[key]
                when (key) {
                    "value", "discount", "shipping", "tax" -> value = (value as String).toDouble()
                }
                if (value is String) {
                    bundle.putString(key, value)
                } else if (value is Long) {
                    bundle.putLong(key, value)
                } else if (value is Int) {
                    bundle.putInt(key, value)
                } else if (value is Double) {
                    bundle.putDouble(key, value)
                } else if (value is JSONArray) {
                    // Each array element must be a JSON object, and the list is stored under the
                    // same key as Bundles; for example [{"price":3,"quantity":2,"id":"a"}] yields
                    // price 3.0, quantity 2 as a long and id "a".
                    val bundles: MutableList<Bundle> = ArrayList()
                    val array = value
                    var i = 0
                    val count = array.length()
                    while (i < count) {
                        val arrayBundle = Bundle()
                        val arrayObject = array.getJSONObject(i)
                        val arrayIterator: Iterator<String> = arrayObject.keys()
                        while (arrayIterator.hasNext()) {
                            val aKey: String = arrayIterator.next()
                            val aValue: Any? = arrayObject[aKey]
                            if (aKey == "price" || aKey == "discount") {
                                arrayBundle.putDouble(aKey, (aValue as Number).toDouble())
                            } else if (aValue is Long || aValue is Int) {
                                arrayBundle.putLong(aKey, (aValue as Number).toLong())
                            } else if (aValue is Double) {
                                arrayBundle.putDouble(aKey, aValue)
                            } else {
                                arrayBundle.putString(aKey, aValue.toString())
                            }
                        }
                        bundles.add(arrayBundle)
                        ++i
                    }
                    bundle.putParcelableArrayList(key, ArrayList(bundles))
                }
            }
        } catch (e: JSONException) {
            // Any malformed JSON discards the partly filled bundle and yields an empty one.
            return Bundle()
        }
        return bundle
    }
}
