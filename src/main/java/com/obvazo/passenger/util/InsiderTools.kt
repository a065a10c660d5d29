/*
 * Wraps the Insider SDK: it sets the current Insider user's push opt-in and custom attributes,
 * logs that user in or out, and sends named events whose parameter maps are first converted to
 * typed values. Notification-open payloads reach observers through one LiveData held in the
 * companion object. Every SDK call runs inside a try block whose exceptions are dropped, so SDK
 * failures never reach the caller. initCurrentUser sets the full attribute set, while
 * updateCurrentUser refreshes only the two consent values.
 */
package com.obvazo.passenger.util

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.obvazo.passenger.data.rest.login.AALogin
import com.useinsider.insider.Insider
import com.useinsider.insider.InsiderIdentifiers
import org.json.JSONObject
import timber.log.Timber
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class InsiderTools {
    companion object {

        @Suppress("PropertyName")
        private const val TAG = "INSIDER"

        /**
         * Backing field shared by all callers; only its read-only LiveData view is exposed.
         */
        private val _notificationOpenEvent = MutableLiveData<Event<JSONObject>>()

        fun getNotificationOpenEvent(): LiveData<Event<JSONObject>> {
            return _notificationOpenEvent
        }

        fun postNotificationOpenEvent(jsonObject: JSONObject) {
            // postValue lets this run on any thread; if several posts arrive before the main
            // thread dispatches, observers see only the last one.
            _notificationOpenEvent.postValue(Event(jsonObject))
        }

        fun initCurrentUser(notiPushOn: Boolean, mktPushOn: Boolean) {
            try {
                Insider.Instance.getCurrentUser()
                    .setPushOptin(notiPushOn)
                    .setCustomAttributeWithBoolean("app_marketing_agr_yn", mktPushOn)
                    .setCustomAttributeWithString("app_region_cd", HD_hcountry().lowercase())
                    .setCustomAttributeWithString("app_language_cd", HD_hlang().lowercase())
                    .setCustomAttributeWithDate("local_date", Date(System.currentTimeMillis()))
            } catch (e: Exception) { }
        }

        fun login(login: AALogin? = null, loginType: String) {
            try {
                timber.log.Timber.d("login = $login, loginType = $loginType")
                // The user ID is the member_info_row_id only when it starts with "S"; for a null
                // login or any other ID an empty string is passed instead.
                val id = InsiderIdentifiers()
                    .addUserID(if (login?.member_info_row_id?.startsWith("S") == true) login.member_info_row_id else "")
                val currentUser = Insider.Instance.getCurrentUser().apply {
                    setCustomAttributeWithString("login_type", loginType)
                }
                currentUser.login(id)
            } catch (e: Exception) { }
        }

        fun logout() {
            try {
                Insider.Instance.getCurrentUser().logout()
            } catch (e: Exception) { }
        }

        fun updateCurrentUser(notiPushOn: Boolean, mktPushOn: Boolean) {
            try {
                Insider.Instance.getCurrentUser()
                    .setPushOptin(notiPushOn)
                    .setCustomAttributeWithBoolean("app_marketing_agr_yn", mktPushOn)
            } catch (e: Exception) { }
        }

        fun tagEvent(eventName: String, paramMap: Map<String, Any>? = null) {
            try {
                // Parameters are added only when paramMap is non-null, and the event is sent by
                // the final build().
                Insider.Instance.tagEvent(eventName).apply {
                    paramMap?.run {
                        val insiderParamMap = convertInsiderMap(this)
                        Timber.tag(TAG).d(insiderParamMap.toString())
                        addParameters(insiderParamMap)
                    }
                }.build()
            } catch (e: Exception) { }
        }

        /**
         * Converts each value by type and recurses into nested maps. Booleans and the exact
         * strings "true" or "false" become Booleans, while "True" misses that match and falls to
         * the string branch. Strings that isInteger() or isNumber() accept become Int or Double,
         * and other strings become a Date when parseNullable reads them with the given pattern.
         * Any remaining string is kept unchanged, and any other type, such as an Int, becomes its
         * string form. An exception keeps the original value.
         */
        private fun convertInsiderMap(input: Map<String, Any>): Map<String, Any> {
            return input.mapValues { (_, value) ->
                try {
                    when {
                        value is Map<*, *> -> convertInsiderMap(value as Map<String, Any>)
                        value is Array<*> ->  convertInsiderArray(value as Array<Any>)
                        value is Boolean || value.toString() == "true" || value.toString() == "false" -> value.toString().toBoolean()
                        value is String -> {
                            when {
                                // toIntOrNull returns null beyond Int range, so "3000000000" stays
                                // a string and is not tried as a Double.
                                value.isInteger() -> value.toIntOrNull() ?: value
                                value.isNumber() -> value.toDoubleOrNull() ?: value
                                else -> SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ", Locale.ENGLISH).parseNullable(value) ?: value
                            }
                        }
                        else -> value.toString()
                    }
                } catch (e: Exception) {
                    value
                }
            }
        }

        /**
         * Each element becomes a string, and nested maps and arrays are converted before toString.
         * Any exception returns an empty array.
         */
        private fun convertInsiderArray(array: Array<Any>): Array<String> {
            return try {
                Array(array.size) { i ->
                    when (val value = array[i]) {
                        is Map<*, *> -> convertInsiderMap(value as Map<String, Any>)
                        is Array<*> -> convertInsiderArray(value as Array<Any>)
                        else -> value
                    }.toString()
                }
            } catch (e: Exception) {
                emptyArray()
            }
        }
    }
}
