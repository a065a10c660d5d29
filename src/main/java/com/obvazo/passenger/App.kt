/*
 * Sets up process-wide state in onCreate and uploads log lines to the server. The companion keeps
 * the one App object, assigned first in onCreate, and reads the install id from the preferences.
 * Both log methods stamp an entry with the session id, the time and the install id, then enqueue
 * it asynchronously.
 */
package com.obvazo.passenger

import com.obvazo.passenger.data.realm.Migration
import com.obvazo.passenger.data.rest.ErrorLogModel
import com.obvazo.passenger.data.rest.LogModel
import com.obvazo.passenger.di.component.DaggerApplicationComponent
import com.obvazo.passenger.network.ApiClient
import com.obvazo.passenger.util.Constants
import com.obvazo.passenger.util.HD_ksessionId
import com.obvazo.passenger.util.SharedPreference
import com.obvazo.passenger.util.TimberDebugTree
import dagger.android.AndroidInjector
import dagger.android.DaggerApplication
import io.realm.Realm
import io.realm.RealmConfiguration
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID

/**
 * The process: preferences first (activities read the language from them in attachBaseContext),
 * then Realm, the server domain and logging. DaggerApplication injects the activity injectors.
 */
class App : DaggerApplication() {

    companion object {
        private lateinit var app: App

        /**
         * Renames the getter so it doesn't clash with getInstance() on the JVM. Both throw
         * UninitializedPropertyAccessException until onCreate assigns app.
         */
        @get:JvmName("instance")
        val instance: App
            get() = app

        fun getInstance(): App = app

        /** This install's id, made once and kept in the preferences. */
        val appUUID: String
            get() = SharedPreference.SETTING_UUID ?: ""
    }

    override fun applicationInjector(): AndroidInjector<out DaggerApplication> =
        DaggerApplicationComponent.factory().create(this)

    override fun onCreate() {
        app = this
        SharedPreference.init(this)
        // isNullOrEmpty treats a missing value and an empty value alike. The id is written before
        // super.onCreate() runs the Dagger injection.
        if (SharedPreference.SETTING_UUID.isNullOrEmpty()) SharedPreference.SETTING_UUID = UUID.randomUUID().toString()
        super.onCreate()

        Realm.init(this)
        // A file with a lower schema version is upgraded through Migration; changing a model
        // without raising 25 makes Realm throw on open.
        Realm.setDefaultConfiguration(RealmConfiguration.Builder().schemaVersion(25).migration(Migration()).build())

        // trimEnd drops every trailing slash, so "api//" becomes "api"; a null setting stays null.
        Constants.BASE_DOMAIN = SharedPreference.SETTING_BASE_URL?.trimEnd('/')

        if (BuildConfig.LOG_ENABLED) Timber.plant(TimberDebugTree())
    }

    /** Sends one line of the app log to the server; failures are only logged. */
    fun postLog(view: String, api: String, data: String) {
        ApiClient.instance().postLog(LogModel(HD_ksessionId(), now(), deviceId = appUUID, view = view, api = api, data = data))
            .enqueue(ignored)
    }

    fun postErrorLog(view: String, api: String, message: String?, error: Throwable? = null) {
        ApiClient.instance().postErrorLog(ErrorLogModel(HD_ksessionId(), now(), deviceId = appUUID, view = view, api = api,
            exception = error?.toString() ?: "", message = message))
            .enqueue(ignored)
    }

    /**
     * Locale.US keeps ASCII digits, and HH is the 24-hour clock in the device time zone.
     */
    private fun now() = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date())

    /**
     * HTTP error statuses arrive in onResponse and are dropped; only transport failures reach
     * onFailure.
     */
    private val ignored = object : Callback<ResponseBody> {
        override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {}
        override fun onFailure(call: Call<ResponseBody>, t: Throwable) { Timber.e(t) }
    }
}
